/*
 * Holds one location record whose JSON keys are given by Gson's SerializedName annotations, and
 * moves it between Android components as a Parcelable. It also serves as a search suggestion whose
 * body text is built from its localized names. The parcel constructor and writeToParcel must keep
 * the same field order, because a Parcel carries no field names. The nested CREATOR class rebuilds
 * an instance through that constructor. equals and hashCode both work over the same fifteen
 * fields, so they agree with each other.
 */
package androidx.arch.cx.weather.data.model.location;

import builders.IntAppendHelper;

import kotlin.text.StringsKt;
import builders.BuilderHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;

import text.StringAppendHelper;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.gson.annotations.SerializedName;


import java.util.List;

import checks.Preconditions;

public final class GeoPositionModel extends CacheModel implements SearchSuggestion {

    @SerializedName(value = "AdministrativeArea")
    public final AdministrativeAreaModel administrativeArea;

    @SerializedName(value = "Country")
    public final RegionCountryModel country;

    /**
     * Parcelled with writeStringList and read back with createStringArrayList, so the order of the
     * list is kept.
     */
    @SerializedName(value = "DataSets")
    public final List<String> dataSets;

    @SerializedName(value = "EnglishName")
    public final String englishName;

    @SerializedName(value = "GeoPosition")
    public final GeoPositionInfoModel geoPosition;

    @SerializedName(value = "IsAlias")
    public final boolean isAlias;

    @SerializedName(value = "Key")
    public final String key;

    @SerializedName(value = "LocalizedName")
    public final String localizedName;

    @SerializedName(value = "PrimaryPostalCode")
    public final String primaryPostalCode;

    @SerializedName(value = "Rank")
    public final int rank;

    @SerializedName(value = "Region")
    public final RegionCountryModel region;

    /**
     * Parcelled with writeTypedList and read with AdministrativeAreaModel.CREATOR, so every
     * element must be an AdministrativeAreaModel.
     */
    @SerializedName(value = "SupplementalAdminAreas")
    public final List<AdministrativeAreaModel> supplementalAdminAreas;

    @SerializedName(value = "TimeZone")
    public final TimeZoneModel timeZone;

    @SerializedName(value = "Type")
    public final String type;

    @SerializedName(value = "Version")
    public final int version;

