/*
 * Models one forecast day: date, epoch value, sun and moon, three temperature blocks, hours of
 * sun, a degree-day summary, air-and-pollen items, day and night halves, sources and two link
 * strings, all filled by Gson from the SerializedName keys. The display getters read only the
 * temperature block and AppPreferences.instance.getTemperatureUnit(). They round to an int and
 * fall back to 0 when temperature is null. writeToParcel and DailyForecastsItemCreator share one
 * field order, with 0/1 presence flags ahead of nullable nested models, so adding or moving a
 * field means changing both. The six short getters after the creator each forward to
 * getRealFeelDisplay, getTemperatureDisplay or getTemperatureValueMaxCelsius.
 */
package androidx.arch.cx.weather.data.model.daily;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;
import androidx.viewpager2.adapter.AdapterUtils;

import app.base.AppPreferences;

import text.StringAppendHelper;

import kotlin.math.MathKt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

public final class DailyForecastsItemModel implements Parcelable {

    /**
     * The Android framework finds this creator by the name CREATOR when it rebuilds a day from a
     * Parcel.
     */
    public static final Creator<DailyForecastsItemModel> CREATOR = new DailyForecastsItemCreator();

    @SerializedName("Date")
    public String date;

    @SerializedName("EpochDate")
    public int epochDate;

    @SerializedName("Sun")
    public SunOrMoonModel sun;

    @SerializedName("Moon")
    public SunOrMoonModel moon;

    @SerializedName("Temperature")
    public TemperatureModel temperature;

    @SerializedName("RealFeelTemperature")
    public TemperatureModel realFeelTemperature;

    @SerializedName("RealFeelTemperatureShade")
    public TemperatureModel realFeelTemperatureShade;

    /**
     * Compared with Float.compare in equals and hashed through Float.floatToIntBits, so NaN
     * matches NaN and 0.0f differs from -0.0f.
     */
    @SerializedName("HoursOfSun")
    public float hoursOfSun;

    @SerializedName("DegreeDaySummary")
    public DegreeDaySummaryModel degreeDaySummary;

    /**
     * May be null. The parcel form tells a null list apart from an empty one by a leading flag.
     */
    @SerializedName("AirAndPollen")
    public List<AirAndPollenItemModel> airAndPollen;

    @SerializedName("Day")
    public HalfDayModel day;

    @SerializedName("Night")
    public HalfDayModel night;

    /**
     * Written with writeStringList and read with createStringArrayList, which carry null
     * themselves, so no separate presence flag is written for this list.
     */
    @SerializedName("Sources")
    public List<String> sources;

    @SerializedName("MobileLink")
    public String mobileLink;

    @SerializedName("Link")
    public String link;

    public DailyForecastsItemModel(String date, int epochDate, SunOrMoonModel sun, SunOrMoonModel moon, TemperatureModel temperature, TemperatureModel realFeelTemperature, TemperatureModel realFeelTemperatureShade, float hoursOfSun, DegreeDaySummaryModel degreeDaySummary, List<AirAndPollenItemModel> airAndPollen, HalfDayModel day, HalfDayModel night, List<String> sources, String mobileLink, String link) {
        // Only date, mobileLink and link go through checkNotNull. hashCode calls date.hashCode()
        // and link.hashCode() directly, so both must stay non-null after construction.
        Preconditions.checkNotNull(date, Preconditions.resolveString(""));
        Preconditions.checkNotNull(mobileLink, Preconditions.resolveString(""));
        Preconditions.checkNotNull(link, Preconditions.resolveString(""));
        this.date = date;
        this.epochDate = epochDate;
        this.sun = sun;
        this.moon = moon;
        this.temperature = temperature;
        this.realFeelTemperature = realFeelTemperature;
        this.realFeelTemperatureShade = realFeelTemperatureShade;
        this.hoursOfSun = hoursOfSun;
        this.degreeDaySummary = degreeDaySummary;
        this.airAndPollen = airAndPollen;
        this.day = day;
        this.night = night;
        this.sources = sources;
        this.mobileLink = mobileLink;
        this.link = link;
    }

    /**
     * Returns the icon number of the day half, or 0 when there is no day half.
     */
    public final int getDayValue() {
        HalfDayModel halfDayModel = this.day;
        return halfDayModel != null ? halfDayModel.icon : 0;
    }

