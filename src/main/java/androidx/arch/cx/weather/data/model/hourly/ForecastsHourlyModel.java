/*
 * Holds one forecast hour as a record whose serialized fields carry Gson names, and turns it into
 * values for display. Temperature getters convert a MetricOrImperialModel reading to Celsius or
 * Fahrenheit by its unitType code, then round it for the unit chosen in AppPreferences. The
 * optional premIntervals and uiIntervals are set after construction. They replace the hourly icon
 * and phrase only when isIntervalOverride finds that they report precipitation the hourly icon
 * does not. The record also round-trips through an Android Parcel, where writeToParcel and
 * ParcelCreator must keep the same field order and null flags.
 */
package androidx.arch.cx.weather.data.model.hourly;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.fragment.app.HashHelper;

import checks.Preconditions;

import kotlin.math.MathKt;
import com.google.gson.annotations.SerializedName;

import app.base.AppPreferences;

import text.StringAppendHelper;

import app.weather2.WeatherIconMapper;

/**
 * A cached hourly forecast entry built from 28 serialized fields. Equality, hashing, toString and
 * parceling all cover exactly those 28 fields.
 */
public final class ForecastsHourlyModel extends CacheModel {

    /**
     * Android finds the Parcelable factory through this static field named CREATOR, so the field
     * must keep that name.
     */
    public static final Parcelable.Creator<ForecastsHourlyModel> CREATOR = new ParcelCreator();
    /**
     * The two interval fields are mutable and have no serialized name. Equals, hashCode, toString
     * and writeToParcel all skip them, so they are lost when the object is parceled and two
     * entries that differ only in these fields compare equal.
     */
    public MinuteCastPremModel.IntervalsBean premIntervals;
    public UIIntervalsBean uiIntervals;
    @SerializedName("DateTime")
    public final String dateTime;
    @SerializedName("EpochDateTime")
    public final int epochDateTime;
    @SerializedName("WeatherIcon")
    public final int weatherIcon;
    @SerializedName("IconPhrase")
    public final String iconPhrase;
    @SerializedName("HasPrecipitation")
    public final boolean hasPrecipitation;
    @SerializedName("IsDaylight")
    public final boolean isDaylight;
    @SerializedName("Temperature")
    public final MetricOrImperialModel temperature;
    @SerializedName("RealFeelTemperature")
    public final MetricOrImperialModel realFeelTemperature;
    @SerializedName("WetBulbTemperature")
    public final MetricOrImperialModel wetBulbTemperature;
    @SerializedName("DewPoint")
    public final MetricOrImperialModel dewPoint;
    @SerializedName("Wind")
    public final Wind2Model wind;
    @SerializedName("WindGust")
    public final Wind2Model windGust;
    @SerializedName("RelativeHumidity")
    public final int relativeHumidity;
    @SerializedName("Visibility")
    public final MetricOrImperialModel visibility;
    @SerializedName("Ceiling")
    public final MetricOrImperialModel ceiling;
    @SerializedName("UVIndex")
    public final int uvIndex;
    @SerializedName("UVIndexText")
    public final String uvIndexText;
    @SerializedName("PrecipitationProbability")
    public final int precipitationProbability;
    @SerializedName("RainProbability")
    public final int rainProbability;
    @SerializedName("SnowProbability")
    public final int snowProbability;
    @SerializedName("IceProbability")
    public final int iceProbability;
    @SerializedName("TotalLiquid")
    public final MetricOrImperialModel totalLiquid;
    @SerializedName("Rain")
    public final MetricOrImperialModel rain;
    @SerializedName("Snow")
    public final MetricOrImperialModel snow;
    @SerializedName("Ice")
    public final MetricOrImperialModel ice;
    @SerializedName("CloudCover")
    public final int cloudCover;
    @SerializedName("MobileLink")
    public final String mobileLink;
    @SerializedName("Link")
    public final String link;

