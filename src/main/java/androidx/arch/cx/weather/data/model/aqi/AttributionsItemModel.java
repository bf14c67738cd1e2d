/*
 * Holds one attribution entry, a url and a name mapped by Gson, used as an element of
 * AqiDataModel's attributions list. Both constructors go through the two-argument one, which
 * checks both strings. writeToParcel and ParcelCreator exchange exactly two strings, url first.
 * AqiDataModel relies on this fixed size when it writes items back to back after a count.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager2.adapter.AdapterUtils;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AttributionsItemModel implements Parcelable {
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "name")
    public String name;

    /**
     * Delegates with empty strings, so a default entry has no null fields.
     */
    public AttributionsItemModel() {
        this("", "");
    }

    public AttributionsItemModel(String url, String name) {
        Preconditions.checkNotNull(url, Preconditions.decipher(""));
        Preconditions.checkNotNull(name, Preconditions.decipher(""));
        this.url = url;
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, this.url, "");
        return AdapterUtils.appendWithChar(sb, this.name, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttributionsItemModel)) return false;
        return Preconditions.areEqual(this.url, ((AttributionsItemModel) other).url)
                && Preconditions.areEqual(this.name, ((AttributionsItemModel) other).name);
    }

    /**
     * Uses the usual 31-multiplier fold. With url "x" (120) and name "y" (121) the result is 31 *
     * 120 + 121 = 3841. Both fields are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.url.hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.decipher(""));
        dest.writeString(this.url);
        dest.writeString(this.name);
    }

    public static final Creator<AttributionsItemModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<AttributionsItemModel> {
        @Override
        public final AttributionsItemModel createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source, Preconditions.decipher(""));
            return new AttributionsItemModel(
                    source.readString(),
                    source.readString());
        }

        @Override
        public final AttributionsItemModel[] newArray(int size) {
            return new AttributionsItemModel[size];
        }
    }
}