    /**
     * Reads the temperature block's minimum, not realFeelTemperature. A unit setting of 0 takes
     * getRealFeelShadeValue, the rounded minimum Celsius; any other setting takes the rounded
     * minimum Fahrenheit, so 52.6 gives 53. A null temperature gives 0 in both branches.
     */
    public final int getRealFeelDisplay() {
        if (AppPreferences.instance.getTemperatureUnit() == 0) {
            return getRealFeelShadeValue();
        }
        TemperatureModel temperatureModel = this.temperature;
        return temperatureModel != null ? MathKt.roundToInt(temperatureModel.getMinimumFahrenheit()) : 0;
    }

    /**
     * Same shape as getRealFeelDisplay but for the maximum. Unit 0 gives
     * getTemperatureValueMaxCelsius; any other unit gives the rounded maximum Fahrenheit. For
     * example 71.5 becomes 72, since roundToInt rounds halves up, and a NaN maximum makes
     * roundToInt throw.
     */
    public final int getTemperatureDisplay() {
        if (AppPreferences.instance.getTemperatureUnit() == 0) {
            return getTemperatureValueMaxCelsius();
        }
        TemperatureModel temperatureModel = this.temperature;
        return temperatureModel != null ? MathKt.roundToInt(temperatureModel.getMaximumFahrenheit()) : 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, counting each nullable one as 0 when null and
        // multiplying by 31 before the next. A date hashCode of 10 with epochDate 3 gives
        // (10*31+3)*31 = 9703 before sun is added.
        int result = ((this.date.hashCode() * 31) + this.epochDate) * 31;
        SunOrMoonModel sunOrMoonModel = this.sun;
        int result2 = (result + (sunOrMoonModel == null ? 0 : sunOrMoonModel.hashCode())) * 31;
        SunOrMoonModel sunOrMoonModel2 = this.moon;
        int result3 = (result2 + (sunOrMoonModel2 == null ? 0 : sunOrMoonModel2.hashCode())) * 31;
        TemperatureModel temperatureModel = this.temperature;
        int result4 = (result3 + (temperatureModel == null ? 0 : temperatureModel.hashCode())) * 31;
        TemperatureModel temperatureModel2 = this.realFeelTemperature;
        int result5 = (result4 + (temperatureModel2 == null ? 0 : temperatureModel2.hashCode())) * 31;
        TemperatureModel temperatureModel3 = this.realFeelTemperatureShade;
        int result6 = (result5 + (temperatureModel3 == null ? 0 : temperatureModel3.hashCode())) * 31;
        // floatToIntBits agrees with the Float.compare test in equals, so equal days hash alike
        // even for NaN hours.
        int result7 = (Float.floatToIntBits(this.hoursOfSun) + result6) * 31;
        DegreeDaySummaryModel degreeDaySummaryModel = this.degreeDaySummary;
        int result8 = (result7 + (degreeDaySummaryModel == null ? 0 : degreeDaySummaryModel.hashCode())) * 31;
        List<AirAndPollenItemModel> list = this.airAndPollen;
        int result9 = (result8 + (list == null ? 0 : list.hashCode())) * 31;
        HalfDayModel halfDayModel = this.day;
        int result10 = (result9 + (halfDayModel == null ? 0 : halfDayModel.hashCode())) * 31;
        HalfDayModel halfDayModel2 = this.night;
        int result11 = (result10 + (halfDayModel2 == null ? 0 : halfDayModel2.hashCode())) * 31;
        List<String> list2 = this.sources;
        int result12 = (result11 + (list2 == null ? 0 : list2.hashCode())) * 31;
        // mobileLink is folded in through HashHelper.addHash, and link is added last with no final
        // multiply by 31.
        int result13 = HashHelper.addHash(this.mobileLink, result12, 31);
        return this.link.hashCode() + result13;
    }

