/*
 * Holds the rise and set times, phase and age of the sun or moon, which Gson reads from JSON and
 * which are passed around in Parcels. The constructor stores every argument unchecked, so the
 * strings may be null, and equals and hashCode handle null strings. CREATOR rebuilds an instance
 * by feeding parcel reads straight into the constructor in writeToParcel's order.
 */
package androidx.arch.cx.weather.data.model.daily;

import static builders.BuilderHelper.appendIntWithChar;
import static checks.Preconditions.areEqual;
import static checks.Preconditions.checkNotNull;
import static checks.Preconditions.decode;
import static text.StringAppendHelper.appendString;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SunOrMoonModel implements Parcelable {

  @SerializedName("Rise")
  public String rise;
  @SerializedName("EpochRise")
  public int epochRise;
  @SerializedName("Set")
  public String set;
  @SerializedName("EpochSet")
  public int epochSet;
  @SerializedName("Phase")
  public String phase;
  @SerializedName("Age")
  public int age;

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(decode(""));
    appendString(sb, rise, "");
    appendString(sb, epochRise, "");
    appendString(sb, set, "");
    appendString(sb, epochSet, "");
    appendString(sb, phase, "");
    // age closes the string together with ')', and the helper's return value is the result.
    return appendIntWithChar(sb, age, ')');
  }

  /**
   * Unlike the sibling models, this constructor makes no null checks, so every string field may
   * end up null.
   */
  public SunOrMoonModel(String rise, int epochRise, String set, int epochSet, String phase,
                        int age) {
    this.rise = rise;
    this.epochRise = epochRise;
    this.set = set;
    this.epochSet = epochSet;
    this.phase = phase;
    this.age = age;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(final Object target) {
    if (this == target) {
      return true;
    }
    if (!(target instanceof SunOrMoonModel)) {
      return false;
    }
    final SunOrMoonModel cast = (SunOrMoonModel) target;
    if (!areEqual(rise, cast.rise)) {
      return false;
    }
    if (epochRise != cast.epochRise) {
      return false;
    }
    if (!areEqual(set, cast.set)) {
      return false;
    }
    if (epochSet != cast.epochSet) {
      return false;
    }
    if (!areEqual(phase, cast.phase)) {
      return false;
    }
    return age == cast.age;
  }

  /**
   * Starts from rise's hash (0 when null) and folds in each field with 31. Example: rise null,
   * epochRise 5 and set null give 0, then 5, then 31*5+0=155, before epochSet is added.
   */
  @Override
  public int hashCode() {
    int result = (rise == null ? 0 : rise.hashCode());
    result = 31 * result + epochRise;
    final String set = this.set;
    result = 31 * result + (set == null ? 0 : set.hashCode());
    result = 31 * result + epochSet;
    final String phase = this.phase;
    result = 31 * result + (phase == null ? 0 : phase.hashCode());
    result = 31 * result + age;
    return result;
  }

  /**
   * Strings and ints alternate in field order, and createFromParcel must read the same sequence; a
   * readInt where a string was written would misread everything after it.
   */
  @Override
  public void writeToParcel(final Parcel parcel, int flags) {
    checkNotNull(parcel, decode(""));
    parcel.writeString(rise);
    parcel.writeInt(epochRise);
    parcel.writeString(set);
    parcel.writeInt(epochSet);
    parcel.writeString(phase);
    parcel.writeInt(age);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SunOrMoonModel> CREATOR =
      new Parcelable.Creator<SunOrMoonModel>() {

        @Override
        public SunOrMoonModel[] newArray(int size) {
          return new SunOrMoonModel[size];
        }

        @Override
        public SunOrMoonModel createFromParcel(Parcel parcel) {
          checkNotNull(parcel, decode(""));
          // Arguments evaluate left to right, matching the write order in writeToParcel.
          return new SunOrMoonModel(parcel.readString(), parcel.readInt(), parcel.readString(),
              parcel.readInt(), parcel.readString(), parcel.readInt());
        }
      };
}
