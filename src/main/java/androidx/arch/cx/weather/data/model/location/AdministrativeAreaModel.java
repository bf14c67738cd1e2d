/*
 * Holds one administrative area of a location (country ID, area ID, level, and English and
 * localized names and types) as Gson binds it from the annotated keys, and passes it between
 * components as a Parcelable. Its only constructor reads from a Parcel, and
 * AdministrativeAreaModelCreator calls it. writeToParcel writes the same seven fields in the same
 * order. equals and hashCode both cover all seven fields, so equal areas hash alike.
 */
package androidx.arch.cx.weather.data.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;
import com.google.gson.annotations.SerializedName;

import text.StringAppendHelper;
import util.Utils;

public final class AdministrativeAreaModel implements Parcelable {

    @SerializedName("CountryID")
    public final String countryId;
    @SerializedName("EnglishName")
    public final String englishName;
    @SerializedName("EnglishType")
    public final String englishType;
    @SerializedName("ID")
    public final String id;
    @SerializedName("Level")
    public final int level;
    @SerializedName("LocalizedName")
    public final String localizedName;
    @SerializedName("LocalizedType")
    public final String localizedType;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with the single int, level,
     * in fifth place among six strings. Moving any read or write shifts every later field.
     */
    public AdministrativeAreaModel(Parcel parcel) {
        Utils.checkNotNull(parcel, Utils.decode(""));
        this.countryId = parcel.readString();
        this.englishName = parcel.readString();
        this.englishType = parcel.readString();
        this.id = parcel.readString();
        this.level = parcel.readInt();
        this.localizedName = parcel.readString();
        this.localizedType = parcel.readString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Utils.decode(""));
        StringAppendHelper.appendString(builder, this.countryId, "");
        StringAppendHelper.appendString(builder, this.englishName, "");
        StringAppendHelper.appendString(builder, this.englishType, "");
        StringAppendHelper.appendString(builder, this.id, "");
        IntAppendHelper.appendInt(builder, this.level, "");
        StringAppendHelper.appendString(builder, this.localizedName, "");
        // Appends the fields through the helper calls and finishes with localizedType followed by
        // ')'.
        return AdapterUtils.appendWithChar(builder, this.localizedType, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Utils.checkNotNull(dest, Utils.decode(""));
        dest.writeString(this.countryId);
        dest.writeString(this.englishName);
        dest.writeString(this.englishType);
        dest.writeString(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.localizedName);
        dest.writeString(this.localizedType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdministrativeAreaModel)) {
            return false;
        }
        AdministrativeAreaModel administrativeAreaModel = (AdministrativeAreaModel) o;
        if (!Utils.areEqual(this.countryId, administrativeAreaModel.countryId)) {
            return false;
        }
        if (!Utils.areEqual(this.englishName, administrativeAreaModel.englishName)) {
            return false;
        }
        if (!Utils.areEqual(this.englishType, administrativeAreaModel.englishType)) {
            return false;
        }
        if (!Utils.areEqual(this.id, administrativeAreaModel.id)) {
            return false;
        }
        if (this.level != administrativeAreaModel.level) {
            return false;
        }
        if (!Utils.areEqual(this.localizedName, administrativeAreaModel.localizedName)) {
            return false;
        }
        // The last field's comparison result is returned directly and decides equality once all
        // earlier fields match.
        return Utils.areEqual(this.localizedType, administrativeAreaModel.localizedType);
    }

    @Override
    public final int hashCode() {
        String countryIdHash = this.countryId;
        // Each string adds its hashCode, or 0 when null, and the running value is multiplied by 31
        // before the next field. level is added as its raw int.
        int i = (countryIdHash != null ? countryIdHash.hashCode() : 0) * 31;
        String englishNameHash = this.englishName;
        i = (i + (englishNameHash != null ? englishNameHash.hashCode() : 0)) * 31;
        String englishTypeHash = this.englishType;
        i = (i + (englishTypeHash != null ? englishTypeHash.hashCode() : 0)) * 31;
        String idHash = this.id;
        i = ((i + (idHash != null ? idHash.hashCode() : 0)) * 31 + this.level) * 31;
        String localizedNameHash = this.localizedName;
        int result2 = (i + (localizedNameHash != null ? localizedNameHash.hashCode() : 0)) * 31;
        String localizedTypeHash = this.localizedType;

        return result2 + (localizedTypeHash != null ? localizedTypeHash.hashCode() : 0);
    }

    public static final class AdministrativeAreaModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Utils.checkNotNull(parcel, Utils.decode(""));
            return new AdministrativeAreaModel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AdministrativeAreaModel[size];
        }
    }

    /**
     * Declared with the concrete creator type. Android finds it by the field name CREATOR when
     * rebuilding objects from a parcel.
     */
    public static final AdministrativeAreaModelCreator CREATOR = new AdministrativeAreaModelCreator();

}
