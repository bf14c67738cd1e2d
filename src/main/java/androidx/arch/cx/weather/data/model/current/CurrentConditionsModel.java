/*
 * Represents one current-weather observation as immutable fields with Gson @SerializedName keys,
 * converts its temperatures between Celsius, Fahrenheit and Kelvin for display, and moves the
 * observation across Android Parcels. The display getters read the app-wide temperature preference
 * on every call. They take the metric reading before the imperial one, convert it according to
 * that reading's own unit code, and round with Kotlin's roundToInt. writeToParcel and
 * ParcelCreator.createFromParcel share one layout: the same field order, with a 0/1 presence int
 * before each nullable nested model, so the two must change together. equals and hashCode cover
 * every field in the same order, so equal objects hash alike.
 */
package androidx.arch.cx.weather.data.model.current;

import builders.IntAppendHelper;

import errors.ExceptionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.fragment.app.HashHelper;

import app.base.AppPreferences;

import text.StringAppendHelper;

import kotlin.math.MathKt;
import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

/**
 * All thirty instance fields are final and set once in the constructor. hashCode, equals,
 * toString, writeToParcel and ParcelCreator each walk them in declaration order, so a new field
 * must be added to all five and to the constructor.
 */
public final class CurrentConditionsModel extends CacheModel {

    /**
     * Nullable, like every MetricAndImperialModel field here; a null value is written to a parcel
     * as a presence int 0 with no payload after it.
     */
    @SerializedName("ApparentTemperature")
    public final MetricAndImperialModel apparentTemperature;

    @SerializedName("Ceiling")
    public final MetricAndImperialModel ceiling;

    /**
     * Stored exactly as received; the constructor applies no range check to this or any other int
     * field.
     */
    @SerializedName("CloudCover")
    public final int cloudCover;

    @SerializedName("DewPoint")
    public final MetricAndImperialModel dewPoint;

    /**
     * Compared, hashed and parceled as a plain 32-bit int.
     */
    @SerializedName("EpochTime")
    public final int epochTime;

    @SerializedName("HasPrecipitation")
    public final boolean hasPrecipitation;

    @SerializedName("IsDayTime")
    public final boolean isDayTime;

    /**
     * This string and the other five String fields are among the eight references the constructor
     * requires to be non-null.
     */
    @SerializedName("Link")
    public final String link;

    @SerializedName("LocalObservationDateTime")
    public final String localObservationDateTime;

    @SerializedName("MobileLink")
    public final String mobileLink;

    @SerializedName("ObstructionsToVisibility")
    public final String obstructionsToVisibility;

    @SerializedName("Past24HourTemperatureDeparture")
    public final MetricAndImperialModel past24HourTemperatureDeparture;

    @SerializedName("Precip1hr")
    public final MetricAndImperialModel precip1hr;

    /**
     * Nullable. toString appends it with plain StringBuilder.append, which prints a null reference
     * as "null".
     */
    @SerializedName("PrecipitationSummary")
    public final PrecipitationSummaryModel precipitationSummary;

    @SerializedName("Pressure")
    public final MetricAndImperialModel pressure;

    /**
     * Nullable, and printed by toString with plain append like precipitationSummary.
     */
    @SerializedName("PressureTendency")
    public final PressureTendencyModel pressureTendency;

    /**
     * Source for getRealFeelTemperatureRounded, which reads the metric slot first and falls back
     * to imperial.
     */
    @SerializedName("RealFeelTemperature")
    public final MetricAndImperialModel realFeelTemperature;

    @SerializedName("RealFeelTemperatureShade")
    public final MetricAndImperialModel realFeelTemperatureShade;

    @SerializedName("RelativeHumidity")
    public final int relativeHumidity;

    /**
     * Source for getTemperatureCelsius and getTemperatureFahrenheit. In each slot, the slot's
     * unitType decides the conversion, so the slot's name does not fix its unit.
     */
    @SerializedName("Temperature")
    public final MetricAndImperialModel temperature;

