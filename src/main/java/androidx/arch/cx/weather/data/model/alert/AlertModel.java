/*
 * Holds one alert: country code, IDs, description, category, priority, type, class, level, colour,
 * source, area entries, links and a ready-statements flag. Gson fills it, and it inherits
 * expiredTime and isNotExpired from CacheModel. The nested description, colour and area entries
 * are parceled inline through their own writeToParcel and read back through their CREATOR objects,
 * with the area list preceded by its size. equals, hashCode and toString cover the same sixteen
 * declared fields, and the write order in writeToParcel must match the read order in
 * AlertModelCreator.
 */
package androidx.arch.cx.weather.data.model.alert;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.fragment.app.HashHelper;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

public final class AlertModel  extends CacheModel{

    @SerializedName("CountryCode")
    public String countryCode;
    @SerializedName("AlertID")
    public int alertId;
    @SerializedName("Description")
    public AlertDescriptionModel description;
    @SerializedName("Category")
    public String category;
    @SerializedName("Priority")
    public int priority;
    @SerializedName("Type")
    public String type;
    @SerializedName("TypeID")
    public String typeId;
    @SerializedName("Class")
    public String alertClass;
    @SerializedName("Level")
    public String level;
    @SerializedName("Color")
    public AlertColorModel color;
    @SerializedName("AlertSource")
    public String alertSource;
    @SerializedName("SourceId")
    public int sourceId;
    /**
     * Parceled as its size followed by each item, so item order survives a round trip; the
     * constructor stores the given list reference without copying it.
     */
    @SerializedName("Area")
    public List<AlertAreaItemModel> area;
    @SerializedName("HaveReadyStatements")
    public boolean haveReadyStatements;
    @SerializedName("MobileLink")
    public String mobileLink;
    @SerializedName("Link")
    public String link;


    public static final Parcelable.Creator<AlertModel> CREATOR = new AlertModel.AlertModelCreator();


    /**
     * Eleven reference arguments go through Preconditions.checkNotNull before any field is
     * assigned; the ints and the boolean are stored as given.
     */
    public AlertModel(String countryCode, int alertId, AlertDescriptionModel description, String category, int priority, String type, String typeId, String alertClass, String level, AlertColorModel color, String alertSource, int sourceId, List<AlertAreaItemModel> area, boolean haveReadyStatements, String mobileLink, String link) {
        Preconditions.checkNotNull(countryCode, Preconditions.decode(""));
        Preconditions.checkNotNull(description, Preconditions.decode(""));
        Preconditions.checkNotNull(category, Preconditions.decode(""));
        Preconditions.checkNotNull(type, Preconditions.decode(""));
        Preconditions.checkNotNull(typeId, Preconditions.decode(""));
        Preconditions.checkNotNull(alertClass, Preconditions.decode(""));
        Preconditions.checkNotNull(level, Preconditions.decode(""));
        Preconditions.checkNotNull(color, Preconditions.decode(""));
        Preconditions.checkNotNull(alertSource, Preconditions.decode(""));
        Preconditions.decode("");
        Preconditions.checkNotNull(mobileLink, Preconditions.decode(""));
        Preconditions.checkNotNull(link, Preconditions.decode(""));

        this.countryCode = countryCode;
        this.alertId = alertId;
        this.description = description;
        this.category = category;
        this.priority = priority;
        this.type = type;
        this.typeId = typeId;
        this.alertClass = alertClass;
        this.level = level;
        this.color = color;
        this.alertSource = alertSource;
        this.sourceId = sourceId;
        this.area = area;
        this.haveReadyStatements = haveReadyStatements;
        this.mobileLink = mobileLink;
        this.link = link;

    }

