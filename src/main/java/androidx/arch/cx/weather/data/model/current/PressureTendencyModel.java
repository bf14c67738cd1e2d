/*
 * Holds a pressure-tendency code and its localized text, mapped from the JSON keys Code and
 * LocalizedText by Gson, and carries them through an Android Parcel as two strings. The
 * constructor checks both strings, and hashCode then calls hashCode on each without a null test.
 * writeToParcel and Creator.createFromParcel both use the order code, then text.
 */
package androidx.arch.cx.weather.data.model.current;

import androidx.viewpager2.adapter.AdapterUtils;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class PressureTendencyModel implements Parcelable {

    public static final Parcelable.Creator<PressureTendencyModel> CREATOR = new Creator();

    @SerializedName("Code")
    public final String code;
    @SerializedName("LocalizedText")
    public final String localizedText;


    /**
     * Both arguments go through Preconditions.checkNotNullParameter before assignment. Creator
     * passes the results of readString straight in, so parcel data meets the same checks.
     */
    public PressureTendencyModel(String code, String localizedText) {
        super();
        Preconditions.checkNotNullParameter(code, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(localizedText, Preconditions.decode(""));
        this.code = code;
        this.localizedText = localizedText;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.append(builder, this.code, "");
        // The code is appended with a separator through StringAppendHelper, and the text and a
        // closing ')' through AdapterUtils.appendWithChar, which yields the returned string.
        return AdapterUtils.appendWithChar(builder, this.localizedText, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PressureTendencyModel)) {
            return false;
        } else {
            PressureTendencyModel model = (PressureTendencyModel)other;
            if (!Preconditions.areEqual(this.code, model.code)) {
                return false;
            } else {
                return Preconditions.areEqual(this.localizedText, model.localizedText);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A code hash of 3 and a text hash of 5 give 3 * 31 + 5 = 98; swapping the two values
        // gives a different hash.
        int result = this.code.hashCode() * 31;
        return result + this.localizedText.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
        parcel.writeString(this.code);
        parcel.writeString(this.localizedText);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, Preconditions.decode(""));
            // The first readString is evaluated first and becomes code, matching the write order.
            return new PressureTendencyModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PressureTendencyModel[size];
        }
    }
}
