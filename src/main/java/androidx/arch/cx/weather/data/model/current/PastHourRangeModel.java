/*
 * Holds a maximum and a minimum MetricAndImperialModel, read from the JSON keys Maximum and
 * Minimum, and passes them through an Android Parcel. Either field may be null: the no-argument
 * constructor leaves both null and hashCode maps null to 0. writeToParcel writes an int marker
 * before each field, 0 for null, or 1 followed by the nested model's own parcel data.
 * Creator.createFromParcel reads each marker and model in the same order, maximum first, so a
 * change to one side must be mirrored on the other.
 */
package androidx.arch.cx.weather.data.model.current;

import errors.ExceptionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class PastHourRangeModel implements Parcelable {

    public static final Parcelable.Creator<PastHourRangeModel> CREATOR = new Creator();

    @SerializedName("Maximum")
    public final MetricAndImperialModel maximum;
    @SerializedName("Minimum")
    public final MetricAndImperialModel minimum;

    /**
     * Builds an instance with both bounds null; writeToParcel writes such an instance as two 0
     * markers and nothing else.
     */
    public PastHourRangeModel() {
        this.maximum = null;
        this.minimum = null;
    }

    /**
     * Neither argument is checked; TemperatureSummaryModel checks the range objects it holds, not
     * the bounds inside them.
     */
    public PastHourRangeModel(MetricAndImperialModel maximum, MetricAndImperialModel minimum) {
        this.maximum = maximum;
        this.minimum = minimum;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        ExceptionUtils.appendPart(builder, this.maximum, "");
        // The minimum goes straight into StringBuilder.append(Object), which prints "null" for a
        // missing bound, and then the closing ')' is added.
        return builder.append(this.minimum).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PastHourRangeModel)) {
            return false;
        } else {
            PastHourRangeModel model = (PastHourRangeModel)other;
            if (!Preconditions.areEqual(this.maximum, model.maximum)) {
                return false;
            } else {
                return Preconditions.areEqual(this.minimum, model.minimum);
            }
        }
    }

    @Override
    public final int hashCode() {
        MetricAndImperialModel maximum = this.maximum;
        // With maximum null and a minimum whose hash is 7, the result is 0 * 31 + 7 = 7; swapping
        // the two gives 7 * 31 + 0 = 217, so field order matters.
        int result = (maximum == null ? 0 : maximum.hashCode()) * 31;
        MetricAndImperialModel minimum = this.minimum;
        return result + (minimum == null ? 0 : minimum.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        MetricAndImperialModel model = this.maximum;
        // The 0/1 marker tells the reader whether model data follows; without it, Creator could
        // not know whether to call MetricAndImperialModel.CREATOR.
        if (model == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            model.writeToParcel(parcel, flags);
        }

        model = this.minimum;
        if (model == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            model.writeToParcel(parcel, flags);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // The maximum is read into a local first, so its marker and data are consumed before
            // the minimum's, matching writeToParcel; two 0 markers give an instance with both
            // bounds null.
            MetricAndImperialModel maximum = parcel.readInt() == 0 ? null : (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            return new PastHourRangeModel(maximum, parcel.readInt() == 0 ? null : (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new PastHourRangeModel[size];
        }
    }
}