    public ForecastsHourlyModel(String dateTime, int epochDateTime, int weatherIcon, String iconPhrase, boolean hasPrecipitation, boolean isDaylight, MetricOrImperialModel temperature, MetricOrImperialModel realFeelTemperature, MetricOrImperialModel wetBulbTemperature, MetricOrImperialModel dewPoint, Wind2Model wind, Wind2Model windGust, int relativeHumidity, MetricOrImperialModel visibility, MetricOrImperialModel ceiling, int uvIndex, String uvIndexText, int precipitationProbability, int rainProbability, int snowProbability, int iceProbability, MetricOrImperialModel totalLiquid, MetricOrImperialModel rain, MetricOrImperialModel snow, MetricOrImperialModel ice, int cloudCover, String mobileLink, String link) {
        super();
        // Only dateTime, uvIndexText, totalLiquid, mobileLink and link are checked here. The other
        // reference fields may be null, which is why hashCode and writeToParcel guard each of
        // them. It is also why totalLiquid, dateTime and link are used without a null check.
        Preconditions.checkNotNullParameter((Object) dateTime, Preconditions.decodeString(""));
        Preconditions.checkNotNullParameter((Object) uvIndexText, Preconditions.decodeString(""));
        Preconditions.checkNotNullParameter((Object) totalLiquid, Preconditions.decodeString(""));
        Preconditions.checkNotNullParameter((Object) mobileLink, Preconditions.decodeString(""));
        Preconditions.checkNotNullParameter((Object) link, Preconditions.decodeString(""));
        this.dateTime = dateTime;
        this.epochDateTime = epochDateTime;
        this.weatherIcon = weatherIcon;
        this.iconPhrase = iconPhrase;
        this.hasPrecipitation = hasPrecipitation;
        this.isDaylight = isDaylight;
        this.temperature = temperature;
        this.realFeelTemperature = realFeelTemperature;
        this.wetBulbTemperature = wetBulbTemperature;
        this.dewPoint = dewPoint;
        this.wind = wind;
        this.windGust = windGust;
        this.relativeHumidity = relativeHumidity;
        this.visibility = visibility;
        this.ceiling = ceiling;
        this.uvIndex = uvIndex;
        this.uvIndexText = uvIndexText;
        this.precipitationProbability = precipitationProbability;
        this.rainProbability = rainProbability;
        this.snowProbability = snowProbability;
        this.iceProbability = iceProbability;
        this.totalLiquid = totalLiquid;
        this.rain = rain;
        this.snow = snow;
        this.ice = ice;
        this.cloudCover = cloudCover;
        this.mobileLink = mobileLink;
        this.link = link;
    }

    public final String getDisplayPhrase() {
        // Interval data is considered only when the hourly icon text equals neither of the two
        // excluded codes. Otherwise the plain iconPhrase is returned.
        if (!TextUtils.equals(this.getWeatherIconText(), Preconditions.decodeString("")) && !TextUtils.equals(this.getWeatherIconText(), Preconditions.decodeString(""))
        ) {
            // Priority order for the phrase: the premium short phrase, then the UI short phrase,
            // then iconPhrase. An interval phrase is used only if isIntervalOverride is true, and
            // a null short phrase falls through to the next source.
            String phraseDisplay = this.isIntervalOverride() ? (this.premIntervals != null
                    && this.premIntervals.shortPhrase != null) ? this.premIntervals.shortPhrase : ((this.uiIntervals != null && this.uiIntervals.shortPhrase != null) ? this.uiIntervals.shortPhrase : this.iconPhrase) : this.iconPhrase;
            // Callers never receive null. A missing phrase becomes an empty string.
            return phraseDisplay == null ? "" : phraseDisplay;
        } else {
            return this.iconPhrase == null ? "" : this.iconPhrase;
        }

    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // The fields are combined in the same order and set that equals compares, so equal objects
        // get equal hashes. Each step multiplies by 31 and adds the next field's hash, and a null
        // field adds 0.
        int result = dateTime.hashCode();
        result = prime * result + epochDateTime;
        result = prime * result + weatherIcon;
        result = prime * result + ((iconPhrase == null) ? 0 : iconPhrase.hashCode());
        result = prime * result + (hasPrecipitation ? 1 : 0);
        result = prime * result + (isDaylight ? 1 : 0);
        result = prime * result + ((temperature == null) ? 0 : temperature.hashCode());
        result = prime * result + ((realFeelTemperature == null) ? 0 : realFeelTemperature.hashCode());
        result = prime * result + ((wetBulbTemperature == null) ? 0 : wetBulbTemperature.hashCode());
        result = prime * result + ((dewPoint == null) ? 0 : dewPoint.hashCode());
        result = prime * result + ((wind == null) ? 0 : wind.hashCode());
        result = prime * result + ((windGust == null) ? 0 : windGust.hashCode());
        result = prime * result + relativeHumidity;
        result = prime * result + ((visibility == null) ? 0 : visibility.hashCode());
        result = prime * result + ((ceiling == null) ? 0 : ceiling.hashCode());
        result = prime * result + uvIndex;
        result = HashHelper.addHash(uvIndexText, prime * result, prime) + precipitationProbability;
        result = prime * result + rainProbability;
        result = prime * result + snowProbability;
        result = prime * result + iceProbability;
        // No null guard is needed because the constructor rejects a null totalLiquid.
        result = prime * result + totalLiquid.hashCode();
        result = prime * result + ((rain == null) ? 0 : rain.hashCode());
        result = prime * result + ((snow == null) ? 0 : snow.hashCode());
        result = prime * result + ((ice == null) ? 0 : ice.hashCode());
        result = prime * result + cloudCover;
        // The link is hashed directly because the constructor rejects a null link.
        result = HashHelper.addHash(mobileLink, prime * result, prime) + link.hashCode();
        return result;
    }

