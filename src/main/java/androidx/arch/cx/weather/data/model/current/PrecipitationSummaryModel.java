/*
 * Groups eight precipitation amounts, each a MetricAndImperialModel mapped from a JSON key by
 * Gson: one per look-back window plus an overall Precipitation value. It also carries them through
 * an Android Parcel. The constructor passes every argument to Preconditions.checkNotNullParameter
 * before storing it, and hashCode and writeToParcel then call methods on each field with no null
 * branch. writeToParcel and Creator.createFromParcel share one fixed order with no markers between
 * models. Adding, removing or reordering a field therefore has to be done the same way in the
 * constructor, both parcel methods, equals and hashCode.
 */
package androidx.arch.cx.weather.data.model.current;

import errors.ExceptionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class PrecipitationSummaryModel implements Parcelable {

    public static final Parcelable.Creator<PrecipitationSummaryModel> CREATOR = new Creator();

    /**
     * The fields are declared in the order 12, 18, 24, 3, 6, 9 hours, then pastHour, which is not
     * chronological. The constructor, parcel code and hash all follow this same order.
     */
    @SerializedName("Past12Hours")
    public final MetricAndImperialModel past12Hours;

    @SerializedName("Past18Hours")
    public final MetricAndImperialModel past18Hours;

    @SerializedName("Past24Hours")
    public final MetricAndImperialModel past24Hours;

    @SerializedName("Past3Hours")
    public final MetricAndImperialModel past3Hours;

    @SerializedName("Past6Hours")
    public final MetricAndImperialModel past6Hours;

    @SerializedName("Past9Hours")
    public final MetricAndImperialModel past9Hours;

    @SerializedName("PastHour")
    public final MetricAndImperialModel pastHour;

    @SerializedName("Precipitation")
    public final MetricAndImperialModel precipitation;


    /**
     * The parameter order follows the field declarations, so positional callers such as Creator
     * must pass the values in exactly that order.
     */
    public PrecipitationSummaryModel(
            MetricAndImperialModel past12Hours,
            MetricAndImperialModel past18Hours,
            MetricAndImperialModel past24Hours,
            MetricAndImperialModel past3Hours,
            MetricAndImperialModel past6Hours,
            MetricAndImperialModel past9Hours,
            MetricAndImperialModel pastHour,
            MetricAndImperialModel precipitation
    ) {
        // All eight checks run before the first assignment; hashCode and writeToParcel rely on
        // this when they dereference the fields without testing for null.
        Preconditions.checkNotNullParameter(past12Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past18Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past24Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past3Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past6Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(past9Hours, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(pastHour, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(precipitation, Preconditions.decode(""));
        this.past12Hours = past12Hours;
        this.past18Hours = past18Hours;
        this.past24Hours = past24Hours;
        this.past3Hours = past3Hours;
        this.past6Hours = past6Hours;
        this.past9Hours = past9Hours;
        this.pastHour = pastHour;
        this.precipitation = precipitation;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));

        // Each window is appended through ExceptionUtils.appendPart with its own separator; the
        // last field, precipitation, is appended directly and followed by ')'.
        ExceptionUtils.appendPart(builder, this.past12Hours, "");
        ExceptionUtils.appendPart(builder, this.past18Hours, "");
        ExceptionUtils.appendPart(builder, this.past24Hours, "");
        ExceptionUtils.appendPart(builder, this.past3Hours, "");
        ExceptionUtils.appendPart(builder, this.past6Hours, "");
        ExceptionUtils.appendPart(builder, this.past9Hours, "");
        ExceptionUtils.appendPart(builder, this.pastHour, "");

        return builder.append(this.precipitation).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrecipitationSummaryModel)) {
            return false;
        } else {
            PrecipitationSummaryModel model = (PrecipitationSummaryModel)other;
            // The fields are compared in declaration order, and the first mismatch returns false,
            // so later fields are not examined.
            if (!Preconditions.areEqual(this.past12Hours, model.past12Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.past18Hours, model.past18Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.past24Hours, model.past24Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.past3Hours, model.past3Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.past6Hours, model.past6Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.past9Hours, model.past9Hours)) {
                return false;
            } else if (!Preconditions.areEqual(this.pastHour, model.pastHour)) {
                return false;
            } else {
                return Preconditions.areEqual(this.precipitation, model.precipitation);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in int arithmetic that wraps
        // on overflow. For example, if every hash is 0 except pastHour at 2, the pastHour step
        // gives (2 + 0) * 31 = 62, and adding precipitation's 0 returns 62.
        int result = this.past12Hours.hashCode() * 31;
        result = (this.past18Hours.hashCode() + result) * 31;
        result = (this.past24Hours.hashCode() + result) * 31;
        result = (this.past3Hours.hashCode() + result) * 31;
        result = (this.past6Hours.hashCode() + result) * 31;
        result = (this.past9Hours.hashCode() + result) * 31;
        result = (this.pastHour.hashCode() + result) * 31;
        return this.precipitation.hashCode() + result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        // No presence marker is written, unlike PastHourRangeModel; each nested model's data
        // follows the previous one directly. This works only because none of these fields is null.
        this.past12Hours.writeToParcel(parcel, flags);
        this.past18Hours.writeToParcel(parcel, flags);
        this.past24Hours.writeToParcel(parcel, flags);
        this.past3Hours.writeToParcel(parcel, flags);
        this.past6Hours.writeToParcel(parcel, flags);
        this.past9Hours.writeToParcel(parcel, flags);
        this.pastHour.writeToParcel(parcel, flags);
        this.precipitation.writeToParcel(parcel, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // The shared creator is called eight times in a row: past12Hours is read into a local,
            // and the other seven calls run left to right as constructor arguments. They therefore
            // fill past18Hours through precipitation in write order.
            Parcelable.Creator<MetricAndImperialModel> creator = MetricAndImperialModel.CREATOR;
            MetricAndImperialModel past12Hours = creator.createFromParcel(parcel);
            return new PrecipitationSummaryModel(past12Hours,
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel),
                    creator.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrecipitationSummaryModel[size];
        }
    }
}
