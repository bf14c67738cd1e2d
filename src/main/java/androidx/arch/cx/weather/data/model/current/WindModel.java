/*
 * Holds a wind direction and a speed, mapped from the JSON keys Direction and Speed by Gson. It
 * converts the speed to km/h and to metres per second, and carries both parts through an Android
 * Parcel. Either part may be null: the no-argument constructor sets both to null, hashCode maps
 * null to 0, and the speed getters fall back to 0. writeToParcel puts an int marker before each
 * part, 0 if absent, or 1 followed by the part's own data, and Creator.createFromParcel reads them
 * in the same direction-then-speed order.
 */
package androidx.arch.cx.weather.data.model.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

import checks.Preconditions;

public final class WindModel implements Parcelable
{
    public static final Parcelable.Creator<WindModel> CREATOR = new Creator();

    @SerializedName("Direction")
    public final DirectionModel direction;

    @SerializedName("Speed")
    public final MetricAndImperialModel speed;


    /**
     * Neither part is checked, so null is a valid value for both.
     */
    public WindModel(
            DirectionModel direction,
            MetricAndImperialModel speed
    ) {
        this.direction = direction;
        this.speed = speed;
    }

    // Converts the metric speed, or else the imperial one, to km/h by its unit type.
    public final float getSpeedKmh() {
        // The metric value is used whenever it exists, the imperial one only when metric is null,
        // and with no speed at all the result is 0.0.
        MetricAndImperialModel speed = this.speed;
        MetricOrImperialModel metric = speed == null ? null : speed.metric;
        float kmh;
        if (metric != null) {
            switch (metric.unitType) {
                // Value 10 with type 8 gives 18.52 and with type 9 gives 16.09344; value 5 with
                // type 10 gives 5 * 3600 / 1000 = 18.0. Any other type returns the value
                // unchanged.
                case 8:
                    kmh = metric.value * 1.852F;
                    break;
                case 9:
                    kmh = metric.value * 1.609344F;
                    break;
                case 10:
                    kmh = metric.value * 3600.0F / 1000.0F;
                    break;
                default:
                    kmh = metric.value;
            }
        } else {
            MetricOrImperialModel imperial = speed == null ? null : speed.imperial;
            if (imperial == null) {
                kmh = 0.0F;
            } else {
                // The same factor table as the metric branch, applied to the imperial value.
                switch (imperial.unitType) {
                    case 8:
                        kmh = imperial.value * 1.852F;
                        break;
                    case 9:
                        kmh = imperial.value * 1.609344F;
                        break;
                    case 10:
                        kmh = imperial.value * 3600.0F / 1000.0F;
                        break;
                    default:
                        kmh = imperial.value;
                }
            }
        }

        return kmh;
    }

    /**
     * Multiplies km/h by 1000 and divides by 3600, then rounds HALF_UP to one decimal: 10 km/h is
     * 2.777… and returns 2.8, 18 km/h returns 5.0, and a missing speed returns 0.0.
     */
    public final float getSpeedMetersPerSecond() {
        // The float is widened to double for BigDecimal, so the rounding works on its exact binary
        // value.
        BigDecimal metersPerSecond = new BigDecimal(this.getSpeedKmh() * (float)1000 / (float)3600);
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        return metersPerSecond.setScale(1, roundingMode).floatValue();
    }

    public WindModel()
    {
        // The casts pick the two-argument constructor, so both parts start null.
        this((DirectionModel)null,(MetricAndImperialModel)null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindModel)) {
            return false;
        } else {
            WindModel model = (WindModel)other;
            if (!Preconditions.areEqual(this.direction, model.direction)) {
                return false;
            } else {
                return Preconditions.areEqual(this.speed, model.speed);
            }
        }
    }

    @Override
    public final int hashCode() {
        DirectionModel direction = this.direction;
        // With direction null and a speed whose hash is 4, the result is 4; the reverse gives 4 *
        // 31 = 124.
        int result = (direction == null ? 0 : direction.hashCode()) * 31;
        MetricAndImperialModel speed = this.speed;
        return result + (speed == null ? 0 : speed.hashCode());
    }

    @Override
    public final String toString() {
        return Preconditions.decode("") + this.direction + Preconditions.decode("") + this.speed + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        DirectionModel direction = this.direction;
        // The marker tells Creator whether direction data follows; without it, a missing direction
        // could not be told apart from the speed's data.
        if (direction == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            direction.writeToParcel(parcel, flags);
        }

        MetricAndImperialModel speed = this.speed;
        if (speed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            speed.writeToParcel(parcel, flags);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // The direction's marker and data are consumed into a local before the speed's marker
            // is read, matching the write order.
            DirectionModel direction = parcel.readInt() == 0 ? null : (DirectionModel)DirectionModel.CREATOR.createFromParcel(parcel);
            return new WindModel(direction, parcel.readInt() == 0 ? null : (MetricAndImperialModel)MetricAndImperialModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new WindModel[size];
        }
    }

}