    public final int getDisplayIcon() {
        // Same gate as getDisplayPhrase, so the icon and the phrase always come from the same
        // source.
        if (!TextUtils.equals(this.getWeatherIconText(), Preconditions.decodeString("")) && !TextUtils.equals(this.getWeatherIconText(), Preconditions.decodeString(""))) {
            if (this.isIntervalOverride()) {
                // iconCode here is a boxed value, so it is checked for null before it is unboxed
                // as the return value.
                if (this.premIntervals != null && this.premIntervals.iconCode != null) {
                    return this.premIntervals.iconCode;
                } else {
                    // The UI interval icon code is a primitive and cannot be null. Its presence
                    // depends only on uiIntervals itself.
                    return this.uiIntervals != null ? this.uiIntervals.iconCode : this.weatherIcon;
                }
            } else {
                return this.weatherIcon;
            }
        } else {
            return this.weatherIcon;
        }
    }

    /**
     * Converts the dew point to the user's unit and rounds it. With unit 0 and a reading of 50
     * with unitType 18, the result is (50 - 32) / 1.8 = 10. With a Fahrenheit preference and a
     * reading of 10 with unitType 17, the result is 32 + 10 * 1.8 = 50.
     */
    public final int getDewPointDisplay() {
        // Starts at 0, so a null dew point or an unrecognised unitType displays as 0. That result
        // cannot be told apart from a real zero reading.
        float v2 = 0.0F;
        if (AppPreferences.instance.getTemperatureUnit() == 0) {
            if (this.dewPoint != null) {
                switch (this.dewPoint.unitType) {
                    case 19:
                        // Subtracts 273.15 from a unitType 19 reading, so 283.15 becomes 10.
                        v2 = this.dewPoint.value + -273.15F;
                        break;
                    case 18:
                        v2 = (this.dewPoint.value - 32.0F) / 1.8F;
                        break;
                    case 17:
                        v2 = this.dewPoint.value;
                        break;
                }
            }
            return MathKt.roundToInt(v2);
        } else {
            if (this.dewPoint != null) {
                switch (this.dewPoint.unitType) {
                    case 19:
                        // Uses the Kelvin-to-Fahrenheit formula for unitType 19, so 283.15 * 1.8 -
                        // 459.67 = 50.
                        v2 = -459.67F + this.dewPoint.value * 1.8F;
                        break;
                    case 18:
                        v2 = this.dewPoint.value;
                        break;
                    case 17:
                        v2 = 32.0F + this.dewPoint.value * 1.8F;
                        break;
                }
            }
            return MathKt.roundToInt(v2);
        }
    }