    @SerializedName("TemperatureSummary")
    public final TemperatureSummaryModel temperatureSummary;

    @SerializedName("UVIndex")
    public final int uvIndex;

    @SerializedName("UVIndexText")
    public final String uvIndexText;

    @SerializedName("Visibility")
    public final MetricAndImperialModel visibility;

    @SerializedName("WeatherIcon")
    public final int weatherIcon;

    @SerializedName("WeatherText")
    public final String weatherText;

    @SerializedName("WetBulbTemperature")
    public final MetricAndImperialModel wetBulbTemperature;

    /**
     * Required non-null by the constructor. For that reason, writeToParcel writes it with no
     * presence flag and hashCode calls it without a null guard.
     */
    @SerializedName("Wind")
    public final WindModel wind;

    @SerializedName("WindChillTemperature")
    public final MetricAndImperialModel windChillTemperature;

    /**
     * Required non-null, like wind. It is the last item in the parcel layout and the last term of
     * hashCode.
     */
    @SerializedName("WindGust")
    public final WindModel windGust;

    // Unit types: 17 = Celsius, 18 = Fahrenheit, 19 = Kelvin; preference 0 means Celsius.
    public final int getRealFeelTemperatureRounded() {
        // Stays 0 when realFeelTemperature is null or both of its slots are null, so the method
        // then returns 0 on either path instead of failing.
        float f = 0.0f;
        // Read on every call, so the same model can give a different number after the setting
        // changes. Any value other than 0 takes the Fahrenheit path below.
        if (AppPreferences.instance.getTemperatureUnit() == 0) {
            MetricAndImperialModel metricAndImperialModel = this.realFeelTemperature;
            // The metric slot wins whenever it is present; the imperial slot is only a fallback.
            if ((metricAndImperialModel != null ? metricAndImperialModel.metric : null) != null) {
                MetricOrImperialModel metric = metricAndImperialModel.metric;
                Preconditions.checkNotNull(metric, Preconditions.decode(""));
                f = metric.value;
                // Conversion follows this code, not the slot name, so a metric slot carrying a
                // Fahrenheit value is still converted. Any code other than 18 or 19 leaves the
                // value as is.
                int unitType = metric.unitType;
                if (unitType == 18) {
                    // Example: 77 with unit 18 gives (77 − 32) / 1.8 = 25.
                    f = (f - 32.0f) / 1.8f;
                } else if (unitType == 19) {
                    // Example: 300 with unit 19 gives 26.85, which rounds to 27.
                    f += -273.15f;
                }
            } else if ((metricAndImperialModel != null ? metricAndImperialModel.imperial : null) != null) {
                MetricOrImperialModel imperial = metricAndImperialModel.imperial;
                Preconditions.checkNotNull(imperial, Preconditions.decode(""));
                f = imperial.value;
                int unitType = imperial.unitType;
                if (unitType == 18) {
                    f = (f - 32.0f) / 1.8f;
                } else if (unitType == 19) {
                    f += -273.15f;
                }
            }
            // Kotlin's roundToInt rounds ties toward positive infinity, so 21.5 gives 22 and -0.5
            // gives 0. It throws IllegalArgumentException for NaN.
            return MathKt.roundToInt(f);
        }
        // Fahrenheit path: same slot choice as above, but codes 17 and 19 are converted to
        // Fahrenheit, and any other code is kept unchanged.
        MetricAndImperialModel metricAndImperialModel = this.realFeelTemperature;
        if ((metricAndImperialModel != null ? metricAndImperialModel.metric : null) != null) {
            MetricOrImperialModel metric = metricAndImperialModel.metric;
            Preconditions.checkNotNull(metric, Preconditions.decode(""));
            f = metric.value;
            int unitType = metric.unitType;
            if (unitType == 17) {
                // Example: 25 with unit 17 gives 25 × 1.8 + 32 = 77.
                f = (f * 1.8f) + 32.0f;
            } else if (unitType == 19) {
                // Example: 300 with unit 19 gives 540 − 459.67 = 80.33, which rounds to 80.
                f = (f * 1.8f) + (-459.67f);
            }
        } else if ((metricAndImperialModel != null ? metricAndImperialModel.imperial : null) != null) {
            MetricOrImperialModel imperial = metricAndImperialModel.imperial;
            Preconditions.checkNotNull(imperial, Preconditions.decode(""));
            f = imperial.value;
            int unitType = imperial.unitType;
            if (unitType == 17) {
                f = (f * 1.8f) + 32.0f;
            } else if (unitType == 19) {
                f = (f * 1.8f) + (-459.67f);
            }
        }
        // With no reading, f is still 0, so this path returns 0 as well.
        return MathKt.roundToInt(f);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each term is added and the total multiplied by
        // 31, overflow wraps silently, and a null field adds 0. Ints are added raw and booleans as
        // 1 or 0.
        int result = (this.apparentTemperature == null ? 0 : this.apparentTemperature.hashCode()) * 31;
        result = ((result + (this.ceiling == null ? 0 : this.ceiling.hashCode())) * 31 + this.cloudCover) * 31;
        result = ((result + (this.dewPoint == null ? 0 : this.dewPoint.hashCode())) * 31 + this.epochTime) * 31;
        result = (result + (this.hasPrecipitation ? 1 : 0)) * 31;
        result = (result + (this.isDayTime ? 1 : 0)) * 31;
        // The four consecutive strings are mixed in through HashHelper.addHash with the running
        // total and 31. Moving one changes every hash value.
        result = HashHelper.addHash(this.link, result, 31);
        result = HashHelper.addHash(this.localObservationDateTime, result, 31);
        result = HashHelper.addHash(this.mobileLink, result, 31);
        result = HashHelper.addHash(this.obstructionsToVisibility, result, 31);
        result = (result + (this.past24HourTemperatureDeparture == null ? 0 : this.past24HourTemperatureDeparture.hashCode())) * 31;
        result = (result + (this.precip1hr == null ? 0 : this.precip1hr.hashCode())) * 31;
        result = (result + (this.precipitationSummary == null ? 0 : this.precipitationSummary.hashCode())) * 31;
        result = (result + (this.pressure == null ? 0 : this.pressure.hashCode())) * 31;
        result = (result + (this.pressureTendency == null ? 0 : this.pressureTendency.hashCode())) * 31;
        result = (result + (this.realFeelTemperature == null ? 0 : this.realFeelTemperature.hashCode())) * 31;
        result = ((result + (this.realFeelTemperatureShade == null ? 0 : this.realFeelTemperatureShade.hashCode())) * 31 + this.relativeHumidity) * 31;
        result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
        result = ((result + (this.temperatureSummary == null ? 0 : this.temperatureSummary.hashCode())) * 31 + this.uvIndex) * 31;
        result = HashHelper.addHash(this.uvIndexText, result, 31);
        result = ((result + (this.visibility == null ? 0 : this.visibility.hashCode())) * 31 + this.weatherIcon) * 31;
        result = HashHelper.addHash(this.weatherText, result, 31);
        result = (result + (this.wetBulbTemperature == null ? 0 : this.wetBulbTemperature.hashCode())) * 31;
        // No null check is needed, because the constructor requires wind to be non-null.
        result = (this.wind.hashCode() + result) * 31;
        result = (result + (this.windChillTemperature == null ? 0 : this.windChillTemperature.hashCode())) * 31;
        // The final term is added without a further multiply by 31. Every field compared in equals
        // appears in this sum, which keeps hashCode consistent with equals.
        return this.windGust.hashCode() + result;
    }

