/*
 * Holds a forecast headline that Gson reads from JSON via the SerializedName keys, and passes it
 * through Parcels. All state enters through the nine-argument constructor, which checks
 * effectiveDate and text with checkNotNull. CREATOR reads the parcel straight into that
 * constructor in the order writeToParcel writes. hashCode calls effectiveDate.hashCode() directly,
 * while it null-guards category, endDate, mobileLink and link.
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

public final class HeadlineModel implements Parcelable {

  @SerializedName("EffectiveDate")
  public String effectiveDate;
  @SerializedName("EffectiveEpochDate")
  public int effectiveEpochDate;
  @SerializedName("Severity")
  public int severity;
  @SerializedName("Text")
  public String text;
  @SerializedName("Category")
  public String category;
  @SerializedName("EndDate")
  public String endDate;
  @SerializedName("EndEpochDate")
  public int endEpochDate;
  @SerializedName("MobileLink")
  public String mobileLink;
  @SerializedName("Link")
  public String link;

  /**
   * The argument order matches the parcel order, which lets createFromParcel pass its reads
   * inline. Only effectiveDate and text are checked, so the other strings may be null.
   */
  public HeadlineModel(
      String effectiveDate,
      int effectiveEpochDate,
      int severity,
      String text,
      String category,
      String endDate,
      int endEpochDate,
      String mobileLink,
      String link) {
    checkNotNull(effectiveDate, decode(""));
    checkNotNull(text, decode(""));
    this.effectiveDate = effectiveDate;
    this.effectiveEpochDate = effectiveEpochDate;
    this.severity = severity;
    this.text = text;
    this.category = category;
    this.endDate = endDate;
    this.endEpochDate = endEpochDate;
    this.mobileLink = mobileLink;
    this.link = link;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(decode(""));
    appendString(sb, effectiveDate, "");
    appendString(sb, effectiveEpochDate, "");
    appendString(sb, severity, "");
    appendString(sb, text, "");
    appendString(sb, category, "");
    appendString(sb, endDate, "");
    appendString(sb, endEpochDate, "");
    appendString(sb, mobileLink, "");
    return AdapterUtils.appendWithChar(sb, link, ')');
  }

  @Override
  public int hashCode() {
    // Starts from effectiveDate, effectiveEpochDate and severity with 31 as the multiplier. With a
    // date hash of 2, epoch 3 and severity 1: 2*31+3=65, 65*31+1=2016, and 2016*31=62496, before
    // text goes through HashHelper.addHash.
    int result = ((effectiveDate.hashCode() * 31 + effectiveEpochDate) * 31 + severity) * 31;
    result = HashHelper.addHash(text, result, 31);
    final String category = this.category;
    // Each later step adds a field's hash (0 for null) and then multiplies by 31; link is added
    // last, with no trailing multiply.
    result = (result + (category == null ? 0 : category.hashCode())) * 31;
    final String endDate = this.endDate;
    result = ((result + (endDate == null ? 0 : endDate.hashCode())) * 31 + endEpochDate) * 31;
    final String mobileLink = this.mobileLink;
    result = (result + (mobileLink == null ? 0 : mobileLink.hashCode())) * 31;
    final String link = this.link;
    return result + (link == null ? 0 : link.hashCode());
  }

  /**
   * Compares the same nine fields that hashCode folds in, so equal headlines hash alike.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(final Object target) {
    if (this == target) {
      return true;
    }
    if (!(target instanceof HeadlineModel)) {
      return false;
    }
    final HeadlineModel cast = (HeadlineModel) target;
    if (!areEqual(effectiveDate, cast.effectiveDate)) {
      return false;
    }
    if (effectiveEpochDate != cast.effectiveEpochDate) {
      return false;
    }
    if (severity != cast.severity) {
      return false;
    }
    if (!areEqual(text, cast.text)) {
      return false;
    }
    if (!areEqual(category, cast.category)) {
      return false;
    }
    if (!areEqual(endDate, cast.endDate)) {
      return false;
    }
    if (endEpochDate != cast.endEpochDate) {
      return false;
    }
    if (!areEqual(mobileLink, cast.mobileLink)) {
      return false;
    }
    return areEqual(link, cast.link);
  }

  /**
   * This order of writes is what createFromParcel expects; moving one write means moving the
   * matching read too.
   */
  @Override
  public void writeToParcel(final Parcel parcel, int flags) {
    checkNotNull(parcel, decode(""));
    parcel.writeString(effectiveDate);
    parcel.writeInt(effectiveEpochDate);
    parcel.writeInt(severity);
    parcel.writeString(text);
    parcel.writeString(category);
    parcel.writeString(endDate);
    parcel.writeInt(endEpochDate);
    parcel.writeString(mobileLink);
    parcel.writeString(link);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<HeadlineModel> CREATOR =
      new Parcelable.Creator<HeadlineModel>() {

        @Override
        public HeadlineModel createFromParcel(Parcel parcel) {
          checkNotNull(parcel, decode(""));
          // Java evaluates arguments left to right, so the reads run in the order the fields were
          // written.
          return new HeadlineModel(parcel.readString(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readInt(),
              parcel.readString(),
              parcel.readString());
        }

        @Override
        public HeadlineModel[] newArray(int size) {
          return new HeadlineModel[size];
        }
      };
}
