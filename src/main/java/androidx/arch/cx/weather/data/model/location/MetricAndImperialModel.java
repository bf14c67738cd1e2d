/*
 * Pairs two measurements of one quantity, one held as imperial and one as metric, and converts
 * only the metric one into a millimetre or pressure figure chosen by its unit type code. Both
 * parts are written to and read from a Parcel through MetricOrImperialModel's own writer and
 * creator, imperial first. equals and hashCode combine the two parts.
 */
package androidx.arch.cx.weather.data.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class MetricAndImperialModel implements Parcelable {

    @SerializedName(value = "Imperial")
    public final MetricOrImperialModel imperial;

    @SerializedName(value = "Metric")
    public final MetricOrImperialModel metric;

    /**
     * Both arguments go through checkNotNull; hashCode and writeToParcel later dereference them
     * without further checks.
     */
    public MetricAndImperialModel(MetricOrImperialModel imperial, MetricOrImperialModel metric) {
        Preconditions.checkNotNull(imperial, Preconditions.decode(""));
        Preconditions.checkNotNull(metric, Preconditions.decode(""));
        this.imperial = imperial;
        this.metric = metric;
    }

    // Converts the metric value to millimetres based on its unit type
    public float toMillimeters() {
        // Only the metric measurement is used; the imperial value plays no part in the result.
        float value = metric.value;
        float factor;
        switch(metric.unitType) {
            case 0:
                factor = 304.8F;
                break;
            case 1:
                factor = 25.4F;
                break;
            case 2:
                factor = 1609344.0F;
                break;
            case 4:
                factor = 10.0F;
                break;
            case 5:
                factor = 1000.0F;
                break;
            case 6:
                factor = 1000000.0F;
                break;
            // Codes other than 0, 1, 2, 4, 5 and 6 return the value unscaled.
            default:
                return value;
        }

        // Example: value 2 with unit type 1 gives 2 × 25.4 = 50.8.
        return value * factor;
    }

    // Converts the metric pressure value to millibars based on its unit type
    public float convertPressure() {
        float value = metric.value;
        float divisor;
        switch(metric.unitType) {
            case 12:
                divisor = 0.02953F;
                break;
            case 13:
                // Code 13 returns early because it scales up rather than dividing.
                return value * 10.0F;
            case 15:
                divisor = 0.7500617F;
                break;
            case 16:
                divisor = 0.0145038F;
                break;
            default:
                return value;
        }

        return value / divisor;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Exposed as a typed Creator, so callers get MetricAndImperialModel without a cast even though
     * the nested class is raw.
     */
    public static final Parcelable.Creator<MetricAndImperialModel> CREATOR = new CREATOR();
    public static final class CREATOR implements Parcelable.Creator {

        @Override public Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            Parcelable.Creator<MetricOrImperialModel> creator = MetricOrImperialModel.CREATOR;
            // Java evaluates arguments left to right, so the first measurement read becomes
            // imperial and the second metric, the order writeToParcel writes them.
            return new MetricAndImperialModel(creator.createFromParcel(parcel), creator.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            return new MetricAndImperialModel[size];
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricAndImperialModel)) {
            return false;
        }
        MetricAndImperialModel other = (MetricAndImperialModel) obj;
        if (!Preconditions.areEqual(imperial, other.imperial)) {
            return false;
        }
        return Preconditions.areEqual(metric, other.metric);
    }

    /**
     * No null checks, because the constructor requires both parts.
     */
    @Override public int hashCode() {
        return imperial.hashCode() * 31 + metric.hashCode();
    }

    @Override public String toString() {
        return Preconditions.decode("") + imperial + Preconditions.decode("") + metric + ")";
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        // imperial must be written before metric to match the read order in createFromParcel.
        imperial.writeToParcel(parcel, flags);
        metric.writeToParcel(parcel, flags);
    }

    /**
     * Gives the same result as toMillimeters on the metric part.
     */
    public float getValueInMillimeters() {
        return toMillimeters();
    }
}
