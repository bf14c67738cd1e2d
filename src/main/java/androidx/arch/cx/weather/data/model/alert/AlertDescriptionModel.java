/*
 * Pairs a localized description with its English text, read by Gson from the Localized and English
 * keys and carried through a Parcel. Both strings take part in equals, hashCode, toString and
 * parceling, always localized first. The no-argument constructor supplies empty strings.
 */
package androidx.arch.cx.weather.data.model.alert;

import androidx.viewpager2.adapter.AdapterUtils;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AlertDescriptionModel implements Parcelable {


    @SerializedName("Localized")
    public String localized;
    @SerializedName("English")
    public String english;


    public static final Parcelable.Creator<AlertDescriptionModel> CREATOR = new AlertDescriptionModelCreator();

    /**
     * Both arguments go through Preconditions.checkNotNull before they are stored.
     */
    public AlertDescriptionModel(String localized, String english) {
        Preconditions.checkNotNull(localized, Preconditions.decode(""));
        Preconditions.checkNotNull(english, Preconditions.decode(""));
        this.localized = localized;
        this.english = english;
    }

    /**
     * Appends localized through StringAppendHelper after a Preconditions.decode result, and lets
     * AdapterUtils.appendWithChar add english and a closing ')'.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.localized, "");
        return AdapterUtils.appendWithChar(builder, this.english, ')');
    }

    public AlertDescriptionModel() {
        this("", "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlertDescriptionModel)) {
            return false;
        } else {
            AlertDescriptionModel other = (AlertDescriptionModel) obj;
            if (!Preconditions.areEqual(this.localized, other.localized)) {
                return false;
            } else {
                return Preconditions.areEqual(this.english, other.english);
            }
        }
    }

    /**
     * Computes localized.hashCode() * 31 + english.hashCode() in wrapping int arithmetic. For
     * localized "a" (97) and english "b" (98), that is 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        int result = this.localized.hashCode() * 31;
        return this.english.hashCode() + result;
    }

    /**
     * Writes localized before english, matching the two readString calls in
     * AlertDescriptionModelCreator. AlertModel embeds this output inline, so this order also fixes
     * part of its parcel layout.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.localized);
        parcel.writeString(this.english);
    }

    public static final class AlertDescriptionModelCreator implements Parcelable.Creator<AlertDescriptionModel> {
        @Override
        public AlertDescriptionModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            return new AlertDescriptionModel(parcel.readString(), parcel.readString());
        }

        @Override
        public AlertDescriptionModel[] newArray(int size) {
            return new AlertDescriptionModel[size];
        }

    }


}
