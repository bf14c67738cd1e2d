/*
 * Holds a direction as a degree value plus two text labels, read from the JSON keys Degrees,
 * English and Localized through Gson's SerializedName. It also moves that direction between
 * Android components as a Parcelable. writeToParcel writes the float and then the two strings, and
 * the nested Creator reads them back in that same order, so the two methods must change together.
 * equals and hashCode use the same three fields, so equal objects get equal hashes.
 */
package androidx.arch.cx.weather.data.model.current;

import androidx.viewpager2.adapter.AdapterUtils;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class DirectionModel implements Parcelable
{
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a DirectionModel
     * from a Parcel.
     */
    public static final Parcelable.Creator<DirectionModel> CREATOR = new Creator();

    @SerializedName("Degrees")
    public final float degrees;
    @SerializedName("English")
    public final String english;
    @SerializedName("Localized")
    public final String localized;


    /**
     * No argument is checked, so english and localized may be null; hashCode treats a null string
     * as 0, and writeToParcel passes it straight to Parcel.writeString.
     */
    public DirectionModel(float degrees, String english, String localized)
    {
        this.degrees = degrees;
        this.english = english;
        this.localized = localized;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        builder.append(this.degrees);
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.english, "");
        // The localized label and a closing ')' are added last through
        // AdapterUtils.appendWithChar, whose result is returned as the finished text.
        return AdapterUtils.appendWithChar(builder, this.localized, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DirectionModel)) {
            return false;
        } else {
            DirectionModel model = (DirectionModel)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // floatToIntBits in hashCode, so equal objects hash alike.
            if (Float.compare(this.degrees, model.degrees) != 0) {
                return false;
            } else if (!Preconditions.areEqual(this.english, model.english)) {
                return false;
            } else {
                return Preconditions.areEqual(this.localized, model.localized);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 31 at each step; for example, degrees 0.0 has bits 0, so with
        // both strings null the result is 0.
        int result = Float.floatToIntBits(this.degrees);
        result = result * 31 + (this.english == null ? 0 : this.english.hashCode());
        return result * 31 + (this.localized == null ? 0 : this.localized.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        // The field order here is the parcel layout; Creator.createFromParcel must read float,
        // string, string in this same sequence.
        parcel.writeFloat(this.degrees);
        parcel.writeString(this.english);
        parcel.writeString(this.localized);
    }

    public static final class Creator implements android.os.Parcelable.Creator
    {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // Java evaluates arguments left to right, so the first readString becomes english and
            // the second becomes localized, as writeToParcel wrote them.
            return new DirectionModel(parcel.readFloat(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DirectionModel[size];
        }
    }
}
