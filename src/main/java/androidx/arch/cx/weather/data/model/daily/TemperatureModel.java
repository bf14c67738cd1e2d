/*
 * Holds a daily low and high temperature, each a value tagged with a unit code, and converts them
 * on demand to Celsius or Fahrenheit floats. Each of the four conversion getters reads one field,
 * switches on its unit code and applies the matching formula. The two integer getters pick Celsius
 * or Fahrenheit from the forecast-style preference and round the result. The rest carries the pair
 * through Android parcels with a presence flag before each field, and compares and hashes models
 * by both fields.
 */
package androidx.arch.cx.weather.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import app.base.AppPreferences;

import kotlin.math.MathKt;
import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

// Unit types: 17 = Celsius, 18 = Fahrenheit, 19 = Kelvin
public final class TemperatureModel
  implements Parcelable
{
  /**
   * Low of the day; when it is null, every minimum getter yields zero.
   */
  @SerializedName("Minimum")
  public MetricOrImperialModel minimum = null;

  /**
   * High of the day; it follows the same null rule and is read by the maximum getters.
   */
  @SerializedName("Maximum")
  public MetricOrImperialModel maximum = null;
  /**
   * Android uses this to rebuild instances written by writeToParcel.
   */
  public static final Parcelable.Creator<TemperatureModel> CREATOR = new ParcelCreator();

  /**
   * Returns the high in Celsius; a null maximum or a unit code other than the three handled leaves
   * the result at 0.0. Example: 68 Fahrenheit gives (68 - 32) / 1.8 = 20.
   */
  public final float getMaxCelsius()
  {
    MetricOrImperialModel max = this.maximum;
    float result = 0.0F;
    if (max != null)
    {
      Preconditions.checkNotNull(max);
      switch (max.unitType)
      {
      case 17:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        result = current.value;
        break;
      }
      case 18:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        result = (current.value - 32.0F) / 1.8F;
        break;
      }
      case 19:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        // Kelvin to Celsius is a plain offset, so 300 becomes 26.85.
        result = -273.15F + current.value;
        break;
      }
      default:
        break;
      }
    }
    return result;
  }

  public final int getMaxTemperature()
  {
    // Forecast style 0 selects Celsius and any other value selects Fahrenheit; the float is
    // rounded to the nearest whole degree, so 26.85 shows as 27.
    return AppPreferences.INSTANCE.getForecastStyle() == 0 ? MathKt.roundToInt(getMaxCelsius()) : MathKt.roundToInt(getMaxFahrenheit());
  }

  /**
   * Returns the high in Fahrenheit, with the same 0.0 fallback as the Celsius getter for a null
   * field or an unhandled unit code.
   */
  public final float getMaxFahrenheit()
  {
    MetricOrImperialModel max = this.maximum;
    float result = 0.0F;
    if (max != null)
    {
      Preconditions.checkNotNull(max);
      switch (max.unitType)
      {
      case 17:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        // Example: 20 Celsius gives 32 + 1.8 * 20 = 68.
        result = 32.0F + 1.8F * current.value;
        break;
      }
      case 18:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        return current.value;
      }
      case 19:
      {
        MetricOrImperialModel current = this.maximum;
        Preconditions.checkNotNull(current);
        // Kelvin is scaled by 1.8 and offset by -459.67, so 300 gives 80.33.
        result = -459.67F + 1.8F * current.value;
        break;
      }
      default:
        return result;
      }
    }
    return result;
  }

  /**
   * Mirrors getMaxCelsius for the low, using the same formulas and the same zero fallback.
   */
  public final float getMinCelsius()
  {
    MetricOrImperialModel min = this.minimum;
    float result = 0.0F;
    if (min != null)
    {
      Preconditions.checkNotNull(min);
      switch (min.unitType)
      {
      case 17:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        result = current.value;
        break;
      }
      case 18:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        result = (current.value - 32.0F) / 1.8F;
        break;
      }
      case 19:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        result = -273.15F + current.value;
        break;
      }
      default:
        break;
      }
    }
    return result;
  }

  public final int getMinTemperature()
  {
    // Applies the same unit choice and rounding as getMaxTemperature to the low.
    return AppPreferences.INSTANCE.getForecastStyle() == 0 ? MathKt.roundToInt(getMinCelsius()) : MathKt.roundToInt(getMinFahrenheit());
  }

  /**
   * Mirrors getMaxFahrenheit for the low.
   */
  public final float getMinFahrenheit()
  {
    MetricOrImperialModel min = this.minimum;
    float result = 0.0F;
    if (min != null)
    {
      Preconditions.checkNotNull(min);
      switch (min.unitType)
      {
      case 17:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        result = 32.0F + 1.8F * current.value;
        break;
      }
      case 18:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        return current.value;
      }
      case 19:
      {
        MetricOrImperialModel current = this.minimum;
        Preconditions.checkNotNull(current);
        result = -459.67F + 1.8F * current.value;
        break;
      }
      default:
        return result;
      }
    }
    return result;
  }

  public TemperatureModel()
  {
  }

  /**
   * Stores the given references as they are; either may be null.
   */
  public TemperatureModel(MetricOrImperialModel minimum, MetricOrImperialModel maximum)
  {
    this.minimum = minimum; this.maximum = maximum;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof TemperatureModel))
      return false;
    TemperatureModel model = (TemperatureModel)other;
    if (!Preconditions.equal(this.minimum, model.minimum))
      return false;
    if (!Preconditions.equal(this.maximum, model.maximum))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    MetricOrImperialModel min = this.minimum;
    // Combines both fields as 31 * hash(minimum) + hash(maximum), counting a null field as 0.
    int hash = (min == null ? 0 : min.hashCode()) * 31;
    MetricOrImperialModel max = this.maximum;
    return hash + (max != null ? max.hashCode() : 0);
  }

  @Override
  public final String toString()
  {
    return Preconditions.decodeString("") + this.minimum + Preconditions.decodeString("") + this.maximum + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    Preconditions.checkNotNullParameter(parcel, Preconditions.decodeString(""));
    MetricOrImperialModel min = this.minimum;
    // An int flag goes before each field, 0 for null and 1 for present, so the reader knows
    // whether field data follows.
    if (min == null)
    {
      parcel.writeInt(0);
    }
    else
    {
      parcel.writeInt(1);
      min.writeToParcel(parcel, flags);
    }
    MetricOrImperialModel max = this.maximum;
    if (max == null)
    {
      parcel.writeInt(0);
    }
    else
    {
      parcel.writeInt(1);
      max.writeToParcel(parcel, flags);
    }
  }

  public static final class ParcelCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
      Preconditions.checkNotNullParameter(parcel, Preconditions.decodeString(""));
      // Reads in the same order as writeToParcel, first the flag and data for the minimum, then
      // for the maximum; Java evaluates the arguments left to right, which keeps that order.
      return new TemperatureModel((MetricOrImperialModel) (parcel.readInt() == 0 ? null
          : MetricOrImperialModel.CREATOR.createFromParcel(parcel)),
          (MetricOrImperialModel) (parcel.readInt() != 0
          ? MetricOrImperialModel.CREATOR.createFromParcel(parcel) : null));
    }

    @Override
    public final Object[] newArray(int size)
    {
      return new TemperatureModel[size];
    }
  }

  /**
   * These long-named aliases forward to the short conversion getters, so both names return
   * identical values.
   */
  public final float getMinimumCelsius() {
    return getMinCelsius();
  }

  public final float getMinimumFahrenheit() {
    return getMinFahrenheit();
  }

  public final float getMaximumCelsius() {
    return getMaxCelsius();
  }

  public final float getMaximumFahrenheit() {
    return getMaxFahrenheit();
  }

  // Names the day-part views read the high and low by, in the chosen unit.
  public final int e() {
    // Returns the rounded high in the unit chosen by the forecast style.
    return getMaxTemperature();
  }

  /**
   * Returns the rounded low, the counterpart of e.
   */
  public final int j() {
    return getMinTemperature();
  }
}
