/*
 * Holds one area entry of an alert: its name, start and end times as text and as epoch ints, the
 * last action, and text with a language code and a summary, all mapped from JSON keys by Gson.
 * equals and hashCode both cover all nine fields, and toString renders them in declaration order.
 * Parceling writes the scalar fields directly and embeds lastAction through its own writeToParcel,
 * which AlertAreaItemModelCreator reads back through LastActionModel.CREATOR at the same position.
 */
package androidx.arch.cx.weather.data.model.alert;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AlertAreaItemModel implements Parcelable {
    /**
     * This creator is also what AlertModel's creator calls to rebuild each area item.
     */
    public static final Parcelable.Creator<AlertAreaItemModel> CREATOR = new AlertAreaItemModelCreator();
    @SerializedName("Name")
    public String name;
    @SerializedName("StartTime")
    public String startTime;
    /**
     * Kept as an int beside the textual startTime; nothing here checks that the two agree.
     */
    @SerializedName("EpochStartTime")
    public int epochStartTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("EpochEndTime")
    public int epochEndTime;
    @SerializedName("LastAction")
    public LastActionModel lastAction;
    @SerializedName("Text")
    public String text;
    @SerializedName("LanguageCode")
    public String languageCode;
    @SerializedName("Summary")
    public String summary;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every reference argument, lastAction included, passes through Preconditions.checkNotNull
     * before any field is set; the two epoch ints are stored unchecked.
     */
    public AlertAreaItemModel(String name, String startTime, int epochStartTime, String endTime, int epochEndTime, LastActionModel lastAction, String text, String languageCode, String summary) {

        Preconditions.checkNotNull(name, Preconditions.decode(""));
        Preconditions.checkNotNull(startTime, Preconditions.decode(""));
        Preconditions.checkNotNull(endTime, Preconditions.decode(""));
        Preconditions.checkNotNull(lastAction, Preconditions.decode(""));
        Preconditions.checkNotNull(text, Preconditions.decode(""));
        Preconditions.checkNotNull(languageCode, Preconditions.decode(""));
        Preconditions.checkNotNull(summary, Preconditions.decode(""));

        this.name = name;
        this.startTime = startTime;
        this.epochStartTime = epochStartTime;
        this.endTime = endTime;
        this.epochEndTime = epochEndTime;
        this.lastAction = lastAction;
        this.text = text;
        this.languageCode = languageCode;
        this.summary = summary;
    }

    /**
     * Starts from name's hash times 31 and folds in each later field in declaration order: most
     * strings go through HashHelper.addHash, the epoch ints are added directly, and lastAction
     * contributes its own hashCode. summary is added last, with no further multiply. The fields
     * match those equals compares, and hash-based collections rely on the two methods staying in
     * step.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        result = (HashHelper.addHash(this.startTime, result, 31) + this.epochStartTime) * 31;
        result = (HashHelper.addHash(this.endTime, result, 31) + this.epochEndTime) * 31;
        result = (this.lastAction.hashCode() + result) * 31;
        result = HashHelper.addHash(this.text, result, 31);
        result = HashHelper.addHash(this.languageCode, result, 31);
        return this.summary.hashCode() + result;
    }

    /**
     * Begins with a Preconditions.decode result and appends the fields in declaration order, with
     * lastAction rendered by its own toString. AdapterUtils.appendWithChar then adds summary and a
     * closing ')' and produces the returned string.
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.name, "");
        StringAppendHelper.append(builder, this.startTime, "");
        IntAppendHelper.appendInt(builder, this.epochStartTime, "");
        StringAppendHelper.append(builder, this.endTime, "");
        IntAppendHelper.appendInt(builder, this.epochEndTime, "");
        builder.append(this.lastAction);
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.text, "");
        StringAppendHelper.append(builder, this.languageCode, "");
        return AdapterUtils.appendWithChar(builder, this.summary, ')');

    }

    /**
     * Compares the nine fields in declaration order and returns false at the first mismatch;
     * strings and lastAction go through Preconditions.areEqual, and the epoch ints use !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlertAreaItemModel)) {
            return false;
        } else {
            AlertAreaItemModel other = (AlertAreaItemModel) obj;
            if (!Preconditions.areEqual(this.name, other.name)) {
                return false;
            } else if (!Preconditions.areEqual(this.startTime, other.startTime)) {
                return false;
            } else if (this.epochStartTime != other.epochStartTime) {
                return false;
            } else if (!Preconditions.areEqual(this.endTime, other.endTime)) {
                return false;
            } else if (this.epochEndTime != other.epochEndTime) {
                return false;
            } else if (!Preconditions.areEqual(this.lastAction, other.lastAction)) {
                return false;
            } else if (!Preconditions.areEqual(this.text, other.text)) {
                return false;
            } else if (!Preconditions.areEqual(this.languageCode, other.languageCode)) {
                return false;
            } else {
                return Preconditions.areEqual(this.summary, other.summary);
            }
        }
    }

    /**
     * Order is name, startTime, epochStartTime, endTime, epochEndTime, then lastAction inline with
     * no null marker, then text, languageCode and summary. createFromParcel must read in exactly
     * this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.name);
        parcel.writeString(this.startTime);
        parcel.writeInt(this.epochStartTime);
        parcel.writeString(this.endTime);
        parcel.writeInt(this.epochEndTime);
        this.lastAction.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
        parcel.writeString(this.languageCode);
        parcel.writeString(this.summary);
    }

    public static final class AlertAreaItemModelCreator implements Parcelable.Creator<AlertAreaItemModel> {
        @Override
        public AlertAreaItemModel createFromParcel(Parcel parcel) {

            Preconditions.checkNotNull(parcel, Preconditions.decode(""));

            // lastAction is the sixth argument; left-to-right evaluation makes it consume the
            // parcel after epochEndTime and before text.
            return new AlertAreaItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    LastActionModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public AlertAreaItemModel[] newArray(int size) {
            return new AlertAreaItemModel[size];
        }
    }
}