    /**
     * Runs the same conversion table as getDewPointDisplay on realFeelTemperature. If one of these
     * methods changes, the other must change the same way to keep the displayed values consistent.
     */
    public final int getRealFeelDisplay() {
        // A null real-feel value or an unknown unitType gives 0.
        float v2 = 0.0F;
        if (AppPreferences.instance.getTemperatureUnit() == 0) {
            if (this.realFeelTemperature != null) {
                switch (this.realFeelTemperature.unitType) {
                    case 19:
                        v2 = this.realFeelTemperature.value + -273.15F;
                        break;
                    case 18:
                        v2 = (this.realFeelTemperature.value - 32.0F) / 1.8F;
                        break;
                    case 17:
                        v2 = this.realFeelTemperature.value;
                        break;
                }
            }
            return MathKt.roundToInt(v2);
        } else {
            if (this.realFeelTemperature != null) {
                switch (this.realFeelTemperature.unitType) {
                    case 19:
                        v2 = -459.67F + this.realFeelTemperature.value * 1.8F;
                        break;
                    case 18:
                        v2 = this.realFeelTemperature.value;
                        break;
                    case 17:
                        v2 = 32.0F + this.realFeelTemperature.value * 1.8F;
                        break;
                }
            }
            return MathKt.roundToInt(v2);
        }
    }

    /**
     * Unrounded Celsius value used by getTemperatureDisplay. A null temperature or an unknown
     * unitType returns 0. For example, a reading of 68 with unitType 18 gives 20.
     */
    public final float getTemperatureCelsius() {
        float v1 = 0.0F;
        if (this.temperature == null) {
            return v1;
        } else {
            switch (this.temperature.unitType) {
                case 19:
                    v1 = this.temperature.value + -273.15F;
                    break;
                case 18:
                    v1 = (this.temperature.value - 32.0F) / 1.8F;
                    break;
                case 17:
                    v1 = this.temperature.value;
                    break;
            }
            return v1;
        }
    }

    public final int getTemperatureDisplay() {
        // A preference of 0 selects Celsius. Any other value selects Fahrenheit. Both paths round
        // with Kotlin's roundToInt.
        return AppPreferences.instance.getTemperatureUnit() == 0 ? MathKt.roundToInt(this.getTemperatureCelsius()) : MathKt.roundToInt(this.getTemperatureFahrenheit());
    }


