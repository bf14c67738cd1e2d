/*
 * Holds a time-zone record made of a code, a float GMT offset, a daylight-saving flag and a name,
 * with code and name required at construction. It is parcelled field by field in declaration
 * order, with the boolean written as an int. equals and hashCode cover all four fields, comparing
 * the offset by its float bits.
 */
package androidx.arch.cx.weather.data.model.location;

import androidx.viewpager2.adapter.AdapterUtils;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class TimeZoneModel implements Parcelable {

    @SerializedName(value = "Code")
    public final String code;

    @SerializedName(value = "GmtOffset")
    public final float gmtOffset;

    @SerializedName(value = "IsDaylightSaving")
    public final boolean isDaylightSaving;

    @SerializedName(value = "Name")
    public final String name;

    /**
     * code and name go through checkNotNull; hashCode later calls hashCode on both without
     * checking.
     */
    public TimeZoneModel(String code, float gmtOffset, boolean isDaylightSaving, String name) {
        Preconditions.checkNotNull(code, Preconditions.decode(""));
        Preconditions.checkNotNull(name, Preconditions.decode(""));
        this.code = code;
        this.gmtOffset = gmtOffset;
        this.isDaylightSaving = isDaylightSaving;
        this.name = name;
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TimeZoneModel> CREATOR = new CREATOR();
    public static final class CREATOR implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Preconditions.checkNotNull(in, Preconditions.decode(""));
            // Arguments evaluate left to right in the write order, and the flag comes back true
            // for any nonzero int.
            return new TimeZoneModel(in.readString(), in.readFloat(), in.readInt() != 0, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new TimeZoneModel[size];
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeZoneModel)) {
            return false;
        }
        TimeZoneModel other = (TimeZoneModel) obj;
        if (!Preconditions.areEqual(code, other.code)) {
            return false;
        }
        // Float.compare makes NaN offsets equal each other and keeps 0.0 and −0.0 apart,
        // consistent with floatToIntBits in hashCode.
        if (Float.compare(gmtOffset, other.gmtOffset) != 0) {
            return false;
        }
        if (isDaylightSaving != other.isDaylightSaving) {
            return false;
        }
        return Preconditions.areEqual(name, other.name);
    }

    @Override
    public int hashCode() {
        // Computes ((code·31 + offset bits)·31 + flag)·31 + name, where flag is 1 or 0.
        return ((this.code.hashCode() * 31 + Float.floatToIntBits(gmtOffset)) * 31 + (this.isDaylightSaving ? 1 : 0)) * 31 + this.name.hashCode();
    }

    @Override public void writeToParcel(Parcel parcelIn, int flags) {
        Preconditions.checkNotNull(parcelIn, Preconditions.decode(""));
        parcelIn.writeString(this.code);
        parcelIn.writeFloat(this.gmtOffset);
        // Written as int 1 or 0 so that readInt() != 0 in CREATOR restores the flag.
        parcelIn.writeInt(this.isDaylightSaving ? 1 : 0);
        parcelIn.writeString(this.name);
    }

    /**
     * Appends the code through StringAppendHelper and the offset and flag as raw values with
     * separators. The final helper call adds the name and the closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        resultBuilder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(resultBuilder, code, "");
        resultBuilder.append(gmtOffset);
        resultBuilder.append(Preconditions.decode(""));
        resultBuilder.append(isDaylightSaving);
        resultBuilder.append(Preconditions.decode(""));

        return AdapterUtils.appendWithChar(resultBuilder, name, ')');
    }
}
