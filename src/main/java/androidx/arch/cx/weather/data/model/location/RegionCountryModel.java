/*
 * Holds a region or country record as an English name, an identifier and a localized name,
 * parcelled as three strings in that order. englishName may be null, while id and localizedName
 * are checked at construction. equals, hashCode and toString all read the same three fields.
 */
package androidx.arch.cx.weather.data.model.location;

import androidx.viewpager2.adapter.AdapterUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class RegionCountryModel implements Parcelable {

    @SerializedName(value = "EnglishName")
    public final String englishName;

    @SerializedName(value = "ID")
    public final String id;

    @SerializedName(value = "LocalizedName")
    public final String localizedName;

    /**
     * englishName is not checked and may be null; id and localizedName go through checkNotNull.
     */
    public RegionCountryModel(String englishName, String id, String localizedName) {
        Preconditions.checkNotNull(id, Preconditions.decode(""));
        Preconditions.checkNotNull(localizedName, Preconditions.decode(""));
        this.englishName = englishName;
        this.id = id;
        this.localizedName = localizedName;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RegionCountryModel> CREATOR = new CREATOR();
    public static final class CREATOR implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Preconditions.checkNotNull(in, Preconditions.decode(""));
            // The three readString calls evaluate left to right, giving englishName, id and
            // localizedName in the order writeToParcel wrote them.
            return new RegionCountryModel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new RegionCountryModel[size];
        }
    }

    /**
     * Compares englishName, id and localizedName in that order, and the first mismatch returns
     * false.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionCountryModel)) {
            return false;
        }
        RegionCountryModel other = (RegionCountryModel) obj;
        if (!Preconditions.areEqual(englishName, other.englishName)) {
            return false;
        }
        if (!Preconditions.areEqual(id, other.id)) {
            return false;
        }
        return Preconditions.areEqual(localizedName, other.localizedName);
    }

    @Override
    public int hashCode() {
        // A null englishName counts as 0. Its hash is multiplied by 31 before HashHelper.addHash
        // folds in id.
        int result = (this.englishName != null ? this.englishName.hashCode() : 0) * 31;
        result = HashHelper.addHash(this.id, result, 31);
        // localizedName's hash is added without a null check, relying on the constructor's
        // requirement.
        return this.localizedName.hashCode() + result;
    }

    @Override public void writeToParcel(Parcel parcelIn, int flags) {
        Preconditions.checkNotNull(parcelIn, Preconditions.decode(""));
        // The write order must stay englishName, id, localizedName to match CREATOR.
        parcelIn.writeString(this.englishName);
        parcelIn.writeString(this.id);
        parcelIn.writeString(this.localizedName);
    }

    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, englishName, "");
        StringAppendHelper.appendWithSuffix(resultBuilder, id, "");

        // The final helper call receives localizedName and the closing parenthesis, and its return
        // value is the whole string.
        return AdapterUtils.appendWithChar(resultBuilder, localizedName, ')');
    }
}
