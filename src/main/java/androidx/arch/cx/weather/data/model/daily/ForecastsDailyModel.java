/*
 * Wraps one forecast response: a headline and the list of day entries, parsed by Gson from the
 * Headline and DailyForecasts keys. It extends CacheModel and travels through Parcels.
 * writeToParcel writes a presence flag and body for the headline, then a flag, size and each day
 * for the list. ForecastsDailyCreator reads them in that order and hands each day to
 * DailyForecastsItemModel.CREATOR. Both fields may be null.
 */
package androidx.arch.cx.weather.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import checks.Preconditions;

public final class ForecastsDailyModel extends CacheModel {

    /**
     * Declared as a Parcelable.Creator; the framework finds it by the name CREATOR.
     */
    public static final Parcelable.Creator<ForecastsDailyModel> CREATOR = new ForecastsDailyCreator();

    @SerializedName("Headline")
    public HeadlineModel headline;

    /**
     * Rebuilt from a Parcel as a new ArrayList sized to the written count, keeping the day order.
     */
    @SerializedName("DailyForecasts")
    public ArrayList<DailyForecastsItemModel> dailyForecasts;

    /**
     * Leaves both headline and the day list null, which equals, hashCode, toString and
     * writeToParcel all accept.
     */
    public ForecastsDailyModel() {
        this(null, null);
    }

    public ForecastsDailyModel(HeadlineModel headline, ArrayList<DailyForecastsItemModel> dailyForecasts) {
        this.headline = headline;
        this.dailyForecasts = dailyForecasts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastsDailyModel)) {
            return false;
        }
        ForecastsDailyModel forecastsDailyModel = (ForecastsDailyModel) other;
        // Preconditions.areEqual compares the headline first and then the whole day list.
        if (!Preconditions.areEqual(this.headline, forecastsDailyModel.headline)) {
            return false;
        }
        if (!Preconditions.areEqual(this.dailyForecasts, forecastsDailyModel.dailyForecasts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HeadlineModel headlineModel = this.headline;
        // Headline hash times 31 plus the list hash, with null as 0. A null headline and an empty
        // list give 0*31 + 1 = 1, since an empty List hashes to 1.
        int hashCode = (headlineModel == null ? 0 : headlineModel.hashCode()) * 31;
        ArrayList<DailyForecastsItemModel> arrayList = this.dailyForecasts;
        return hashCode + (arrayList == null ? 0 : arrayList.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Shows the headline and then the list through their own toString, with null shown as
        // null.
        sb.append(Preconditions.resolveString(""));
        sb.append(this.headline);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.dailyForecasts);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.resolveString(""));
        HeadlineModel headlineModel = this.headline;
        // A null headline writes only 0; otherwise 1 is written, then the headline's own fields.
        if (headlineModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            headlineModel.writeToParcel(dest, flags);
        }
        ArrayList<DailyForecastsItemModel> arrayList = this.dailyForecasts;
        // A null list writes only 0 and an empty one writes 1, 0. Items carry no flag of their
        // own, so every day in the list must be non-null.
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(arrayList.size());
            for (DailyForecastsItemModel dailyForecastsItemModel : arrayList) {
                dailyForecastsItemModel.writeToParcel(dest, flags);
            }
        }
    }

    public static final class ForecastsDailyCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.resolveString(""));
            // The headline's flag and body come first, matching writeToParcel.
            HeadlineModel headlineModel = parcel.readInt() == 0 ? null : HeadlineModel.CREATOR.createFromParcel(parcel);
            ArrayList arrayList = null;
            // A nonzero flag means a list follows. The next int is its size, then that many day
            // entries, each taking exactly what its own writeToParcel wrote.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                int i = 0;
                while (i != readInt) {
                    arrayList.add(DailyForecastsItemModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            // A zero list flag leaves the list null here, so a null list round-trips as null and
            // not as an empty list.
            return new ForecastsDailyModel(headlineModel, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of length i holding only nulls, for the framework to fill.
            return new ForecastsDailyModel[i];
        }
    }
}
