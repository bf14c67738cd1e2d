/*
 * Holds a pair of text values, keyed "Localized" and "English" for Gson, and lets them be passed
 * between Android components through a Parcel. Both constructors go through the two-argument one,
 * so its null checks cover every path. writeToParcel and the nested ParcelCreator must stay in
 * lockstep: the localized string is written and read first, and the English one second.
 */
package androidx.arch.cx.weather.data.model.alert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager2.adapter.AdapterUtils;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class LastActionModel implements Parcelable {
    @SerializedName(value = "Localized")
    public String localized;
    @SerializedName(value = "English")
    public String english;

    /**
     * Delegates with empty strings, so a default instance has no null fields.
     */
    public LastActionModel() {
        this("", "");
    }

    public LastActionModel(String localized, String english) {
        Preconditions.checkNotNull(localized, Preconditions.decipher(""));
        Preconditions.checkNotNull(english, Preconditions.decipher(""));
        this.localized = localized;
        this.english = english;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, localized, "");
        return AdapterUtils.appendWithChar(sb, english, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastActionModel)) return false;
        return Preconditions.areEqual(this.localized, ((LastActionModel) other).localized)
                && Preconditions.areEqual(this.english, ((LastActionModel) other).english);
    }

    /**
     * Combines the two string hashes with the usual 31 multiplier. With localized "a" (97) and
     * english "b" (98) the result is 31 * 97 + 98 = 3105. Both fields are dereferenced directly,
     * so they are expected to be non-null, as the constructor checks.
     */
    @Override
    public final int hashCode() {
        int result = this.localized.hashCode();
        result = 31 * result + this.english.hashCode();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.decipher(""));
        dest.writeString(this.localized);
        dest.writeString(this.english);
    }

    public static final Creator<LastActionModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<LastActionModel> {
        @Override
        public final LastActionModel createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source, Preconditions.decipher(""));
            return new LastActionModel(
                    source.readString(),
                    source.readString());
        }

        @Override
        public final LastActionModel[] newArray(int size) {
            return new LastActionModel[size];
        }
    }
}
