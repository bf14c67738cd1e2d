/*
 * Carries a local forecast source record (id, name and weather code), which HalfDayModel holds as
 * a nested Parcelable and Gson builds from JSON. The constructor checks name and weatherCode with
 * checkNotNull. hashCode calls weatherCode.hashCode() without a null guard. CREATOR rebuilds an
 * instance by reading the parcel straight into that constructor.
 */
package androidx.arch.cx.weather.data.model.daily;

import static checks.Preconditions.areEqual;
import static checks.Preconditions.checkNotNull;
import static checks.Preconditions.decode;
import static text.StringAppendHelper.appendString;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import androidx.viewpager2.adapter.AdapterUtils;

import com.google.gson.annotations.SerializedName;

public final class LocalSourceModel implements Parcelable {

  @SerializedName("Id")
  public int id;
  @SerializedName("Name")
  public String name;
  @SerializedName("WeatherCode")
  public String weatherCode;

  @Override
  public int hashCode() {
    // Example: id 2 starts the hash at 62. name then goes in through HashHelper.addHash, and
    // weatherCode's hash is added at the end with no further multiply.
    int result = this.id * 31;
    result = HashHelper.addHash(name, result, 31);
    return weatherCode.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(decode(""));
    appendString(sb, id, "");
    appendString(sb, name, "");
    return AdapterUtils.appendWithChar(sb, weatherCode, ')');
  }

  public LocalSourceModel(int id, String name, String weatherCode) {
    checkNotNull(name, decode(""));
    checkNotNull(weatherCode, decode(""));
    this.id = id;
    this.name = name;
    this.weatherCode = weatherCode;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(final Object target) {
    if (this == target) {
      return true;
    }
    if (!(target instanceof LocalSourceModel)) {
      return false;
    }
    final LocalSourceModel cast = (LocalSourceModel) target;
    // Compares id, name and weatherCode, the same fields hashCode uses.
    if (id != cast.id) {
      return false;
    }
    if (!areEqual(name, cast.name)) {
      return false;
    }
    return areEqual(weatherCode, cast.weatherCode);
  }

  @Override
  public void writeToParcel(final Parcel parcel, int flags) {
    // Writes id, name and weatherCode in the order createFromParcel reads them back into the
    // constructor.
    checkNotNull(parcel, decode(""));
    parcel.writeInt(id);
    parcel.writeString(name);
    parcel.writeString(weatherCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<LocalSourceModel> CREATOR =
      new Parcelable.Creator<LocalSourceModel>() {

        @Override
        public LocalSourceModel[] newArray(int size) {
          return new LocalSourceModel[size];
        }

        @Override
        public LocalSourceModel createFromParcel(Parcel parcel) {
          checkNotNull(parcel, decode(""));
          return new LocalSourceModel(
              parcel.readInt(), parcel.readString(), parcel.readString());
        }
      };
}
