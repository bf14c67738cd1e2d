/*
 * Holds one named reading with its value, a category label and number, and an optional type. Gson
 * fills it from the keys in the SerializedName annotations, and it travels between Android
 * components as a Parcelable. writeToParcel and AirAndPollenItemCreator share one fixed field
 * order: name, value, category, categoryValue, type. A change to either side must be made to the
 * other as well.
 */
package androidx.arch.cx.weather.data.model.daily;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;
import androidx.viewpager2.adapter.AdapterUtils;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AirAndPollenItemModel implements Parcelable {

    /**
     * The Android framework looks up this creator by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<AirAndPollenItemModel> CREATOR = new AirAndPollenItemCreator();

    @SerializedName("Name")
    public String name;

    @SerializedName("Value")
    public int value;

    @SerializedName("Category")
    public String category;

    @SerializedName("CategoryValue")
    public int categoryValue;

    /**
     * type is the only string not passed to checkNotNull in the constructor, and hashCode and
     * equals both allow it to be null.
     */
    @SerializedName("Type")
    public String type;

    public AirAndPollenItemModel(String name, int value, String category, int categoryValue, String type) {
        // name and category pass through checkNotNull before they are stored; type does not, so
        // only type may arrive null through this constructor.
        Preconditions.checkNotNull(name, Preconditions.resolveString(""));
        Preconditions.checkNotNull(category, Preconditions.resolveString(""));
        this.name = name;
        this.value = value;
        this.category = category;
        this.categoryValue = categoryValue;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Folds the fields in one at a time, multiplying by 31 between them; a name whose hashCode
        // is 65 with value 5 gives (65*31+5)*31 = 62620 before the category is added.
        int result = ((this.name.hashCode() * 31) + this.value) * 31;
        int result2 = (HashHelper.addHash(this.category, result, 31) + this.categoryValue) * 31;
        // A null type adds 0 instead of calling hashCode on it.
        return result2 + (this.type == null ? 0 : this.type.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.resolveString(""));
        StringAppendHelper.appendField(sb, this.name, "");
        IntAppendHelper.appendInt(sb, this.value, "");
        StringAppendHelper.appendField(sb, this.category, "");
        IntAppendHelper.appendInt(sb, this.categoryValue, "");
        // The last field is appended together with a closing ')'.
        return AdapterUtils.appendWithChar(sb, this.type, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirAndPollenItemModel)) {
            return false;
        }
        AirAndPollenItemModel airAndPollenItemModel = (AirAndPollenItemModel) other;
        if (!Preconditions.areEqual(this.name, airAndPollenItemModel.name)) {
            return false;
        }
        if (this.value != airAndPollenItemModel.value) {
            return false;
        }
        if (!Preconditions.areEqual(this.category, airAndPollenItemModel.category)) {
            return false;
        }
        if (this.categoryValue != airAndPollenItemModel.categoryValue) {
            return false;
        }
        if (!Preconditions.areEqual(this.type, airAndPollenItemModel.type)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.resolveString(""));
        // A Parcel is read back by position, so this write order must match the argument order of
        // the constructor call in createFromParcel.
        dest.writeString(this.name);
        dest.writeInt(this.value);
        dest.writeString(this.category);
        dest.writeInt(this.categoryValue);
        dest.writeString(this.type);
    }

    public static final class AirAndPollenItemCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.resolveString(""));
            // Java evaluates arguments left to right, so the five reads happen in the same order
            // as the writes in writeToParcel.
            return new AirAndPollenItemModel(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of length i holding only nulls, for the framework to fill.
            return new AirAndPollenItemModel[i];
        }
    }

}
