/*
 * Wraps an air-quality response as a status string plus an optional AqiDataModel payload, mapped
 * by Gson from "status" and "data", and extends CacheModel. Parcel transport writes the status,
 * then a 0/1 flag, then the nested payload only when the flag is 1. ParcelCreator reads in the
 * same order and hands the payload to AqiDataModel.CREATOR, which consumes the rest of that
 * record.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AqiModel extends CacheModel {
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "data")
    public AqiDataModel data;

    /**
     * Supplies an empty status and a default AqiDataModel, so data starts out non-null.
     */
    public AqiModel() {
        this("", new AqiDataModel());
    }

    public AqiModel(String status, AqiDataModel data) {
        Preconditions.checkNotNull(status, Preconditions.decipher(""));
        this.status = status;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AqiModel)) return false;
        return Preconditions.areEqual(this.status, ((AqiModel) other).status)
                && Preconditions.areEqual(this.data, ((AqiModel) other).data);
    }

    /**
     * status is hashed directly, since the constructor checks it, while a null data counts as 0.
     */
    @Override
    public final int hashCode() {
        int result = this.status.hashCode();
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, this.status, "");
        return sb.append(this.data)
                .append(')')
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.decipher(""));
        dest.writeString(this.status);
        // The flag lets a null payload travel as a single int 0, with no AqiDataModel fields
        // written.
        if (this.data == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.data.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<AqiModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<AqiModel> {
        @Override
        public final AqiModel createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source, Preconditions.decipher(""));
            // The status string must be read before the flag because writeToParcel wrote it first.
            return new AqiModel(
                    source.readString(),
                    source.readInt() == 0
                            ? null
                            : AqiDataModel.CREATOR.createFromParcel(source));
        }

        @Override
        public final AqiModel[] newArray(int size) {
            return new AqiModel[size];
        }
    }
}
