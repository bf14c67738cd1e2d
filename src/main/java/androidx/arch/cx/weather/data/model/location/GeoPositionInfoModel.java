/*
 * Holds a location's elevation, latitude and longitude as Gson binds them from the annotated keys,
 * and carries them through Android parcels. The elevation model is nested first in the parcel with
 * no presence flag, followed by the two doubles, and GeoPositionInfoModelCreator reads them back
 * in that order.
 */
package androidx.arch.cx.weather.data.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import format.ObjectAppendHelper;
import util.Utils;

public final class GeoPositionInfoModel implements Parcelable {

    @SerializedName("Elevation")
    public final MetricAndImperialModel elevation;
    @SerializedName("Latitude")
    public final double latitude;
    @SerializedName("Longitude")
    public final double longitude;

    /**
     * Passes elevationModel to Utils.checkNotNull. hashCode and writeToParcel call methods on
     * elevation directly.
     */
    public GeoPositionInfoModel(MetricAndImperialModel elevationModel, double latitude, double longitude) {
        Utils.checkNotNull(elevationModel, Utils.decode(""));
        this.elevation = elevationModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Utils.decode(""));
        ObjectAppendHelper.appendObject(builder, this.elevation, "");
        return builder.append(this.latitude).append(Utils.decode("")).append(this.longitude).append(')').toString();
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
        if (!(o instanceof GeoPositionInfoModel)) {
            return false;
        }
        GeoPositionInfoModel geoPositionInfoModel = (GeoPositionInfoModel) o;
        if (!Utils.areEqual(this.elevation, geoPositionInfoModel.elevation)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashing in hashCode.
        if (Double.compare(this.latitude, geoPositionInfoModel.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, geoPositionInfoModel.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.elevation.hashCode();
        long latitude = Double.doubleToLongBits(this.latitude);
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, as
        // Double.hashCode does.
        result = (result * 31) + ((int) (latitude ^ (latitude >>> 32)));
        long longitude = Double.doubleToLongBits(this.longitude);
        return result * 31 + ((int) (longitude ^ (longitude >>> 32)));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Utils.checkNotNull(dest, Utils.decode(""));
        // Written first and without a null flag, so the creator must read it before the two
        // doubles.
        this.elevation.writeToParcel(dest, flags);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final class GeoPositionInfoModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Utils.checkNotNull(parcel, Utils.decode(""));
            // Arguments are evaluated left to right, so elevation, latitude and longitude are read
            // in the order they were written.
            return new GeoPositionInfoModel(MetricAndImperialModel.CREATOR.createFromParcel(parcel), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GeoPositionInfoModel[size];
        }
    }

    public static final Parcelable.Creator<GeoPositionInfoModel> CREATOR = new GeoPositionInfoModelCreator();

}
