/*
 * Holds one measurement made of a unit label, an integer unit type code and a float value. From it
 * the class derives either a millimetre figure or a rounded integer, which may first pass through
 * a temperature formula depending on the app's forecast-style preference. It is parcelled as three
 * primitives in a fixed order. equals and hashCode compare the same three fields, with float-bit
 * semantics for the value.
 */
package androidx.arch.cx.weather.data.model.location;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AppPreferences;

import text.StringAppendHelper;

import kotlin.math.MathKt;
import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class MetricOrImperialModel implements Parcelable {

    public static final Parcelable.Creator<MetricOrImperialModel> CREATOR = new CREATOR();

    @SerializedName(value = "Unit")
    public final String unit;

    @SerializedName(value = "UnitType")
    public final int unitType;

    @SerializedName(value = "Value")
    public final float value;

    public MetricOrImperialModel(String unit, int unitType, float value) {
        // unit goes through checkNotNull; hashCode calls unit.hashCode() without its own check.
        Preconditions.checkNotNull(unit, Preconditions.decode(""));
        this.unit = unit;
        this.unitType = unitType;
        this.value = value;
    }

    // Converts the value to millimetres based on its unit type
    public float toMillimeters() {
        // Uses the same factor table as MetricAndImperialModel.toMillimeters, so changes should be
        // made in both. Example: 3 with unit type 5 gives 3000, while unit type 3 or any unlisted
        // code returns 3 unchanged.
        float result = value;
        float factor;
        switch(unitType) {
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
            default:
                return result;
        }

        return result * factor;
    }

    // Converts between Celsius and Fahrenheit when the preferred unit differs
    public int getRoundedValue() {
        float result;
        if (this.unitType == 17 && AppPreferences.instance.getForecastStyle() == 1) {
            result = this.value * (float)9 / (float)5 + 32.0F;
        } else if (this.unitType == 18 && AppPreferences.instance.getForecastStyle() != 1) {
            result = (this.value - 32.0F) * (float)5 / (float)9;
        } else {
            result = this.value;
        }

        // roundToInt rounds to the nearest int with ties toward positive infinity, so 2.5 gives 3
        // and −2.5 gives −2. A NaN value throws IllegalArgumentException.
        return MathKt.roundToInt(result);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Appends the unit and unit type through the helper classes, then the raw float and a closing
     * parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, unit, "");
        IntAppendHelper.appendInt(resultBuilder, unitType, "");
        resultBuilder.append(value);
        resultBuilder.append(')');

        return resultBuilder.toString();
    }

    /**
     * The order unit, unitType, value must match the read order in CREATOR.
     */
    @Override public void writeToParcel(Parcel parcelIn, int flags) {
        Preconditions.checkNotNull(parcelIn, Preconditions.decode(""));
        parcelIn.writeString(this.unit);
        parcelIn.writeInt(this.unitType);
        parcelIn.writeFloat(this.value);
    }

    public static final class CREATOR implements Parcelable.Creator {

        @Override public Object createFromParcel(Parcel in) {
            Preconditions.checkNotNull(in, Preconditions.decode(""));
            // Arguments evaluate left to right, reading a string, an int and a float in the order
            // writeToParcel wrote them.
            return new MetricOrImperialModel(in.readString(), in.readInt(), in.readFloat());
        }

        @Override
        public Object[] newArray(int size) {
            return new MetricOrImperialModel[size];
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricOrImperialModel)) {
            return false;
        }
        MetricOrImperialModel other = (MetricOrImperialModel) obj;
        if (!Preconditions.areEqual(unit, other.unit)) {
            return false;
        }
        if (unitType != other.unitType) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 and −0.0 as different, matching
        // floatToIntBits in hashCode.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return (this.unit.hashCode() * 31 + this.unitType) * 31 + Float.floatToIntBits(value);
    }
}