    /**
     * Returns the unrounded Celsius value of temperature. It prefers the metric slot, and returns
     * 0.0f when temperature or both of its slots are null.
     */
    public final float getTemperatureCelsius() {
        MetricAndImperialModel metricAndImperialModel = this.temperature;
        if ((metricAndImperialModel != null ? metricAndImperialModel.metric : null) != null) {
            MetricOrImperialModel metric = metricAndImperialModel.metric;
            Preconditions.checkNotNull(metric, Preconditions.decode(""));
            float value = metric.value;
            int unitType = metric.unitType;
            // The nested ternary reads as follows: unit 18 gives (value − 32) / 1.8, unit 19 gives
            // value − 273.15, and anything else is returned as is. Example: 50 with unit 18 gives
            // 10.
            return unitType != 18 ? unitType != 19 ? value : value + (-273.15f) : (value - 32.0f) / 1.8f;
        }
        if ((metricAndImperialModel != null ? metricAndImperialModel.imperial : null) == null) {
            // 0.0f is also a real temperature, so this return alone does not tell a caller that no
            // reading was present.
            return 0.0f;
        }
        MetricOrImperialModel imperial = metricAndImperialModel.imperial;
        Preconditions.checkNotNull(imperial, Preconditions.decode(""));
        float value = imperial.value;
        int unitType = imperial.unitType;
        // Imperial fallback, using the same conversion as the metric slot.
        return unitType != 18 ? unitType != 19 ? value : value + (-273.15f) : (value - 32.0f) / 1.8f;
    }