    /**
     * Android rebuilds a Parcelable through its public static field named CREATOR; here the
     * field's type is the nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting or reordering a field
     * on one side without mirroring it on the other makes every later field read the wrong bytes.
     * Each nested Parcelable is read with its own class's loader.
     */
    public GeoPositionModel(Parcel parcel) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        this.administrativeArea = (AdministrativeAreaModel) parcel.readParcelable(AdministrativeAreaModel.class.getClassLoader());
        this.country = (RegionCountryModel) parcel.readParcelable(RegionCountryModel.class.getClassLoader());
        this.dataSets = parcel.createStringArrayList();
        this.englishName = parcel.readString();
        this.geoPosition = (GeoPositionInfoModel) parcel.readParcelable(GeoPositionInfoModel.class.getClassLoader());
        // isAlias travels as a single byte, so any nonzero byte reads as true.
        this.isAlias = parcel.readByte() != 0;
        this.key = parcel.readString();
        this.localizedName = parcel.readString();
        this.primaryPostalCode = parcel.readString();
        this.rank = parcel.readInt();
        this.region = (RegionCountryModel) parcel.readParcelable(RegionCountryModel.class.getClassLoader());
        // Pairs with writeTypedList, which writes no class names, so the element creator has to be
        // supplied here.
        this.supplementalAdminAreas = parcel.createTypedArrayList(AdministrativeAreaModel.CREATOR);
        this.timeZone = (TimeZoneModel) parcel.readParcelable(TimeZoneModel.class.getClassLoader());
        this.type = parcel.readString();
        this.version = parcel.readInt();
    }

    /**
     * Builds the suggestion text: first the localized name through StringAppendHelper, then the
     * administrative area's localized name, a slash, and the country's localized name. A null area
     * or country, or a null name inside either, adds an empty string. With neither present, only
     * "/" follows the localized-name part.
     */
    @Override
    public String getBody() {
        StringBuilder resultBuilder = new StringBuilder();

        StringAppendHelper.appendWithSuffix(resultBuilder, localizedName, "");

        String administrativeAreaLocalizedName;

        if (administrativeArea != null && administrativeArea.localizedName != null) {
            administrativeAreaLocalizedName = administrativeArea.localizedName;
        } else {
            administrativeAreaLocalizedName = "";
        }

        resultBuilder.append(administrativeAreaLocalizedName);
        resultBuilder.append('/');

        String countryLocalizedName;

        if (country != null && country.localizedName != null) {
            countryLocalizedName = country.localizedName;
        } else {
            countryLocalizedName = "";
        }

        resultBuilder.append(countryLocalizedName);

        return resultBuilder.toString();
    }

    /**
     * Returns "" rather than null when both names are missing. Otherwise the chosen name goes
     * through a literal replacement before it is returned. Example: localizedName "" and
     * englishName "Paris" means the result is built from "Paris".
     */
    public final String getDisplayName() {
        String result = localizedName;

        // An empty localized name falls back to the English name
        if (result == null || result.length() == 0) {
            // Turning an empty value into null lets the single null check below cover both the
            // missing and the empty case.
            result = null;
        }

        if (result == null) {
            result = englishName;
        }

        if (result != null) {
            String oldValue = Preconditions.decode("");
            String newValue = Preconditions.decode("");
            // StringsKt.replace with ignoreCase false replaces every occurrence and matches case
            // exactly.
            return StringsKt.replace(result, oldValue, newValue, false);
        } else {
            return "";
        }
    }

    /**
     * Lists every field in declaration order. Nested objects and lists use their own toString,
     * strings go through StringAppendHelper and rank through IntAppendHelper. The version and a
     * closing parenthesis are added last by BuilderHelper.
     */
    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(administrativeArea);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(country);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(dataSets);
        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, englishName, "");
        resultBuilder.append(geoPosition);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(isAlias);
        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, key, "");
        StringAppendHelper.appendWithSuffix(resultBuilder, localizedName, "");
        StringAppendHelper.appendWithSuffix(resultBuilder, primaryPostalCode, "");
        IntAppendHelper.appendInt(resultBuilder, rank, "");
        resultBuilder.append(region);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(supplementalAdminAreas);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(timeZone);
        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, type, "");

        return BuilderHelper.appendAndBuild(resultBuilder, version, ')');
    }

    /**
     * Writes in the same order the parcel constructor reads, and passes flags on to each nested
     * Parcelable. isAlias is written as byte 1 or 0.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeParcelable(this.administrativeArea, flags);
        parcel.writeParcelable(this.country, flags);
        parcel.writeStringList(this.dataSets);
        parcel.writeString(this.englishName);
        parcel.writeParcelable(this.geoPosition, flags);
        parcel.writeByte(this.isAlias ? (byte) 1 : (byte) 0);
        parcel.writeString(this.key);
        parcel.writeString(this.localizedName);
        parcel.writeString(this.primaryPostalCode);
        parcel.writeInt(this.rank);
        parcel.writeParcelable(this.region, flags);
        parcel.writeTypedList(this.supplementalAdminAreas);
        parcel.writeParcelable(this.timeZone, flags);
        parcel.writeString(this.type);
        parcel.writeInt(this.version);
    }

    /**
     * Returns 0, declaring no file descriptors among the written fields.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Compares all fifteen fields in declaration order. References go through
     * Preconditions.areEqual and primitives through ==, and the first mismatch returns false.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPositionModel)) {
            return false;
        }
        GeoPositionModel other = (GeoPositionModel) obj;
        if (!Preconditions.areEqual(administrativeArea, other.administrativeArea)) {
            return false;
        }
        if (!Preconditions.areEqual(country, other.country)) {
            return false;
        }
        if (!Preconditions.areEqual(dataSets, other.dataSets)) {
            return false;
        }
        if (!Preconditions.areEqual(englishName, other.englishName)) {
            return false;
        }
        if (!Preconditions.areEqual(geoPosition, other.geoPosition)) {
            return false;
        }
        if (isAlias != other.isAlias) {
            return false;
        }
        if (!Preconditions.areEqual(key, other.key)) {
            return false;
        }
        if (!Preconditions.areEqual(localizedName, other.localizedName)) {
            return false;
        }
        if (!Preconditions.areEqual(primaryPostalCode, other.primaryPostalCode)) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        if (!Preconditions.areEqual(region, other.region)) {
            return false;
        }
        if (!Preconditions.areEqual(supplementalAdminAreas, other.supplementalAdminAreas)) {
            return false;
        }
        if (!Preconditions.areEqual(timeZone, other.timeZone)) {
            return false;
        }
        if (!Preconditions.areEqual(type, other.type)) {
            return false;
        }
        return version == other.version;
    }

    /**
     * Folds the same fields that equals compares, using multiplier 31. A null reference counts as
     * 0 and isAlias as 1 or 0, and int overflow simply wraps.
     */
    @Override public int hashCode() {
        int result = administrativeArea == null ? 0 : administrativeArea.hashCode();
        result = result * 31 + (country == null ? 0 : country.hashCode());
        result = result * 31 + (dataSets == null ? 0 : dataSets.hashCode());
        result = result * 31 + (englishName == null ? 0 : englishName.hashCode());
        result = result * 31 + (geoPosition == null ? 0 : geoPosition.hashCode());
        result = result * 31 + (isAlias ? 1 : 0);
        result = result * 31 + (key == null ? 0 : key.hashCode());
        result = result * 31 + (localizedName == null ? 0 : localizedName.hashCode());
        result = result * 31 + (primaryPostalCode == null ? 0 : primaryPostalCode.hashCode());
        result = result * 31 + rank;
        result = result * 31 + (region == null ? 0 : region.hashCode());
        result = result * 31 + (supplementalAdminAreas == null ? 0 : supplementalAdminAreas.hashCode());
        result = result * 31 + (timeZone == null ? 0 : timeZone.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result * 31 + version;
    }

    /**
     * Raw Parcelable.Creator, so createFromParcel returns Object. newArray still builds a
     * GeoPositionModel array, so callers can cast it.
     */
    public static final class CREATOR implements Parcelable.Creator {

        @Override public Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            return new GeoPositionModel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new GeoPositionModel[size];
        }
    }
}
