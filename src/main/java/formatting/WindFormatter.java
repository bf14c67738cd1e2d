package formatting;

import android.content.Context;

import androidx.arch.cx.weather.data.model.current.WindModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import java.util.Locale;

import app.base.AppPreferences;
import app.ads.WeatherResources;

/**
 * Formats the numbers of the weather models in the units the user chose. The unit words beside them come from
 * AppPreferences (getWindDescription / getWind2Description / getLocalizedDescription) or from {@link #precipitationUnit}.
 * Model unit types (the API's UnitType): 0 ft, 1 in, 2 mi, 3 mm, 4 cm, 5 m, 6 km; 7 km/h, 8 kn, 9 mph, 10 m/s.
 * A value whose unit type is not one of these is shown as the server sent it, with the server's unit word.
 * Chosen units: wind = AppPreferences.getRefreshMode() (0 km/h, 1 mph, 2 m/s, 3 kn, 4-5 Beaufort);
 * visibility = getPressureUnitIndex() (0 km, 1 mi, 2 m); precipitation = getWindUnit() (0 mm, 1 in, 2 cm),
 * matching the unit words AppPreferences shows for each setting.
 */
public final class WindFormatter {
    public static final WindFormatter instance = new WindFormatter();

    private WindFormatter() {
    }

    /** Wind speed in the chosen unit, as a number (used by the wind chart). */
    public static float getSpeed(WindFormatter formatter, Wind2Model wind) {
        if (wind == null || wind.speed == null) return 0f;
        if (!isSpeedType(wind.speed.unitType)) return wind.speed.value;
        return formatter.speedIn(wind.getSpeedKmh());
    }

    public final String formatWindSpeed(WindModel wind) {
        if (wind == null || wind.speed == null || wind.speed.metric == null) return "--";
        if (!isSpeedType(wind.speed.metric.unitType)) return number(wind.speed.metric.value, 0);
        return speedText(wind.getSpeedKmh());
    }

    public final String formatWindSpeed(Wind2Model wind) {
        if (wind == null || wind.speed == null) return "--";
        if (!isSpeedType(wind.speed.unitType)) return number(wind.speed.value, 0);
        return speedText(wind.getSpeedKmh());
    }

    public final String formatWind2Speed(Wind2Model wind) {
        return formatWindSpeed(wind);
    }

    /** The speed of the day part's wind (shown in the wind-speed row beside its direction). */
    public final String formatDirection(Wind2Model wind) {
        return formatWindSpeed(wind);
    }

    public final String format(Wind2Model wind) {
        return formatWindSpeed(wind);
    }

    public final String formatVisibility(MetricOrImperialModel distance) {
        if (distance == null) return "--";
        if (!isLengthType(distance.unitType)) return number(distance.value, 1);
        float km = distance.toMillimeters() / 1000000f;
        switch (AppPreferences.instance.getPressureUnitIndex()) {
            case 1: return number(km / 1.609344f, 1);
            case 2: return number(km * 1000f, 0);
            default: return number(km, 1);
        }
    }

    public final String formatPrecipitation(MetricOrImperialModel amount) {
        if (amount == null) return "--";
        if (!isLengthType(amount.unitType)) return number(amount.value, 1);
        float mm = amount.toMillimeters();
        switch (AppPreferences.instance.getWindUnit()) {
            case 1: return number(mm / 25.4f, 2);
            case 2: return number(mm / 10f, 2);
            default: return number(mm, 1);
        }
    }

    public final String precipitationUnit(Context context, MetricOrImperialModel amount) {
        if (amount != null && !isLengthType(amount.unitType)) return amount.unit;
        return context.getString(AppPreferences.instance.getWindUnitDescription());
    }

    public final String formatValue(MetricOrImperialModel amount) {
        return formatPrecipitation(amount);
    }

    public final String formatUnit(Context context, MetricOrImperialModel amount) {
        return precipitationUnit(context, amount);
    }

    private float speedIn(float kmh) {
        switch (AppPreferences.instance.getRefreshMode()) {
            case 1: return kmh / 1.609344f;
            case 2: return kmh / 3.6f;
            case 3: return kmh / 1.852f;
            case 4:
            case 5: return WeatherResources.INSTANCE.beaufortScale(kmh);
            default: return kmh;
        }
    }

    private String speedText(float kmh) {
        return number(speedIn(kmh), AppPreferences.instance.getRefreshMode() == 2 ? 1 : 0);
    }

    private static boolean isSpeedType(int unitType) {
        return unitType >= 7 && unitType <= 10;
    }

    private static boolean isLengthType(int unitType) {
        return unitType >= 0 && unitType <= 6;
    }

    private static String number(float value, int decimals) {
        if (decimals == 0) return String.valueOf(Math.round(value));
        String text = String.format(Locale.getDefault(), "%." + decimals + "f", value);
        return text;
    }
}
