/*
 * Holds one index entry (name, ID, value, category, text and two links for a local date-time) as
 * Gson binds it from the annotated keys, and carries it through Android parcels. It extends
 * CacheModel, and its fields are public and mutable. equals and hashCode cover all eleven fields.
 * writeToParcel and IndicesModelCreator share one fixed field order, so a field added to one must
 * be added to the other at the same position.
 */
package androidx.arch.cx.weather.data.model.indices;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.fragment.app.HashHelper;
import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;
import com.google.gson.annotations.SerializedName;

import text.StringAppendHelper;
import util.Utils;

public final class IndicesModel extends CacheModel {

    @SerializedName("Name")
    public String name;
    @SerializedName("ID")
    public int id;
    @SerializedName("Ascending")
    public boolean ascending;
    @SerializedName("LocalDateTime")
    public String localDateTime;
    @SerializedName("EpochDateTime")
    public int epochDateTime;
    @SerializedName("Value")
    public float value;
    @SerializedName("Category")
    public String category;
    @SerializedName("CategoryValue")
    public int categoryValue;
    @SerializedName("Text")
    public String text;
    @SerializedName("MobileLink")
    public String mobileLink;
    @SerializedName("Link")
    public String link;

    /**
     * Passes name, localDateTime, category and text to Utils.checkNotNull. mobileLink and link are
     * not checked and may hold null.
     */
    public IndicesModel(String name, int id, boolean ascending, String localDateTime, int epochDateTime, float value, String category, int categoryValue, String text, String mobileLink, String link) {
        super();
        Utils.checkNotNull(name, Utils.decode(""));
        Utils.checkNotNull(localDateTime, Utils.decode(""));
        Utils.checkNotNull(category, Utils.decode(""));
        Utils.checkNotNull(text, Utils.decode(""));
        this.name = name;
        this.id = id;
        this.ascending = ascending;
        this.localDateTime = localDateTime;
        this.epochDateTime = epochDateTime;
        this.value = value;
        this.category = category;
        this.categoryValue = categoryValue;
        this.text = text;
        this.mobileLink = mobileLink;
        this.link = link;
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
        if (!(o instanceof IndicesModel)) {
            return false;
        }
        IndicesModel indicesModel = (IndicesModel) o;
        if (!Utils.areEqual(this.name, indicesModel.name)) {
            return false;
        }
        if (this.id != indicesModel.id) {
            return false;
        }
        if (this.ascending != indicesModel.ascending) {
            return false;
        }
        if (!Utils.areEqual(this.localDateTime, indicesModel.localDateTime)) {
            return false;
        }
        if (this.epochDateTime != indicesModel.epochDateTime) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits value that hashCode uses.
        if (Float.compare(this.value, indicesModel.value) != 0) {
            return false;
        }
        if (!Utils.areEqual(this.category, indicesModel.category)) {
            return false;
        }
        if (this.categoryValue != indicesModel.categoryValue) {
            return false;
        }
        if (!Utils.areEqual(this.text, indicesModel.text)) {
            return false;
        }
        if (!Utils.areEqual(this.mobileLink, indicesModel.mobileLink)) {
            return false;
        }
        if (!Utils.areEqual(this.link, indicesModel.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 before adding the next field, in the same
        // field order that equals checks. name is hashed directly, while mobileLink and link map
        // null to 0.
        int result = (this.name.hashCode() * 31 + this.id) * 31;
        int ascendingHash = this.ascending ? 1 : 0;
        result = (result + ascendingHash) * 31;
        result = (HashHelper.addHash(this.localDateTime, result, 31) + this.epochDateTime) * 31;
        result = (Float.floatToIntBits(this.value) + result) * 31;
        result = (HashHelper.addHash(this.category, result, 31) + this.categoryValue) * 31;
        result = HashHelper.addHash(this.text, result, 31);

        String str = this.mobileLink;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.link;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order through the helper calls and closes with link
        // followed by ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(Utils.decode(""));
        StringAppendHelper.appendString(builder, this.name, "");
        IntAppendHelper.appendInt(builder, this.id, "");
        builder.append(this.ascending);
        builder.append(Utils.decode(""));
        StringAppendHelper.appendString(builder, this.localDateTime, "");
        IntAppendHelper.appendInt(builder, this.epochDateTime, "");
        builder.append(this.value);
        builder.append(Utils.decode(""));
        StringAppendHelper.appendString(builder, this.category, "");
        IntAppendHelper.appendInt(builder, this.categoryValue, "");
        StringAppendHelper.appendString(builder, this.text, "");
        StringAppendHelper.appendString(builder, this.mobileLink, "");
        return AdapterUtils.appendWithChar(builder, this.link, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Utils.checkNotNull(dest, Utils.decode(""));
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // Stores the boolean as the int 1 or 0, and the creator reads it back as readInt() != 0.
        dest.writeInt(this.ascending ? 1 : 0);
        dest.writeString(this.localDateTime);
        dest.writeInt(this.epochDateTime);
        dest.writeFloat(this.value);
        dest.writeString(this.category);
        dest.writeInt(this.categoryValue);
        dest.writeString(this.text);
        dest.writeString(this.mobileLink);
        dest.writeString(this.link);
    }

    public static final class IndicesModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Utils.checkNotNull(parcel, Utils.decode(""));
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote the fields. Reordering the constructor parameters would change
            // which parcel value lands in which field.
            return new IndicesModel(parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new IndicesModel[size];
        }
    }

    public static final Parcelable.Creator<IndicesModel> CREATOR = new IndicesModelCreator();

    /**
     * Fills every field with an empty string, zero or false. Gson uses a no-argument constructor
     * when one exists, so keys absent from the JSON keep these values.
     */
    public IndicesModel() {
        this("", 0, false, "", 0, 0.0f, "", 0, "", "", "");
    }
}