    /**
     * Uses multiplier 31 over the sixteen fields in declaration order. Strings are mixed in
     * through HashHelper.addHash, the nested models and the area list through their own hashCode,
     * and ints by plain addition; link's hash is added last, without a multiply. Keeping the same
     * field set as equals lets equal alerts land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        int result = (this.countryCode.hashCode() * 31 + this.alertId) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (HashHelper.addHash(this.category, result, 31) + this.priority) * 31;
        result = HashHelper.addHash(this.type, result, 31);
        result = HashHelper.addHash(this.typeId, result, 31);
        result = HashHelper.addHash(this.alertClass, result, 31);
        result = HashHelper.addHash(this.level, result, 31);
        result = (this.color.hashCode() + result) * 31;
        result = (HashHelper.addHash(this.alertSource, result, 31) + this.sourceId) * 31;
        result = (this.area.hashCode() + result) * 31;
        // The flag contributes 1 when true and 0 when false; the ternary on the next line leaves
        // that value unchanged in both cases.
        int readyFlag = this.haveReadyStatements ? 1 : 0;
        result = (result + (readyFlag != 0 ? 1 : readyFlag)) * 31;
        result = HashHelper.addHash(this.mobileLink, result, 31);
        return this.link.hashCode() + result;
    }

    /**
     * Appends the fields in declaration order, with the nested models and the area list rendered
     * by their own toString between further Preconditions.decode results.
     * AdapterUtils.appendWithChar then adds link and a closing ')'.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.countryCode, "");
        IntAppendHelper.appendInt(builder, this.alertId, "");
        builder.append(this.description);
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.category, "");
        IntAppendHelper.appendInt(builder, this.priority, "");
        StringAppendHelper.append(builder, this.type, "");
        StringAppendHelper.append(builder, this.typeId, "");
        StringAppendHelper.append(builder, this.alertClass, "");
        StringAppendHelper.append(builder, this.level, "");
        builder.append(this.color);
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.alertSource, "");
        IntAppendHelper.appendInt(builder, this.sourceId, "");
        builder.append(this.area);
        builder.append(Preconditions.decode(""));
        builder.append(this.haveReadyStatements);
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.mobileLink, "");
        return AdapterUtils.appendWithChar(builder, this.link, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the sixteen fields in declaration order and stops at the first difference;
     * references, strings and the list go through Preconditions.areEqual, while ints and the
     * boolean use !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlertModel)) {
            return false;
        } else {
            AlertModel other = (AlertModel) obj;
            if (!Preconditions.areEqual(this.countryCode, other.countryCode)) {
                return false;
            } else if (this.alertId != other.alertId) {
                return false;
            } else if (!Preconditions.areEqual(this.description, other.description)) {
                return false;
            } else if (!Preconditions.areEqual(this.category, other.category)) {
                return false;
            } else if (this.priority != other.priority) {
                return false;
            } else if (!Preconditions.areEqual(this.type, other.type)) {
                return false;
            } else if (!Preconditions.areEqual(this.typeId, other.typeId)) {
                return false;
            } else if (!Preconditions.areEqual(this.alertClass, other.alertClass)) {
                return false;
            } else if (!Preconditions.areEqual(this.level, other.level)) {
                return false;
            } else if (!Preconditions.areEqual(this.color, other.color)) {
                return false;
            } else if (!Preconditions.areEqual(this.alertSource, other.alertSource)) {
                return false;
            } else if (this.sourceId != other.sourceId) {
                return false;
            } else if (!Preconditions.areEqual(this.area, other.area)) {
                return false;
            } else if (this.haveReadyStatements != other.haveReadyStatements) {
                return false;
            } else if (!Preconditions.areEqual(this.mobileLink, other.mobileLink)) {
                return false;
            } else {
                return Preconditions.areEqual(this.link, other.link);
            }
        }
    }

    /**
     * Layout: countryCode, alertId, description inline, category, priority, type, typeId,
     * alertClass, level, color inline, alertSource, sourceId, area size, each area item inline,
     * flag, mobileLink, link. The nested objects carry no type or null marker, so the creator must
     * read each one at exactly this position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.countryCode);
        parcel.writeInt(this.alertId);
        this.description.writeToParcel(parcel, flags);
        parcel.writeString(this.category);
        parcel.writeInt(this.priority);
        parcel.writeString(this.type);
        parcel.writeString(this.typeId);
        parcel.writeString(this.alertClass);
        parcel.writeString(this.level);
        this.color.writeToParcel(parcel, flags);
        parcel.writeString(this.alertSource);
        parcel.writeInt(this.sourceId);
        List<AlertAreaItemModel> items = this.area;
        // The count written first is what tells createFromParcel how many items to read; for two
        // areas, the stream holds 2, then both items, then the flag.
        parcel.writeInt(items.size());
        for (AlertAreaItemModel item : items) {
            item.writeToParcel(parcel, flags);
        }
        // The flag travels as int 1 or 0, and the creator treats any nonzero value as true.
        parcel.writeInt(this.haveReadyStatements ? 1 : 0);
        parcel.writeString(this.mobileLink);
        parcel.writeString(this.link);
    }

    public static final class AlertModelCreator implements Parcelable.Creator<AlertModel> {

        /**
         * Reads the fields into locals in write order first, because the area items sit in the
         * middle of the stream and must be consumed before the trailing flag and links.
         */
        @Override
        public AlertModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));

            String countryCode = parcel.readString();
            int alertId = parcel.readInt();
            AlertDescriptionModel description = AlertDescriptionModel.CREATOR.createFromParcel(parcel);
            String category = parcel.readString();
            int priority = parcel.readInt();
            String type = parcel.readString();
            String typeId = parcel.readString();
            String alertClass = parcel.readString();
            String level = parcel.readString();
            AlertColorModel color = AlertColorModel.CREATOR.createFromParcel(parcel);
            String alertSource = parcel.readString();
            int sourceId = parcel.readInt();
            int size = parcel.readInt();
            // Capacity comes straight from the stored count, and ArrayList rejects a negative
            // capacity with IllegalArgumentException.
            ArrayList<AlertAreaItemModel> area = new ArrayList<>(size);
            int index = 0;
            // index == size is tested before each read, so a count of 0 adds nothing and goes
            // straight to the trailing fields. With size 2, the loop adds two items, then at index
            // 2 reads the flag, mobileLink and link and returns.
            do {
                if (index == size) {
                    // Any nonzero int reads as true, which covers the 1 written for true.
                    boolean haveReadyStatements = parcel.readInt() != 0;
                    String mobileLink = parcel.readString();
                    String link = parcel.readString();
                    return new AlertModel(countryCode, alertId, description, category, priority, type, typeId, alertClass, level, color, alertSource, sourceId, area, haveReadyStatements, mobileLink, link);
                }
                area.add(AlertAreaItemModel.CREATOR.createFromParcel(parcel));
                ++index;
            } while (true);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    }
}
