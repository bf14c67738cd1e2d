/*
 * Groups eleven air-quality and weather readings, each an IaqiItemModel that Gson fills from a
 * short JSON key such as "pm25" or "t". writeToParcel writes the fields in a fixed order, each
 * behind an int presence flag. ParcelCreator.createFromParcel reads them back in that same order
 * and hands each present item to IaqiItemModel.CREATOR. The fields are public and may hold null,
 * and hashCode and the parcel code treat a null field as a case of its own.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class IaqiModel implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; the static block
     * below assigns it.
     */
    public static final Creator<IaqiModel> CREATOR;
    @SerializedName("co")
    public IaqiItemModel carbonMonoxide;
    @SerializedName("dew")
    public IaqiItemModel dewPoint;
    @SerializedName("h")
    public IaqiItemModel humidity;
    @SerializedName("no2")
    public IaqiItemModel nitrogenDioxide;
    @SerializedName("o3")
    public IaqiItemModel ozone;
    @SerializedName("p")
    public IaqiItemModel pressure;
    @SerializedName("pm10")
    public IaqiItemModel pm10;
    @SerializedName("pm25")
    public IaqiItemModel pm25;
    @SerializedName("r")
    public IaqiItemModel rain;
    @SerializedName("so2")
    public IaqiItemModel sulfurDioxide;
    @SerializedName("t")
    public IaqiItemModel temperature;

    /**
     * The field order here is the wire format, with carbonMonoxide first and temperature last.
     * Adding, removing or reordering a field means changing createFromParcel in the same way, or
     * every later field is read from the wrong bytes.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        // Each item is preceded by an int flag: 0 for null, 1 for present.
        IaqiItemModel iaqiItemModel = this.carbonMonoxide;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The item appends its single float after the flag, so a present field takes an int
            // plus a float and a null field takes only the int.
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.dewPoint;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.humidity;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.nitrogenDioxide;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.ozone;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.pressure;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.pm10;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.pm25;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.rain;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.sulfurDioxide;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            iaqiItemModel.writeToParcel(parcel, i);
        }

        iaqiItemModel = this.temperature;
        if (iaqiItemModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // temperature is written last, and createFromParcel reads it last.
            iaqiItemModel.writeToParcel(parcel, i);
        }

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return Preconditions.decode("") + this.carbonMonoxide + Preconditions.decode("") + this.dewPoint
                + Preconditions.decode("") + this.humidity + Preconditions.decode("") + this.nitrogenDioxide
                + Preconditions.decode("") + this.ozone + Preconditions.decode("") + this.pressure
                + Preconditions.decode("") + this.pm10 + Preconditions.decode("") + this.pm25
                + Preconditions.decode("") + this.rain + Preconditions.decode("") + this.sulfurDioxide
                + Preconditions.decode("") + this.temperature + ")";
    }

    /**
     * Folds the eleven item hashes in declaration order with the multiply-by-31 scheme, using 0
     * for a null item, so the field order changes the result. For example, if every field is null
     * except temperature holding 1.0f, each step adds 0 and the result is 1065353216. The same
     * value in carbonMonoxide is instead multiplied by 31 ten times and wraps around in int
     * arithmetic.
     */
    public int hashCode() {
        IaqiItemModel iaqiItemModel = this.carbonMonoxide;
        int result = (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode()) * 31;
        iaqiItemModel = this.dewPoint;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.humidity;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.nitrogenDioxide;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.ozone;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.pressure;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.pm10;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.pm25;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.rain;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.sulfurDioxide;
        result = (result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode())) * 31;
        iaqiItemModel = this.temperature;
        return result + (iaqiItemModel == null ? 0 : iaqiItemModel.hashCode());
    }

    /**
     * Compares the fields in declaration order and returns false at the first pair that
     * Preconditions.areEqual rejects. These are the same eleven fields that feed hashCode.
     */
    public boolean equals(Object item) {
        if (this == item) {
            return true;
        } else if (!(item instanceof IaqiModel)) {
            return false;
        } else {
            IaqiModel iaqiModel = (IaqiModel) item;
            if (!Preconditions.areEqual(this.carbonMonoxide, iaqiModel.carbonMonoxide)) {
                return false;
            } else if (!Preconditions.areEqual(this.dewPoint, iaqiModel.dewPoint)) {
                return false;
            } else if (!Preconditions.areEqual(this.humidity, iaqiModel.humidity)) {
                return false;
            } else if (!Preconditions.areEqual(this.nitrogenDioxide, iaqiModel.nitrogenDioxide)) {
                return false;
            } else if (!Preconditions.areEqual(this.ozone, iaqiModel.ozone)) {
                return false;
            } else if (!Preconditions.areEqual(this.pressure, iaqiModel.pressure)) {
                return false;
            } else if (!Preconditions.areEqual(this.pm10, iaqiModel.pm10)) {
                return false;
            } else if (!Preconditions.areEqual(this.pm25, iaqiModel.pm25)) {
                return false;
            } else if (!Preconditions.areEqual(this.rain, iaqiModel.rain)) {
                return false;
            } else if (!Preconditions.areEqual(this.sulfurDioxide, iaqiModel.sulfurDioxide)) {
                return false;
            } else {
                // This is reached only when the first ten fields matched, so temperature decides
                // the result.
                return Preconditions.areEqual(this.temperature, iaqiModel.temperature);
            }
        }
    }

    static {
        CREATOR = new IaqiModel.ParcelCreator();
    }

    /**
     * Stores the given references as they are, nulls included. The parameter order is the parcel
     * order, which createFromParcel relies on when it passes its locals by position.
     */
    public IaqiModel(IaqiItemModel co, IaqiItemModel dew, IaqiItemModel humidity, IaqiItemModel nitrogenDioxide, IaqiItemModel ozone, IaqiItemModel pressure, IaqiItemModel pm10, IaqiItemModel pm25, IaqiItemModel rain, IaqiItemModel sulfurDioxide, IaqiItemModel temperature) {
        super();
        this.carbonMonoxide = co;
        this.dewPoint = dew;
        this.humidity = humidity;
        this.nitrogenDioxide = nitrogenDioxide;
        this.ozone = ozone;
        this.pressure = pressure;
        this.pm10 = pm10;
        this.pm25 = pm25;
        this.rain = rain;
        this.sulfurDioxide = sulfurDioxide;
        this.temperature = temperature;
    }

    /**
     * Gives every field its own zero-valued IaqiItemModel rather than one shared instance, so
     * changing one field's value does not change another. Gson calls a no-argument constructor
     * when one exists, so keys missing from the JSON leave these zero items in place.
     */
    public IaqiModel() {
        this(new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(),
                new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(), new IaqiItemModel(),
                new IaqiItemModel());
    }

    public static final class ParcelCreator implements Parcelable.Creator<IaqiModel> {
        /**
         * Mirrors writeToParcel: for each field it reads the int flag and, when the flag is
         * nonzero, lets IaqiItemModel.CREATOR read the float that follows. Any nonzero flag counts
         * as present, not only 1.
         */
        public final IaqiModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            IaqiItemModel carbonMonoxide;
            IaqiItemModel dewPoint;
            IaqiItemModel humidity;
            IaqiItemModel nitrogenDioxide;
            IaqiItemModel ozone;
            IaqiItemModel pressure;
            IaqiItemModel pm10;
            IaqiItemModel pm25;
            IaqiItemModel rain;
            IaqiItemModel sulfurDioxide;
            IaqiItemModel temperature;
            // Flag 0 means the field was null when written and no float follows, so nothing more
            // is read for this field.
            if (parcel.readInt() == 0) {
                carbonMonoxide = null;
            } else {
                carbonMonoxide = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                dewPoint = null;
            } else {
                dewPoint = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                humidity = null;
            } else {
                humidity = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                nitrogenDioxide = null;
            } else {
                nitrogenDioxide = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                ozone = null;
            } else {
                ozone = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                pressure = null;
            } else {
                pressure = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                pm10 = null;
            } else {
                pm10 = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                pm25 = null;
            } else {
                pm25 = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                rain = null;
            } else {
                rain = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                sulfurDioxide = null;
            } else {
                sulfurDioxide = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() == 0) {
                temperature = null;
            } else {
                temperature = (IaqiItemModel)IaqiItemModel.CREATOR.createFromParcel(parcel);
            }

            // The locals are passed in declaration order to match the constructor's parameters.
            return new IaqiModel(carbonMonoxide, dewPoint, humidity, nitrogenDioxide, ozone, pressure, pm10, pm25, rain, sulfurDioxide, temperature);
        }

        /**
         * Used when a typed array of these models is read from a Parcel; every slot of the new
         * array starts as null.
         */
        public final IaqiModel[] newArray(int size) {
            return new IaqiModel[size];
        }
    }
}
