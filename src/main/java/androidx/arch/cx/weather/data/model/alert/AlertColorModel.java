/*
 * Holds a named colour as red, green and blue ints plus a hex string, read by Gson from
 * capitalised JSON keys and passed between components as a Parcelable. equals, hashCode, toString
 * and the parcel pair each walk the same five fields in the same order. The no-argument
 * constructor supplies empty strings and zero channels.
 */
package androidx.arch.cx.weather.data.model.alert;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class AlertColorModel implements Parcelable {


    @SerializedName("Name")
    public String name; // 颜色名称
    @SerializedName("Red")
    public int red; // 红色
    @SerializedName("Green")
    public int green; // 绿色
    @SerializedName("Blue")
    public int blue; // 蓝色
    @SerializedName("Hex")
    public String hex;


    public static final Parcelable.Creator<AlertColorModel> CREATOR = new AlertColorModel.AlertColorModelCreator();

    /**
     * name and hex pass through Preconditions.checkNotNull; the channel ints are stored as given,
     * with no clamp to 0 to 255.
     */
    public AlertColorModel(String name, int red, int green, int blue, String hex) {
        Preconditions.checkNotNull(name, Preconditions.decode(""));
        Preconditions.checkNotNull(hex, Preconditions.decode(""));
        this.name = name;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.hex = hex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.name, "");
        IntAppendHelper.appendInt(builder, this.red, "");
        IntAppendHelper.appendInt(builder, this.green, "");
        IntAppendHelper.appendInt(builder, this.blue, "");
        return AdapterUtils.appendWithChar(builder, this.hex, ')');
    }

    public AlertColorModel() {
        this("", 0, 0, 0, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlertColorModel)) {
            return false;
        } else {
            AlertColorModel other = (AlertColorModel) obj;
            if (!Preconditions.areEqual(this.name, other.name)) {
                return false;
            } else if (this.red != other.red) {
                return false;
            } else if (this.green != other.green) {
                return false;
            } else if (this.blue != other.blue) {
                return false;
            } else {
                return Preconditions.areEqual(this.hex, other.hex);
            }
        }
    }

    /**
     * Folds name, red, green and blue with multiplier 31, then adds hex's hash without a multiply,
     * in int arithmetic that wraps on overflow. For red 255 and green and blue 0, the result is
     * name.hashCode() * 923521 + 7596705 + hex.hashCode(), because 31^4 = 923521 and 255 * 31^3 =
     * 7596705.
     */
    @Override
    public int hashCode() {
        int result = (((this.name.hashCode() * 31 + this.red) * 31 + this.green) * 31 + this.blue) * 31;
        return this.hex.hashCode() + result;
    }

    /**
     * Writes name, the three channels and then hex; AlertColorModelCreator reads them back with
     * readString, three readInt calls and readString, in that order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.name);
        parcel.writeInt(this.red);
        parcel.writeInt(this.green);
        parcel.writeInt(this.blue);
        parcel.writeString(this.hex);
    }

    public static final class AlertColorModelCreator implements Parcelable.Creator<AlertColorModel> {

        @Override
        public AlertColorModel createFromParcel(Parcel parcel) {

            Preconditions.checkNotNull(parcel, Preconditions.decode(""));

            return new AlertColorModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public AlertColorModel[] newArray(int size) {
            return new AlertColorModel[size];
        }

    }
}
