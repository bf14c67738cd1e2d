/*
 * Holds one wind reading, a direction and a speed, either of which may be null, as Gson binds it
 * from the "Direction" and "Speed" keys, and carries it between Android components as a
 * Parcelable. getSpeedKmh converts the speed to km/h from its unit type, and getSpeedMps and f
 * both build on it, so a new unit only has to be added there. writeToParcel writes a 0/1 presence
 * flag before each nested model, and Wind2ModelCreator reads the same flags and fields in the same
 * order to rebuild an equal instance.
 */
package androidx.arch.cx.weather.data.model.hourly;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.current.DirectionModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import util.Utils;

public final class Wind2Model implements Parcelable {

    @SerializedName("Direction")
    public final DirectionModel direction;
    @SerializedName("Speed")
    public final MetricOrImperialModel speed;

    public Wind2Model(DirectionModel directionModel, MetricOrImperialModel speedModel) {
        this.direction = directionModel;
        this.speed = speedModel;
    }

    /**
     * Uses the localized direction first, then the English one. It returns an empty string when
     * both are missing or direction itself is null, so callers never get null.
     */
    public final String getDirectionText() {
        DirectionModel directionModel = this.direction;
        String directionText = directionModel != null ? directionModel.localized : null;
        if (directionText == null) {
            DirectionModel directionModel2 = this.direction;
            directionText = directionModel2 != null ? directionModel2.english : null;
        }
        if (directionText == null) {
            directionText = "";
        }
        return directionText;
    }

    // Converts the speed to km/h according to its unit type.
    public final float getSpeedKmh() {
        // Stays 0 when speed is null, so a missing speed reads as zero instead of failing.
        float value = 0.0f;
        MetricOrImperialModel speedModel = this.speed;
        if (speedModel != null) {
            int unitType = speedModel.unitType;
            value = speedModel.value;
            // Unit types other than 8, 9 and 10 pass through unchanged, so a value of 12 with type
            // 7 returns 12. For example, 10 knots gives 18.52, 10 mph gives 16.09344 and 10 m/s
            // gives 36.
            switch (unitType) {
                case 8:
                    // knots
                    value *= 1.852f;
                    break;
                case 9:
                    // miles per hour
                    value *= 1.609344f;
                    break;
                case 10:
                    // meters per second
                    value = value * 3600.0f / 1000.0f;
                    break;
            }
        }
        return value;
    }

    // Speed in m/s, rounded half up to one decimal place.
    public final float getSpeedMps() {
        int i = 1;

        int i2 = 4;
        // Divides the km/h value by 3.6, then rounds with scale 1 and BigDecimal rounding mode 4,
        // which is ROUND_HALF_UP. For example, 20 km/h becomes 5.555… and then 5.6.
        return new BigDecimal(getSpeedKmh() * 1000 / 3600).setScale(i, i2).floatValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wind2Model)) {
            return false;
        }
        Wind2Model wind2Model = (Wind2Model) o;
        if (!Utils.areEqual(this.direction, wind2Model.direction)) {
            return false;
        }
        if (!Utils.areEqual(this.speed, wind2Model.speed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Object directionHash = this.direction;
        // Combines the fields as 31 * hash(direction) + hash(speed), with 0 for a null part. These
        // are the same two fields that equals compares.
        int i = (directionHash != null ? directionHash.hashCode() : 0) * 31;
        MetricOrImperialModel speedModel = this.speed;
        if (speedModel != null) {
            result = speedModel.hashCode();
        }
        return i + result;
    }

    @Override
    public final String toString() {
        return Utils.decode("") + this.direction + Utils.decode("") + this.speed + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Utils.checkNotNull(dest, Utils.decode(""));
        DirectionModel directionModel = this.direction;
        // Writes 0 for null, or 1 followed by the nested model, so createFromParcel knows whether
        // a model follows. The flags and their order must stay in step with the creator.
        if (directionModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            directionModel.writeToParcel(dest, flags);
        }
        MetricOrImperialModel metricOrImperialModel = this.speed;
        if (metricOrImperialModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            metricOrImperialModel.writeToParcel(dest, flags);
        }
    }

    public static final class Wind2ModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            DirectionModel directionModel;
            MetricOrImperialModel speedModel;
            Utils.checkNotNull(parcel, Utils.decode(""));
            // Reads the flags in the order writeToParcel wrote them: direction first, then speed.
            if (parcel.readInt() == 0) {
                directionModel = null;
            } else {
                directionModel = (DirectionModel) DirectionModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                speedModel = null;
            } else {
                speedModel = (MetricOrImperialModel) MetricOrImperialModel.CREATOR.createFromParcel(parcel);
            }
            return new Wind2Model(directionModel, speedModel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Wind2Model[size];
        }
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<Wind2Model> CREATOR = new Wind2ModelCreator();

    // Name the day-part views read the speed in km/h by (for the Beaufort scale).
    public final float f() {
        return getSpeedKmh();
    }
}
