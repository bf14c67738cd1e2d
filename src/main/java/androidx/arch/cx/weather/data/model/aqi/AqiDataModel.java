/*
 * Models one air-quality reading as mapped by Gson: an aqi string, an integer under "stidxatus", a
 * list of attribution entries, a city, the dominant pollutant name, per-pollutant indices and a
 * time. Parcel transport writes scalars directly and the attributions as a count followed by the
 * items. Each of the three nested objects gets a 0/1 presence flag in front of it. ParcelCreator
 * reads everything back in exactly that sequence, so any change to the field order has to be made
 * on both sides together. equals, hashCode and toString cover all seven fields.
 */
package androidx.arch.cx.weather.data.model.aqi;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import checks.Preconditions;

public final class AqiDataModel implements Parcelable {
    @SerializedName(value = "aqi")
    public String aqiValue;
    @SerializedName(value = "stidxatus")
    public int statusIndex;
    @SerializedName(value = "attributions")
    public List<AttributionsItemModel> attributions;
    @SerializedName(value = "city")
    public CityModel city;
    @SerializedName(value = "dominentpol")
    public String dominantPollutant;
    @SerializedName(value = "iaqi")
    public IaqiModel pollutantIndices;
    @SerializedName(value = "time")
    public TimeModel time;

    /**
     * Builds a default with empty strings, zero, an empty list and freshly built nested models, so
     * no field starts out null.
     */
    public AqiDataModel() {
        this("", 0, EmptyList.INSTANCE, new CityModel(), "",
                new IaqiModel(), new TimeModel());
    }

    public AqiDataModel(String aqiValue, int statusIndex,
                        List<AttributionsItemModel> attributions,
                        CityModel city, String dominantPollutant,
                        IaqiModel pollutantIndices, TimeModel time
    ) {
        Preconditions.decipher("");
        // Only dominantPollutant is checked here. city, pollutantIndices and time may arrive null,
        // for example from ParcelCreator when a presence flag is 0, and hashCode and writeToParcel
        // handle that case.
        Preconditions.checkNotNull(dominantPollutant, Preconditions.decipher(""));
        this.aqiValue = aqiValue;
        this.statusIndex = statusIndex;
        this.attributions = attributions;
        this.city = city;
        this.dominantPollutant = dominantPollutant;
        this.pollutantIndices = pollutantIndices;
        this.time = time;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AqiDataModel)) return false;
        return Preconditions.areEqual(this.aqiValue, ((AqiDataModel) other).aqiValue)
                && this.statusIndex == ((AqiDataModel) other).statusIndex
                && Preconditions.areEqual(this.attributions, ((AqiDataModel) other).attributions)
                && Preconditions.areEqual(this.city, ((AqiDataModel) other).city)
                && Preconditions.areEqual(this.dominantPollutant, ((AqiDataModel) other).dominantPollutant)
                && Preconditions.areEqual(this.pollutantIndices, ((AqiDataModel) other).pollutantIndices)
                && Preconditions.areEqual(this.time, ((AqiDataModel) other).time);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, counting a null aqiValue, city, pollutantIndices
        // or time as 0.
        int results = aqiValue == null ? 0 : aqiValue.hashCode();
        results = 31 * results + statusIndex;
        results = 31 * results + attributions.hashCode();
        results = 31 * results + (city == null ? 0 : city.hashCode());
        results = HashHelper.addHash(dominantPollutant, 31 * results, 31);
        results = results + (pollutantIndices == null ? 0 : pollutantIndices.hashCode());
        results = 31 * results + (time == null ? 0 : time.hashCode());
        return results;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, this.aqiValue, "");
        IntAppendHelper.appendInt(sb, this.statusIndex, "");
        sb.append(this.attributions);
        sb.append(Preconditions.decipher(""));
        sb.append(this.city);
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, this.dominantPollutant, "");
        return sb.append(this.pollutantIndices)
                .append(Preconditions.decipher(""))
                .append(this.time)
                .append(')')
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.decipher(""));
        dest.writeString(this.aqiValue);
        dest.writeInt(this.statusIndex);
        // Writes the count before the items so the reader knows how many records follow. For two
        // attributions this is the int 2, then each item's url and name back to back.
        dest.writeInt(this.attributions.size());
        for (AttributionsItemModel itemModel : this.attributions) {
            itemModel.writeToParcel(dest, flags);
        }
        // A 0 marks a missing city and nothing more is written for it. A 1 is followed by the
        // city's own parcel data. pollutantIndices and time below use the same scheme.
        if (this.city == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.city.writeToParcel(dest, flags);
        }
        dest.writeString(this.dominantPollutant);
        if (this.pollutantIndices == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.pollutantIndices.writeToParcel(dest, flags);
        }
        if (this.time == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.time.writeToParcel(dest, flags);
        }
    }

    public static final Creator<AqiDataModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<AqiDataModel> {
        @Override
        public final AqiDataModel createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source, Preconditions.decipher(""));
            String aqiValue = source.readString();
            int statusIndex = source.readInt();
            // The count written first sizes the list and bounds the loop, so a count of 0 gives an
            // empty ArrayList and no items are read.
            int size = source.readInt();
            ArrayList<AttributionsItemModel> attributions = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                attributions.add(AttributionsItemModel.CREATOR.createFromParcel(source));
            }
            // Arguments are evaluated left to right, so each presence flag is read just before its
            // object. The dominant pollutant string is read between the city and the indices,
            // exactly where writeToParcel put it.
            return new AqiDataModel(
                    aqiValue,
                    statusIndex,
                    attributions,
                    source.readInt() == 0 ? null : CityModel.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readInt() == 0 ? null : IaqiModel.CREATOR.createFromParcel(source),
                    source.readInt() == 0 ? null : TimeModel.CREATOR.createFromParcel(source)
            );
        }

        @Override
        public final AqiDataModel[] newArray(int size) {
            return new AqiDataModel[size];
        }
    }
}
