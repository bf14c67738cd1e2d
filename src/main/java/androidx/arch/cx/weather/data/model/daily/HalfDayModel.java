/*
 * Holds one half-day slice of a daily forecast, which Gson fills from JSON through the
 * SerializedName keys, and carries it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must move the fields in the same order, and that order is not the
 * declaration order: localSource follows hasPrecipitation, and the four hour counts and cloudCover
 * come last, after the nested models. equals and hashCode cover the same fields, so equal objects
 * hash alike. toString dumps every field on one line, and CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package androidx.arch.cx.weather.data.model.daily;

import static builders.BuilderHelper.appendIntWithChar;
import static checks.Preconditions.areEqual;
import static checks.Preconditions.checkNotNull;
import static checks.Preconditions.decode;
import static text.StringAppendHelper.appendString;

import errors.ExceptionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import com.google.gson.annotations.SerializedName;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

public final class HalfDayModel implements Parcelable {

  @SerializedName("Icon")
  public int icon;
  @SerializedName("IconPhrase")
  public String iconPhrase;
  @SerializedName("HasPrecipitation")
  public boolean hasPrecipitation;
  @SerializedName("ShortPhrase")
  public String shortPhrase;
  @SerializedName("LongPhrase")
  public String longPhrase;
  /**
   * Probabilities are plain ints stored as given; nothing here checks their range.
   */
  @SerializedName("PrecipitationProbability")
  public int precipitationProbability;
  @SerializedName("ThunderstormProbability")
  public int thunderstormProbability;
  @SerializedName("RainProbability")
  public int rainProbability;
  @SerializedName("SnowProbability")
  public int snowProbability;
  @SerializedName("IceProbability")
  public int iceProbability;
  /**
   * The hour counts are floats, so equals compares them with Float.compare rather than ==.
   */
  @SerializedName("HoursOfPrecipitation")
  public float hoursOfPrecipitation;
  @SerializedName("HoursOfRain")
  public float hoursOfRain;
  @SerializedName("HoursOfSnow")
  public float hoursOfSnow;
  @SerializedName("HoursOfIce")
  public float hoursOfIce;
  @SerializedName("CloudCover")
  public int cloudCover;
  /**
   * The nested models stay null when the JSON omits them, and equals, hashCode and the parcel code
   * all accept null for them.
   */
  @SerializedName("LocalSource")
  public LocalSourceModel localSource;
  @SerializedName("Wind")
  public Wind2Model wind;
  @SerializedName("WindGust")
  public Wind2Model windGust;
  @SerializedName("TotalLiquid")
  public MetricOrImperialModel totalLiquid;
  @SerializedName("Rain")
  public MetricOrImperialModel rain;
  @SerializedName("Snow")
  public MetricOrImperialModel snow;
  @SerializedName("Ice")
  public MetricOrImperialModel ice;

  /**
   * Lists the fields in parcel order, not declaration order. appendString handles the ints and
   * strings, while the boolean, the nested models and the floats go through StringBuilder.append,
   * with decode("") pieces between them; a null nested model prints as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(decode(""));
    appendString(sb, icon, "");
    appendString(sb, iconPhrase, "");
    sb.append(hasPrecipitation);
    sb.append(decode(""));
    sb.append(localSource);
    sb.append(decode(""));
    appendString(sb, shortPhrase, "");
    appendString(sb, longPhrase, "");
    appendString(sb, precipitationProbability, "");
    appendString(sb, thunderstormProbability, "");
    appendString(sb, rainProbability, "");
    appendString(sb, snowProbability, "");
    appendString(sb, iceProbability, "");
    sb.append(wind);
    sb.append(decode(""));
    sb.append(windGust);
    sb.append(decode(""));
    sb.append(totalLiquid);
    sb.append(decode(""));
    sb.append(rain);
    sb.append(decode(""));
    sb.append(snow);
    sb.append(decode(""));
    sb.append(ice);
    sb.append(decode(""));
    sb.append(hoursOfPrecipitation);
    sb.append(decode(""));
    sb.append(hoursOfRain);
    sb.append(decode(""));
    sb.append(hoursOfSnow);
    sb.append(decode(""));
    sb.append(hoursOfIce);
    sb.append(decode(""));
    // The last field, cloudCover, goes in with ')' and the helper's return value is the finished
    // string.
    return appendIntWithChar(sb, cloudCover, ')');
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Changing one side alone
   * shifts every later read: swapping two readInt calls would quietly swap rainProbability and
   * snowProbability, and swapping a readInt with a readString would misread the rest of the
   * parcel.
   */
  public HalfDayModel(Parcel parcel) {
    checkNotNull(parcel, decode(""));
    icon = parcel.readInt();
    iconPhrase = parcel.readString();
    // writeToParcel stores 1 or 0, and any nonzero byte reads back as true.
    hasPrecipitation = parcel.readByte() != 0;
    // Each nested read passes its class's loader so that the stored class can be resolved; a null
    // written by writeParcelable comes back as null.
    localSource = parcel.readParcelable(LocalSourceModel.class.getClassLoader());
    shortPhrase = parcel.readString();
    longPhrase = parcel.readString();
    precipitationProbability = parcel.readInt();
    thunderstormProbability = parcel.readInt();
    rainProbability = parcel.readInt();
    snowProbability = parcel.readInt();
    iceProbability = parcel.readInt();
    wind = parcel.readParcelable(Wind2Model.class.getClassLoader());
    windGust = parcel.readParcelable(Wind2Model.class.getClassLoader());
    totalLiquid = parcel.readParcelable(MetricOrImperialModel.class.getClassLoader());
    rain = parcel.readParcelable(MetricOrImperialModel.class.getClassLoader());
    snow = parcel.readParcelable(MetricOrImperialModel.class.getClassLoader());
    ice = parcel.readParcelable(MetricOrImperialModel.class.getClassLoader());
    hoursOfPrecipitation = parcel.readFloat();
    hoursOfRain = parcel.readFloat();
    hoursOfSnow = parcel.readFloat();
    hoursOfIce = parcel.readFloat();
    cloudCover = parcel.readInt();
  }

  /**
   * Writes the fields in the order the Parcel constructor reads them. Anything thrown while
   * writing is caught and reported rather than rethrown, so the caller sees no error and the
   * parcel may hold only the fields written before the failure.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    checkNotNull(parcel, decode(""));
    try {
      parcel.writeInt(this.icon);
      parcel.writeString(this.iconPhrase);
      // The boolean travels as a single byte: 1 for true, 0 for false.
      parcel.writeByte((byte) (this.hasPrecipitation ? 1 : 0));
      parcel.writeParcelable(localSource, flags);
      parcel.writeString(this.shortPhrase);
      parcel.writeString(this.longPhrase);
      parcel.writeInt(this.precipitationProbability);
      parcel.writeInt(this.thunderstormProbability);
      parcel.writeInt(this.rainProbability);
      parcel.writeInt(this.snowProbability);
      parcel.writeInt(this.iceProbability);
      parcel.writeParcelable(wind, flags);
      parcel.writeParcelable(windGust, flags);
      parcel.writeParcelable(totalLiquid, flags);
      parcel.writeParcelable(rain, flags);
      parcel.writeParcelable(snow, flags);
      parcel.writeParcelable(ice, flags);
      parcel.writeFloat(hoursOfPrecipitation);
      parcel.writeFloat(hoursOfRain);
      parcel.writeFloat(hoursOfSnow);
      parcel.writeFloat(hoursOfIce);
      parcel.writeInt(cloudCover);
    } catch (final Throwable e) {
      // Log a message and report the exception; failures while reporting are ignored.
      String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
      checkNotNull(message, decode(""));
      try {
        // Queues a logged message through the Crashlytics core; requireNonNull throws into the
        // surrounding catch if the core is absent, so no message is queued.
        CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
        Objects.requireNonNull(session);
        // Milliseconds since the Crashlytics session started; a start time 1,000 ms before now
        // gives 1000.
        long elapsed = System.currentTimeMillis() - session.startTime;
        CrashlyticsController queue = session.eventQueue;
        // The report task runs on the controller's executor, so the message is recorded off this
        // thread.
        queue.executor.submit(new ReportTask(queue, elapsed, message));
      } catch (Throwable ignored) {
      }
      decode("");
      try {
        // Records the caught exception itself; like the log step, any failure here is dropped.
        FirebaseCrashlytics.getInstance().recordException(e);
      } catch (Throwable ignored) {
      }
    }
  }

  /**
   * Returns 0 because no field holds a file descriptor; the nested models are not consulted.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Requires the other object to be a HalfDayModel and compares every field. Float.compare treats
   * two NaN values as equal and 0.0f as different from -0.0f, which matches floatToIntBits in
   * hashCode.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(final Object target) {
    if (this == target) {
      return true;
    }
    if (!(target instanceof HalfDayModel)) {
      return false;
    }
    final HalfDayModel cast = (HalfDayModel) target;
    if (icon != cast.icon) {
      return false;
    }
    if (!areEqual(iconPhrase, cast.iconPhrase)) {
      return false;
    }
    if (hasPrecipitation != cast.hasPrecipitation) {
      return false;
    }
    if (!areEqual(localSource, cast.localSource)) {
      return false;
    }
    if (!areEqual(shortPhrase, cast.shortPhrase)) {
      return false;
    }
    if (!areEqual(longPhrase, cast.longPhrase)) {
      return false;
    }
    if (precipitationProbability != cast.precipitationProbability) {
      return false;
    }
    if (thunderstormProbability != cast.thunderstormProbability) {
      return false;
    }
    if (rainProbability != cast.rainProbability) {
      return false;
    }
    if (snowProbability != cast.snowProbability) {
      return false;
    }
    if (iceProbability != cast.iceProbability) {
      return false;
    }
    if (!areEqual(wind, cast.wind)) {
      return false;
    }
    if (!areEqual(windGust, cast.windGust)) {
      return false;
    }
    if (!areEqual(totalLiquid, cast.totalLiquid)) {
      return false;
    }
    if (!areEqual(rain, cast.rain)) {
      return false;
    }
    if (!areEqual(snow, cast.snow)) {
      return false;
    }
    if (!areEqual(ice, cast.ice)) {
      return false;
    }
    if (Float.compare(hoursOfPrecipitation, cast.hoursOfPrecipitation) != 0) {
      return false;
    }
    if (Float.compare(hoursOfRain, cast.hoursOfRain) != 0) {
      return false;
    }
    if (Float.compare(hoursOfSnow, cast.hoursOfSnow) != 0) {
      return false;
    }
    if (Float.compare(hoursOfIce, cast.hoursOfIce) != 0) {
      return false;
    }
    return cloudCover == cast.cloudCover;
  }

  /**
   * Folds the fields in equals order with the multiply-by-31 step; a null reference adds 0 and the
   * boolean adds 1 or 0. Example: icon 1 with iconPhrase null gives 31*1+0=31, and
   * hasPrecipitation true then gives 31*31+1=962 before the next field. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = icon;
    final String iconPhrase = this.iconPhrase;
    result = 31 * result + (iconPhrase == null ? 0 : iconPhrase.hashCode());
    result = 31 * result + (hasPrecipitation ? 1 : 0);
    final LocalSourceModel localSource = this.localSource;
    result = 31 * result + (localSource == null ? 0 : localSource.hashCode());
    final String shortPhrase = this.shortPhrase;
    result = 31 * result + (shortPhrase == null ? 0 : shortPhrase.hashCode());
    final String longPhrase = this.longPhrase;
    result = 31 * result + (longPhrase == null ? 0 : longPhrase.hashCode());
    result = 31 * result + precipitationProbability;
    result = 31 * result + thunderstormProbability;
    result = 31 * result + rainProbability;
    result = 31 * result + snowProbability;
    result = 31 * result + iceProbability;
    final Wind2Model wind = this.wind;
    result = 31 * result + (wind == null ? 0 : wind.hashCode());
    final Wind2Model windGust = this.windGust;
    result = 31 * result + (windGust == null ? 0 : windGust.hashCode());
    final MetricOrImperialModel totalLiquid = this.totalLiquid;
    result = 31 * result + (totalLiquid == null ? 0 : totalLiquid.hashCode());
    final MetricOrImperialModel rain = this.rain;
    result = 31 * result + (rain == null ? 0 : rain.hashCode());
    final MetricOrImperialModel snow = this.snow;
    result = 31 * result + (snow == null ? 0 : snow.hashCode());
    final MetricOrImperialModel ice = this.ice;
    result = 31 * result + (ice == null ? 0 : ice.hashCode());
    result = 31 * result + Float.floatToIntBits(hoursOfPrecipitation);
    result = 31 * result + Float.floatToIntBits(hoursOfRain);
    result = 31 * result + Float.floatToIntBits(hoursOfSnow);
    result = 31 * result + Float.floatToIntBits(hoursOfIce);
    result = 31 * result + cloudCover;
    return result;
  }

  /**
   * Although Creator is used as a raw type, both methods return HalfDayModel values.
   */
  public static final Creator CREATOR = new Creator() {

    @Override
    public HalfDayModel createFromParcel(Parcel parcel) {
      checkNotNull(parcel, decode(""));
      return new HalfDayModel(parcel);
    }

    @Override
    public HalfDayModel[] newArray(int size) {
      return new HalfDayModel[size];
    }
  };
}
