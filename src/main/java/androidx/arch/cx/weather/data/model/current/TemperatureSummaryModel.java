/*
 * Combines three PastHourRangeModel values for 12-, 24- and 6-hour windows, mapped from JSON keys
 * by Gson, and moves them through an Android Parcel. The constructor checks each range, and
 * hashCode and writeToParcel then use the ranges without null tests. Each range writes and reads
 * itself, including its own null markers for the bounds inside. This class only has to keep the
 * same 12, 24, 6 order in writeToParcel and Creator.createFromParcel.
 */
package androidx.arch.cx.weather.data.model.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class TemperatureSummaryModel implements Parcelable {

    public static final Parcelable.Creator<TemperatureSummaryModel> CREATOR = new Creator();

    @SerializedName("Past12HourRange")
    public final PastHourRangeModel past12HourRange;

    @SerializedName("Past24HourRange")
    public final PastHourRangeModel past24HourRange;

    @SerializedName("Past6HourRange")
    public final PastHourRangeModel past6HourRange;


    /**
     * The argument order 12, 24, 6 matches the fields and the parcel layout. Only the range
     * objects are checked, so a range whose bounds are both null is still accepted.
     */
    public TemperatureSummaryModel(PastHourRangeModel past12HourRange, PastHourRangeModel past24HourRange, PastHourRangeModel past6HourRange) {
        super();
        Preconditions.checkNotNullParameter(past12HourRange, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past24HourRange, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past6HourRange, Preconditions.decode(""));
        this.past12HourRange = past12HourRange;
        this.past24HourRange = past24HourRange;
        this.past6HourRange = past6HourRange;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemperatureSummaryModel)) {
            return false;
        } else {
            TemperatureSummaryModel model = (TemperatureSummaryModel)other;
            if (!Preconditions.areEqual(this.past12HourRange, model.past12HourRange)) {
                return false;
            } else if (!Preconditions.areEqual(this.past24HourRange, model.past24HourRange)) {
                return false;
            } else {
                return Preconditions.areEqual(this.past6HourRange, model.past6HourRange);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Range hashes 1, 0 and 2 give 1 * 31 = 31, then (0 + 31) * 31 = 961, then 2 + 961 = 963.
        int result = this.past12HourRange.hashCode() * 31;
        result = (this.past24HourRange.hashCode() + result) * 31;
        return this.past6HourRange.hashCode() + result;
    }

    @Override
    public final String toString() {
        // String concatenation calls each range's toString, so the nested bounds appear inside
        // this text, which ends with ')'.
        return Preconditions.decode("") + this.past12HourRange + Preconditions.decode("")
                + this.past24HourRange + Preconditions.decode("") + this.past6HourRange + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        // These three calls lay the ranges out back to back, and createFromParcel reads them in
        // the same order. Swapping lines here without swapping them there would put the 24-hour
        // range into the 12-hour field.
        this.past12HourRange.writeToParcel(parcel, flags);
        this.past24HourRange.writeToParcel(parcel, flags);
        this.past6HourRange.writeToParcel(parcel, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // Java evaluates the three CREATOR calls left to right, so the first range read
            // becomes past12HourRange.
            return new TemperatureSummaryModel(PastHourRangeModel.CREATOR.createFromParcel(parcel), PastHourRangeModel.CREATOR.
                    createFromParcel(parcel), PastHourRangeModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new TemperatureSummaryModel[size];
        }
    }
}