    /**
     * Uses the same preference test as getRealFeelTemperatureRounded. Example: a metric 21.5 with
     * unit 17 gives 22 when the preference is 0; otherwise it becomes 70.7, which rounds to 71.
     */
    public final int getTemperatureRounded() {
        return AppPreferences.instance.getTemperatureUnit() == 0 ? MathKt.roundToInt(getTemperatureCelsius()) : MathKt.roundToInt(getTemperatureFahrenheit());
    }

    /**
     * Fahrenheit counterpart of getTemperatureCelsius, with the same slot order and the same 0.0f
     * result when no reading exists.
     */
    public final float getTemperatureFahrenheit() {
        MetricAndImperialModel metricAndImperialModel = this.temperature;
        if ((metricAndImperialModel != null ? metricAndImperialModel.metric : null) != null) {
            MetricOrImperialModel metric = metricAndImperialModel.metric;
            Preconditions.checkNotNull(metric, Preconditions.decode(""));
            float value = metric.value;
            int unitType = metric.unitType;
            // Unit 17 gives value × 1.8 + 32, unit 19 gives value × 1.8 − 459.67, and anything
            // else is returned unchanged. Example: 273.15 with unit 19 gives 491.67 − 459.67 = 32.
            return unitType != 17 ? unitType != 19 ? value : (value * 1.8f) + (-459.67f) : (value * 1.8f) + 32.0f;
        }
        if ((metricAndImperialModel != null ? metricAndImperialModel.imperial : null) == null) {
            return 0.0f;
        }
        MetricOrImperialModel imperial = metricAndImperialModel.imperial;
        Preconditions.checkNotNull(imperial, Preconditions.decode(""));
        float value = imperial.value;
        int unitType = imperial.unitType;
        return unitType != 17 ? unitType != 19 ? value : (value * 1.8f) + (-459.67f) : (value * 1.8f) + 32.0f;
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order and closes the text with ')'. Most fields go
        // through the append helpers. The summary, tendency and wind models go through plain
        // append, each followed by a separator taken from Preconditions.decode.
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decode(""));
        ExceptionUtils.appendValue(sb, this.apparentTemperature, "");
        ExceptionUtils.appendValue(sb, this.ceiling, "");
        IntAppendHelper.appendInt(sb, this.cloudCover, "");
        ExceptionUtils.appendValue(sb, this.dewPoint, "");
        IntAppendHelper.appendInt(sb, this.epochTime, "");
        sb.append(this.hasPrecipitation);
        sb.append(Preconditions.decode(""));
        sb.append(this.isDayTime);
        sb.append(Preconditions.decode(""));
        StringAppendHelper.appendString(sb, this.link, "");
        StringAppendHelper.appendString(sb, this.localObservationDateTime, "");
        StringAppendHelper.appendString(sb, this.mobileLink, "");
        StringAppendHelper.appendString(sb, this.obstructionsToVisibility, "");
        ExceptionUtils.appendValue(sb, this.past24HourTemperatureDeparture, "");
        ExceptionUtils.appendValue(sb, this.precip1hr, "");
        sb.append(this.precipitationSummary);
        sb.append(Preconditions.decode(""));
        ExceptionUtils.appendValue(sb, this.pressure, "");
        sb.append(this.pressureTendency);
        sb.append(Preconditions.decode(""));
        ExceptionUtils.appendValue(sb, this.realFeelTemperature, "");
        ExceptionUtils.appendValue(sb, this.realFeelTemperatureShade, "");
        IntAppendHelper.appendInt(sb, this.relativeHumidity, "");
        ExceptionUtils.appendValue(sb, this.temperature, "");
        sb.append(this.temperatureSummary);
        sb.append(Preconditions.decode(""));
        IntAppendHelper.appendInt(sb, this.uvIndex, "");
        StringAppendHelper.appendString(sb, this.uvIndexText, "");
        ExceptionUtils.appendValue(sb, this.visibility, "");
        IntAppendHelper.appendInt(sb, this.weatherIcon, "");
        StringAppendHelper.appendString(sb, this.weatherText, "");
        ExceptionUtils.appendValue(sb, this.wetBulbTemperature, "");
        sb.append(this.wind);
        sb.append(Preconditions.decode(""));
        ExceptionUtils.appendValue(sb, this.windChillTemperature, "");
        sb.append(this.windGust);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        // 0 tells Android that the flattened form holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, which also makes any object equal to itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(obj instanceof CurrentConditionsModel)) {
            return false;
        }
        CurrentConditionsModel currentConditionsModel = (CurrentConditionsModel) obj;
        // Compares all thirty fields in declaration order with short-circuit &&, stopping at the
        // first difference. Ints and booleans are compared with ==, and references through
        // Preconditions.areEqual.
        return Preconditions.areEqual(this.apparentTemperature, currentConditionsModel.apparentTemperature) && Preconditions.areEqual(this.ceiling, currentConditionsModel.ceiling) && this.cloudCover == currentConditionsModel.cloudCover && Preconditions.areEqual(this.dewPoint, currentConditionsModel.dewPoint) && this.epochTime == currentConditionsModel.epochTime && this.hasPrecipitation == currentConditionsModel.hasPrecipitation && this.isDayTime == currentConditionsModel.isDayTime && Preconditions.areEqual(this.link, currentConditionsModel.link) && Preconditions.areEqual(this.localObservationDateTime, currentConditionsModel.localObservationDateTime) && Preconditions.areEqual(this.mobileLink, currentConditionsModel.mobileLink) && Preconditions.areEqual(this.obstructionsToVisibility, currentConditionsModel.obstructionsToVisibility) && Preconditions.areEqual(this.past24HourTemperatureDeparture, currentConditionsModel.past24HourTemperatureDeparture) && Preconditions.areEqual(this.precip1hr, currentConditionsModel.precip1hr) && Preconditions.areEqual(this.precipitationSummary, currentConditionsModel.precipitationSummary) && Preconditions.areEqual(this.pressure, currentConditionsModel.pressure) && Preconditions.areEqual(this.pressureTendency, currentConditionsModel.pressureTendency) && Preconditions.areEqual(this.realFeelTemperature, currentConditionsModel.realFeelTemperature) && Preconditions.areEqual(this.realFeelTemperatureShade, currentConditionsModel.realFeelTemperatureShade) && this.relativeHumidity == currentConditionsModel.relativeHumidity && Preconditions.areEqual(this.temperature, currentConditionsModel.temperature) && Preconditions.areEqual(this.temperatureSummary, currentConditionsModel.temperatureSummary) && this.uvIndex == currentConditionsModel.uvIndex && Preconditions.areEqual(this.uvIndexText, currentConditionsModel.uvIndexText) && Preconditions.areEqual(this.visibility, currentConditionsModel.visibility) && this.weatherIcon == currentConditionsModel.weatherIcon && Preconditions.areEqual(this.weatherText, currentConditionsModel.weatherText) && Preconditions.areEqual(this.wetBulbTemperature, currentConditionsModel.wetBulbTemperature) && Preconditions.areEqual(this.wind, currentConditionsModel.wind) && Preconditions.areEqual(this.windChillTemperature, currentConditionsModel.windChillTemperature) && Preconditions.areEqual(this.windGust, currentConditionsModel.windGust);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The layout written below must match ParcelCreator.createFromParcel read for read. A
        // reordered or extra write shifts every later read.
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        MetricAndImperialModel apparentTemperature = this.apparentTemperature;
        // Each nullable nested model is preceded by a presence int: 0 with nothing after it, or 1
        // followed by the model's own payload written with the same flags i.
        if (apparentTemperature == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            apparentTemperature.writeToParcel(parcel, i);
        }
        MetricAndImperialModel ceiling = this.ceiling;
        if (ceiling == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ceiling.writeToParcel(parcel, i);
        }
        // Plain ints carry no presence flag.
        parcel.writeInt(this.cloudCover);
        MetricAndImperialModel dewPoint = this.dewPoint;
        if (dewPoint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            dewPoint.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.epochTime);
        // Booleans are stored as ints 1 or 0, and the reader turns any non-zero value back into
        // true.
        parcel.writeInt(this.hasPrecipitation ? 1 : 0);
        parcel.writeInt(this.isDayTime ? 1 : 0);
        // Strings are written directly with writeString, with no separate presence int.
        parcel.writeString(this.link);
        parcel.writeString(this.localObservationDateTime);
        parcel.writeString(this.mobileLink);
        parcel.writeString(this.obstructionsToVisibility);
        MetricAndImperialModel past24HourTemperatureDeparture = this.past24HourTemperatureDeparture;
        if (past24HourTemperatureDeparture == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            past24HourTemperatureDeparture.writeToParcel(parcel, i);
        }
        MetricAndImperialModel precip1hr = this.precip1hr;
        if (precip1hr == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            precip1hr.writeToParcel(parcel, i);
        }
        PrecipitationSummaryModel precipitationSummaryModel = this.precipitationSummary;
        if (precipitationSummaryModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            precipitationSummaryModel.writeToParcel(parcel, i);
        }
        MetricAndImperialModel pressure = this.pressure;
        if (pressure == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pressure.writeToParcel(parcel, i);
        }
        PressureTendencyModel pressureTendencyModel = this.pressureTendency;
        if (pressureTendencyModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pressureTendencyModel.writeToParcel(parcel, i);
        }
        MetricAndImperialModel realFeelTemperature = this.realFeelTemperature;
        if (realFeelTemperature == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            realFeelTemperature.writeToParcel(parcel, i);
        }
        MetricAndImperialModel realFeelTemperatureShade = this.realFeelTemperatureShade;
        if (realFeelTemperatureShade == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            realFeelTemperatureShade.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.relativeHumidity);
        MetricAndImperialModel temperature = this.temperature;
        if (temperature == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            temperature.writeToParcel(parcel, i);
        }
        TemperatureSummaryModel temperatureSummaryModel = this.temperatureSummary;
        if (temperatureSummaryModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            temperatureSummaryModel.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.uvIndex);
        parcel.writeString(this.uvIndexText);
        MetricAndImperialModel visibility = this.visibility;
        if (visibility == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            visibility.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.weatherIcon);
        parcel.writeString(this.weatherText);
        MetricAndImperialModel wetBulbTemperature = this.wetBulbTemperature;
        if (wetBulbTemperature == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            wetBulbTemperature.writeToParcel(parcel, i);
        }
        // Written without a presence flag because the constructor forbids a null wind; the reader
        // builds it unconditionally in the same position.
        this.wind.writeToParcel(parcel, i);
        MetricAndImperialModel windChillTemperature = this.windChillTemperature;
        if (windChillTemperature == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            windChillTemperature.writeToParcel(parcel, i);
        }
        // windGust is the last item in the layout, again with no flag.
        this.windGust.writeToParcel(parcel, i);
    }

    /**
     * Checks the eight required references before any field is assigned. Every other reference
     * parameter may be null, and primitives are stored without range checks.
     */
    public CurrentConditionsModel(MetricAndImperialModel apparentTemperature, MetricAndImperialModel ceiling, int cloudCover, MetricAndImperialModel dewPoint, int epochTime, boolean hasPrecipitation, boolean isDayTime, String link, String localObservationDateTime, String mobileLink, String obstructionsToVisibility, MetricAndImperialModel past24HourTemperatureDeparture, MetricAndImperialModel precip1hr, PrecipitationSummaryModel precipitationSummary, MetricAndImperialModel pressure, PressureTendencyModel pressureTendency, MetricAndImperialModel realFeelTemperature, MetricAndImperialModel realFeelTemperatureShade, int relativeHumidity, MetricAndImperialModel temperature, TemperatureSummaryModel temperatureSummary, int uvIndex, String uvIndexText, MetricAndImperialModel visibility, int weatherIcon, String weatherText, MetricAndImperialModel wetBulbTemperature, WindModel wind, MetricAndImperialModel windChillTemperature, WindModel windGust) {
        Preconditions.checkNotNull(link, Preconditions.decode(""));
        Preconditions.checkNotNull(localObservationDateTime, Preconditions.decode(""));
        Preconditions.checkNotNull(mobileLink, Preconditions.decode(""));
        Preconditions.checkNotNull(obstructionsToVisibility, Preconditions.decode(""));
        Preconditions.checkNotNull(uvIndexText, Preconditions.decode(""));
        Preconditions.checkNotNull(weatherText, Preconditions.decode(""));
        Preconditions.checkNotNull(wind, Preconditions.decode(""));
        Preconditions.checkNotNull(windGust, Preconditions.decode(""));
        // Plain assignments: the nested models are kept by reference, not copied.
        this.apparentTemperature = apparentTemperature;
        this.ceiling = ceiling;
        this.cloudCover = cloudCover;
        this.dewPoint = dewPoint;
        this.epochTime = epochTime;
        this.hasPrecipitation = hasPrecipitation;
        this.isDayTime = isDayTime;
        this.link = link;
        this.localObservationDateTime = localObservationDateTime;
        this.mobileLink = mobileLink;
        this.obstructionsToVisibility = obstructionsToVisibility;
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
        this.precip1hr = precip1hr;
        this.precipitationSummary = precipitationSummary;
        this.pressure = pressure;
        this.pressureTendency = pressureTendency;
        this.realFeelTemperature = realFeelTemperature;
        this.realFeelTemperatureShade = realFeelTemperatureShade;
        this.relativeHumidity = relativeHumidity;
        this.temperature = temperature;
        this.temperatureSummary = temperatureSummary;
        this.uvIndex = uvIndex;
        this.uvIndexText = uvIndexText;
        this.visibility = visibility;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
        this.wetBulbTemperature = wetBulbTemperature;
        this.wind = wind;
        this.windChillTemperature = windChillTemperature;
        this.windGust = windGust;
    }

    /**
     * Rebuilds a CurrentConditionsModel from the layout writeToParcel produces, consuming the
     * parcel strictly in write order.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Declared up front and filled below in the exact order the fields were written.
            MetricAndImperialModel ceiling;
            MetricAndImperialModel dewPoint;
            MetricAndImperialModel past24HourTemperatureDeparture;
            MetricAndImperialModel precip1hr;
            PrecipitationSummaryModel precipitationSummary;
            MetricAndImperialModel pressure;
            PressureTendencyModel pressureTendency;
            MetricAndImperialModel realFeelTemperature;
            MetricAndImperialModel realFeelTemperatureShade;
            MetricAndImperialModel temperature;
            TemperatureSummaryModel temperatureSummary;
            MetricAndImperialModel visibility;
            MetricAndImperialModel wetBulbTemperature;
            MetricAndImperialModel windChillTemperature;
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // A presence int of 0 means null. Otherwise, the nested CREATOR reads that model's own
            // payload from the current parcel position.
            MetricAndImperialModel apparentTemperature = parcel.readInt() == 0 ? null : (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                ceiling = null;
            } else {
                ceiling = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            // Unflagged int; it must be read between ceiling and dewPoint, exactly where it was
            // written.
            int cloudCover = parcel.readInt();
            if (parcel.readInt() == 0) {
                dewPoint = null;
            } else {
                dewPoint = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            int epochTime = parcel.readInt();
            // Any non-zero int reads back as true, matching the 1 or 0 written for booleans.
            boolean hasPrecipitation = parcel.readInt() != 0;
            boolean isDayTime = parcel.readInt() != 0;
            // The four strings come back in the order they were written.
            String link = parcel.readString();
            String localObservationDateTime = parcel.readString();
            String mobileLink = parcel.readString();
            String obstructionsToVisibility = parcel.readString();
            if (parcel.readInt() == 0) {
                past24HourTemperatureDeparture = null;
            } else {
                past24HourTemperatureDeparture = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                precip1hr = null;
            } else {
                precip1hr = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                precipitationSummary = null;
            } else {
                precipitationSummary = (PrecipitationSummaryModel) PrecipitationSummaryModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                pressure = null;
            } else {
                pressure = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                pressureTendency = null;
            } else {
                pressureTendency = (PressureTendencyModel) PressureTendencyModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                realFeelTemperature = null;
            } else {
                realFeelTemperature = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                realFeelTemperatureShade = null;
            } else {
                realFeelTemperatureShade = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            int relativeHumidity = parcel.readInt();
            if (parcel.readInt() == 0) {
                temperature = null;
            } else {
                temperature = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                temperatureSummary = null;
            } else {
                temperatureSummary = (TemperatureSummaryModel) TemperatureSummaryModel.CREATOR.createFromParcel(parcel);
            }
            int uvIndex = parcel.readInt();
            String uvIndexText = parcel.readString();
            if (parcel.readInt() == 0) {
                visibility = null;
            } else {
                visibility = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            int weatherIcon = parcel.readInt();
            String weatherText = parcel.readString();
            if (parcel.readInt() == 0) {
                wetBulbTemperature = null;
            } else {
                wetBulbTemperature = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            // Read unconditionally, because writeToParcel always writes wind without a presence
            // flag.
            WindModel wind = (WindModel) WindModel.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                windChillTemperature = null;
            } else {
                windChillTemperature = (MetricAndImperialModel) MetricAndImperialModel.CREATOR.createFromParcel(parcel);
            }
            // The last item in the layout; nothing is read after windGust.
            WindModel windGust = (WindModel) WindModel.CREATOR.createFromParcel(parcel);
            // The read values go through the public constructor, so the same non-null checks apply
            // to them.
            return new CurrentConditionsModel(apparentTemperature, ceiling, cloudCover, dewPoint, epochTime, hasPrecipitation, isDayTime, link, localObservationDateTime, mobileLink, obstructionsToVisibility, past24HourTemperatureDeparture, precip1hr, precipitationSummary, pressure, pressureTendency, realFeelTemperature, realFeelTemperatureShade, relativeHumidity, temperature, temperatureSummary, uvIndex, uvIndexText, visibility, weatherIcon, weatherText, wetBulbTemperature, wind, windChillTemperature, windGust);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of length i with every slot null.
            return new CurrentConditionsModel[i];
        }
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type, so the field must keep
     * that name.
     */
    public static final Parcelable.Creator<CurrentConditionsModel> CREATOR = new ParcelCreator();

    /** The temperature in the chosen unit, as getTemperatureRounded gives it (the notification's name). */
    public final int getDisplayTemperature() {
        return getTemperatureRounded();
    }

    /**
     * Gives the same value as getDisplayTemperature. Because the preference is read on each call,
     * the result can change between calls while the model stays the same.
     */
    public final int getTemperature() {
        return getTemperatureRounded();
    }
}