    @Override
    public final String toString() {
        // Builds the text by appending each serialized field in declaration order, using helper
        // appenders for the plain int and String fields. It finishes with the link and a closing
        // ')'.
        StringBuilder v0 = new StringBuilder();
        v0.append(Preconditions.decodeString(""));
        StringAppendHelper.appendField(v0, this.dateTime, "");
        IntAppendHelper.appendInt(v0, this.epochDateTime, "");
        IntAppendHelper.appendInt(v0, this.weatherIcon, "");
        StringAppendHelper.appendField(v0, this.iconPhrase, "");
        v0.append(this.hasPrecipitation);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.isDaylight);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.temperature);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.realFeelTemperature);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.wetBulbTemperature);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.dewPoint);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.wind);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.windGust);
        v0.append(Preconditions.decodeString(""));
        IntAppendHelper.appendInt(v0, this.relativeHumidity, "");
        v0.append(this.visibility);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.ceiling);
        v0.append(Preconditions.decodeString(""));
        IntAppendHelper.appendInt(v0, this.uvIndex, "");
        StringAppendHelper.appendField(v0, this.uvIndexText, "");
        IntAppendHelper.appendInt(v0, this.precipitationProbability, "");
        IntAppendHelper.appendInt(v0, this.rainProbability, "");
        IntAppendHelper.appendInt(v0, this.snowProbability, "");
        IntAppendHelper.appendInt(v0, this.iceProbability, "");
        v0.append(this.totalLiquid);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.rain);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.snow);
        v0.append(Preconditions.decodeString(""));
        v0.append(this.ice);
        v0.append(Preconditions.decodeString(""));
        IntAppendHelper.appendInt(v0, this.cloudCover, "");
        StringAppendHelper.appendField(v0, this.mobileLink, "");
        return AdapterUtils.appendWithChar(v0, this.link, ')');
    }

    /**
     * Unrounded Fahrenheit value. Cases 19 and 18 return immediately, while case 17 leaves the
     * switch and returns below. A null temperature or an unknown unitType yields 0. For example, a
     * reading of 20 with unitType 17 gives 68.
     */
    public final float getTemperatureFahrenheit() {
        float v1 = 0.0F;
        if (this.temperature == null) {
            return v1;
        } else {
            switch (this.temperature.unitType) {
                case 19:
                    v1 = -459.67F + this.temperature.value * 1.8F;
                    return v1;
                case 18:
                    v1 = this.temperature.value;
                    return v1;
                case 17:
                    v1 = 32.0F + this.temperature.value * 1.8F;
            }
            return v1;
        }
    }

    /**
     * Decides whether interval data should replace the hourly icon and phrase. It returns false
     * when neither interval object is present.
     */
    public final boolean isIntervalOverride() {
        String iconCode = "";
        if (this.premIntervals != null || this.uiIntervals != null) {
            WeatherIconMapper iconMapper = WeatherIconMapper.instance;
            // The premium interval's icon code is preferred. The UI interval code is used only
            // when the premium object or its code is absent.
            if (this.premIntervals != null && this.premIntervals.iconCode != null) {
                iconCode = this.premIntervals.iconCode.toString();
            } else {
                if (this.uiIntervals != null) {
                    iconCode = Integer.valueOf(this.uiIntervals.iconCode).toString();
                }
            }
            // Both checks pass the same isDaylight flag. The result is true only when the interval
            // code counts as precipitation and the hourly icon does not, so precipitation already
            // shown in the hourly icon never triggers an override.
            if (iconMapper.isPrecipitationCode(iconCode, this.isDaylight) && !iconMapper.isPrecipitationCode(this.getWeatherIconText(), this.isDaylight)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0, so the parcel declares no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForecastsHourlyModel)) {
            return false;
        } else {
            if (!Preconditions.areEqual(this.dateTime, ((ForecastsHourlyModel) other).dateTime)) {
                return false;
            } else if (this.epochDateTime != ((ForecastsHourlyModel) other).epochDateTime) {
                return false;
            } else if (this.weatherIcon != ((ForecastsHourlyModel) other).weatherIcon) {
                return false;
            } else if (!Preconditions.areEqual(this.iconPhrase, ((ForecastsHourlyModel) other).iconPhrase)) {
                return false;
            } else if (this.hasPrecipitation != ((ForecastsHourlyModel) other).hasPrecipitation) {
                return false;
            } else if (this.isDaylight != ((ForecastsHourlyModel) other).isDaylight) {
                return false;
            } else if (!Preconditions.areEqual(this.temperature, ((ForecastsHourlyModel) other).temperature)) {
                return false;
            } else if (!Preconditions.areEqual(this.realFeelTemperature, ((ForecastsHourlyModel) other).realFeelTemperature)) {
                return false;
            } else if (!Preconditions.areEqual(this.wetBulbTemperature, ((ForecastsHourlyModel) other).wetBulbTemperature)) {
                return false;
            } else if (!Preconditions.areEqual(this.dewPoint, ((ForecastsHourlyModel) other).dewPoint)) {
                return false;
            } else if (!Preconditions.areEqual(this.wind, ((ForecastsHourlyModel) other).wind)) {
                return false;
            } else if (!Preconditions.areEqual(this.windGust, ((ForecastsHourlyModel) other).windGust)) {
                return false;
            } else if (this.relativeHumidity != ((ForecastsHourlyModel) other).relativeHumidity) {
                return false;
            } else if (!Preconditions.areEqual(this.visibility, ((ForecastsHourlyModel) other).visibility)) {
                return false;
            } else if (!Preconditions.areEqual(this.ceiling, ((ForecastsHourlyModel) other).ceiling)) {
                return false;
            } else if (this.uvIndex != ((ForecastsHourlyModel) other).uvIndex) {
                return false;
            } else if (!Preconditions.areEqual(this.uvIndexText, ((ForecastsHourlyModel) other).uvIndexText)) {
                return false;
            } else if (this.precipitationProbability != ((ForecastsHourlyModel) other).precipitationProbability) {
                return false;
            } else if (this.rainProbability != ((ForecastsHourlyModel) other).rainProbability) {
                return false;
            } else if (this.snowProbability != ((ForecastsHourlyModel) other).snowProbability) {
                return false;
            } else if (this.iceProbability != ((ForecastsHourlyModel) other).iceProbability) {
                return false;
            } else if (!Preconditions.areEqual(this.totalLiquid, ((ForecastsHourlyModel) other).totalLiquid)) {
                return false;
            } else if (!Preconditions.areEqual(this.rain, ((ForecastsHourlyModel) other).rain)) {
                return false;
            } else if (!Preconditions.areEqual(this.snow, ((ForecastsHourlyModel) other).snow)) {
                return false;
            } else if (!Preconditions.areEqual(this.ice, ((ForecastsHourlyModel) other).ice)) {
                return false;
            } else if (this.cloudCover != ((ForecastsHourlyModel) other).cloudCover) {
                return false;
            } else if (!Preconditions.areEqual(this.mobileLink, ((ForecastsHourlyModel) other).mobileLink)) {
                return false;
            } else if (!Preconditions.areEqual(this.link, ((ForecastsHourlyModel) other).link)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Multiplying by 1000L widens the value to long before the product is formed. Without that,
     * 3,000,000 seconds would give 3,000,000,000 ms, which overflows int.
     */
    public final long getEpochMillis() {
        return this.epochDateTime * 1000L;
    }

    /**
     * Turns the numeric icon into text, for example 7 becomes "7". That form is what
     * WeatherIconMapper and the display gates compare against.
     */
    public final String getWeatherIconText() {
        return String.valueOf(this.weatherIcon);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNullParameter((Object) dest, Preconditions.decodeString(""));
        dest.writeString(this.dateTime);
        dest.writeInt(this.epochDateTime);
        dest.writeInt(this.weatherIcon);
        dest.writeString(this.iconPhrase);
        dest.writeInt(this.hasPrecipitation ? 1 : 0);
        dest.writeInt(this.isDaylight ? 1 : 0);
        if (this.temperature == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.temperature.writeToParcel(dest, flags);
        }

        if (this.realFeelTemperature == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.realFeelTemperature.writeToParcel(dest, flags);
        }

        if (this.wetBulbTemperature == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.wetBulbTemperature.writeToParcel(dest, flags);
        }

        if (this.dewPoint == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.dewPoint.writeToParcel(dest, flags);
        }

        if (this.wind == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.wind.writeToParcel(dest, flags);
        }

        if (this.windGust == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.windGust.writeToParcel(dest, flags);
        }

        dest.writeInt(this.relativeHumidity);
        if (this.visibility == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.visibility.writeToParcel(dest, flags);
        }

        if (this.ceiling == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.ceiling.writeToParcel(dest, flags);
        }

        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexText);
        dest.writeInt(this.precipitationProbability);
        dest.writeInt(this.rainProbability);
        dest.writeInt(this.snowProbability);
        dest.writeInt(this.iceProbability);
        // Written without a presence flag because totalLiquid is never null. The reader likewise
        // decodes it unconditionally.
        this.totalLiquid.writeToParcel(dest, flags);
        if (this.rain == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.rain.writeToParcel(dest, flags);
        }

        if (this.snow == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.snow.writeToParcel(dest, flags);
        }

        if (this.ice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.ice.writeToParcel(dest, flags);
        }

        dest.writeInt(this.cloudCover);
        dest.writeString(this.mobileLink);
        dest.writeString(this.link);
    }

    /**
     * Rebuilds a ForecastsHourlyModel from the layout produced by writeToParcel.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ForecastsHourlyModel> {
        @Override
        public final ForecastsHourlyModel createFromParcel(Parcel source) {
            Preconditions.checkNotNullParameter((Object) source, Preconditions.decodeString(""));
            // Java evaluates constructor arguments left to right, so each read consumes the parcel
            // in the same order the writes produced. Every nullable model reads its flag
            // immediately before its body. Reordering the constructor parameters or the writes
            // would shift every later read.
            ForecastsHourlyModel v0 = new ForecastsHourlyModel(source.readString(), source.readInt(), source.readInt(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : Wind2Model.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : Wind2Model.CREATOR.createFromParcel(source), source.readInt(), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(source), source.readInt(), source.readString(), source.readString());
            return v0;
        }

        @Override
        public final ForecastsHourlyModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ForecastsHourlyModel[size];
        }
    }

    /** The temperature in the chosen unit, as getTemperatureDisplay gives it (the notification chart's name). */
    public final int getDisplayTemperature() {
        return getTemperatureDisplay();
    }
}