    /**
     * Rounded maximum Celsius of the temperature block, with no regard to the unit setting; 0
     * without a temperature block.
     */
    public final int getTemperatureValueMaxCelsius() {
        TemperatureModel temperatureModel = this.temperature;
        return temperatureModel != null ? MathKt.roundToInt(temperatureModel.getMaximumCelsius()) : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends the fields in declaration order. Nested models and lists show through their own
        // toString, and a null one appears as null through StringBuilder.append.
        sb.append(Preconditions.resolveString(""));
        StringAppendHelper.appendField(sb, this.date, "");
        IntAppendHelper.appendInt(sb, this.epochDate, "");
        sb.append(this.sun);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.moon);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.temperature);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.realFeelTemperature);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.realFeelTemperatureShade);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.hoursOfSun);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.degreeDaySummary);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.airAndPollen);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.day);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.night);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.sources);
        sb.append(Preconditions.resolveString(""));
        StringAppendHelper.appendField(sb, this.mobileLink, "");
        // The final field is appended together with the closing ')'.
        return AdapterUtils.appendWithChar(sb, this.link, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyForecastsItemModel)) {
            return false;
        }
        DailyForecastsItemModel dailyForecastsItemModel = (DailyForecastsItemModel) other;
        if (!Preconditions.areEqual(this.date, dailyForecastsItemModel.date)) {
            return false;
        }
        if (this.epochDate != dailyForecastsItemModel.epochDate) {
            return false;
        }
        if (!Preconditions.areEqual(this.sun, dailyForecastsItemModel.sun)) {
            return false;
        }
        if (!Preconditions.areEqual(this.moon, dailyForecastsItemModel.moon)) {
            return false;
        }
        if (!Preconditions.areEqual(this.temperature, dailyForecastsItemModel.temperature)) {
            return false;
        }
        if (!Preconditions.areEqual(this.realFeelTemperature, dailyForecastsItemModel.realFeelTemperature)) {
            return false;
        }
        if (!Preconditions.areEqual(this.realFeelTemperatureShade, dailyForecastsItemModel.realFeelTemperatureShade)) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN here, as it does in hashCode.
        if (Float.compare(this.hoursOfSun, dailyForecastsItemModel.hoursOfSun) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(this.degreeDaySummary, dailyForecastsItemModel.degreeDaySummary)) {
            return false;
        }
        if (!Preconditions.areEqual(this.airAndPollen, dailyForecastsItemModel.airAndPollen)) {
            return false;
        }
        if (!Preconditions.areEqual(this.day, dailyForecastsItemModel.day)) {
            return false;
        }
        if (!Preconditions.areEqual(this.night, dailyForecastsItemModel.night)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sources, dailyForecastsItemModel.sources)) {
            return false;
        }
        if (!Preconditions.areEqual(this.mobileLink, dailyForecastsItemModel.mobileLink)) {
            return false;
        }
        // The last field's comparison is the result directly.
        return Preconditions.areEqual(this.link, dailyForecastsItemModel.link);
    }

    /**
     * Returns the rounded minimum Celsius of the temperature block, not anything from
     * realFeelTemperatureShade, or 0 when temperature is null.
     */
    public final int getRealFeelShadeValue() {
        TemperatureModel temperatureModel = this.temperature;
        return temperatureModel != null ? MathKt.roundToInt(temperatureModel.getMinimumCelsius()) : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.resolveString(""));
        // createFromParcel reads in this exact order. Each nested model is preceded by 1 when
        // present and 0 when null. A null sun with a present moon writes 0, then 1 followed by the
        // moon's own fields.
        dest.writeString(this.date);
        dest.writeInt(this.epochDate);
        SunOrMoonModel sunOrMoonModel = this.sun;
        if (sunOrMoonModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sunOrMoonModel.writeToParcel(dest, flags);
        }
        SunOrMoonModel sunOrMoonModel2 = this.moon;
        if (sunOrMoonModel2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            sunOrMoonModel2.writeToParcel(dest, flags);
        }
        TemperatureModel temperatureModel = this.temperature;
        if (temperatureModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            temperatureModel.writeToParcel(dest, flags);
        }
        TemperatureModel temperatureModel2 = this.realFeelTemperature;
        if (temperatureModel2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            temperatureModel2.writeToParcel(dest, flags);
        }
        TemperatureModel temperatureModel3 = this.realFeelTemperatureShade;
        if (temperatureModel3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            temperatureModel3.writeToParcel(dest, flags);
        }
        dest.writeFloat(this.hoursOfSun);
        DegreeDaySummaryModel degreeDaySummaryModel = this.degreeDaySummary;
        if (degreeDaySummaryModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            degreeDaySummaryModel.writeToParcel(dest, flags);
        }
        // A list writes a flag, its size, then each item with no flag of its own, so every item
        // must be non-null. Two items write 1, 2, item, item; an empty list writes 1, 0; a null
        // list writes only 0.
        List<AirAndPollenItemModel> list = this.airAndPollen;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());
            for (AirAndPollenItemModel airAndPollenItemModel : list) {
                airAndPollenItemModel.writeToParcel(dest, flags);
            }
        }
        // writeParcelable records the object's class with its content and handles null itself, so
        // day and night need no separate flag; readParcelable on the other side relies on this.
        dest.writeParcelable(this.day, flags);
        dest.writeParcelable(this.night, flags);
        dest.writeStringList(this.sources);
        dest.writeString(this.mobileLink);
        dest.writeString(this.link);
    }

    public static final class DailyForecastsItemCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Parcel parcel2 = parcel;
            Preconditions.checkNotNull(parcel2, Preconditions.resolveString(""));
            // The reads mirror writeToParcel step by step. Each readInt just before a nested model
            // is that model's presence flag, and 0 leaves the field null.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            SunOrMoonModel createFromParcel = readInt2 == 0 ? null : SunOrMoonModel.CREATOR.createFromParcel(parcel2);
            SunOrMoonModel createFromParcel2 = parcel.readInt() == 0 ? null : SunOrMoonModel.CREATOR.createFromParcel(parcel2);
            TemperatureModel createFromParcel3 = parcel.readInt() == 0 ? null : TemperatureModel.CREATOR.createFromParcel(parcel2);
            TemperatureModel createFromParcel4 = parcel.readInt() == 0 ? null : TemperatureModel.CREATOR.createFromParcel(parcel2);
            TemperatureModel createFromParcel5 = parcel.readInt() == 0 ? null : TemperatureModel.CREATOR.createFromParcel(parcel2);
            float readFloat = parcel.readFloat();
            DegreeDaySummaryModel createFromParcel6 = parcel.readInt() == 0 ? null : DegreeDaySummaryModel.CREATOR.createFromParcel(parcel2);
            // A flag of 0 restores a null list. Otherwise the next int is the size, and a size of
            // 0 skips the loop, leaving an empty list.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt3 = parcel.readInt();
                arrayList = new ArrayList(readInt3);
                int i = 0;
                while (i != readInt3) {
                    arrayList.add(AirAndPollenItemModel.CREATOR.createFromParcel(parcel2));
                    i++;
                }
            }
            // The class named in the parcel is resolved through this class's loader. A null
            // written by writeParcelable reads back as null, and the cast to HalfDayModel keeps
            // that null.
            Parcelable readParcelable = parcel.readParcelable(DailyForecastsItemModel.class.getClassLoader());
            HalfDayModel halfDayModel = (HalfDayModel) readParcelable;
            Parcelable readParcelable2 = parcel.readParcelable(DailyForecastsItemModel.class.getClassLoader());
            // Arguments run left to right, so sources, mobileLink and link are read after the
            // night half and in that order, matching the last three writes.
            return new DailyForecastsItemModel(readString, readInt, createFromParcel, createFromParcel2, createFromParcel3, createFromParcel4, createFromParcel5, readFloat, createFromParcel6, arrayList, halfDayModel, (HalfDayModel) readParcelable2, parcel.createStringArrayList(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new DailyForecastsItemModel[i];
        }
    }

    /** The night's (low) temperature in the chosen unit, as getRealFeelDisplay gives it. */
    public final int getNightDisplayValue() {
        return getRealFeelDisplay();
    }

    // Names the forecast views read the day's low and high by, in the chosen unit.
    public final int f() {
        // Same value as getNightDisplayValue and getMinTemperature: the rounded minimum in the
        // chosen unit.
        return getRealFeelDisplay();
    }

    /**
     * Returns getTemperatureDisplay, the same value as getMaxTemperature.
     */
    public final int j() {
        return getTemperatureDisplay();
    }

    /** The day's (high) temperature in Celsius, as getTemperatureValueMaxCelsius gives it. */
    public final int getTemperatureValue() {
        // Always Celsius, whatever the unit setting, unlike getMaxTemperature.
        return getTemperatureValueMaxCelsius();
    }

    /**
     * Forwards to getRealFeelDisplay, so it follows the unit setting and gives 0 without a
     * temperature block.
     */
    public final int getMinTemperature() {
        return getRealFeelDisplay();
    }

    /**
     * Forwards to getTemperatureDisplay: the rounded maximum in the chosen unit, or 0.
     */
    public final int getMaxTemperature() {
        return getTemperatureDisplay();
    }
}
