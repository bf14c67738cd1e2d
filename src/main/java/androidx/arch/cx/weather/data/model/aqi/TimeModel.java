/*
 * Holds a time reading as a time string, a time-zone string and an int, which Gson fills from the
 * keys "s", "tz" and "v". The three values are written to a Parcel in that same order. The main
 * constructor passes both strings to Preconditions.checkNotNull before storing them, and the
 * no-argument constructor supplies empty strings and zero.
 */
package androidx.arch.cx.weather.data.model.aqi;

import builders.BuilderHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class TimeModel implements Parcelable {
    public static final Creator<TimeModel> CREATOR;
    @SerializedName("s")
    public String time;
    @SerializedName("tz")
    public String timeZone;
    @SerializedName("v")
    public int timestamp;

    public TimeModel() {
        this("", "", 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        // The two strings and the int are written in the order createFromParcel reads them.
        // Swapping time and timeZone would raise no error but would quietly exchange their values.
        parcel.writeString(this.time);
        parcel.writeString(this.timeZone);
        parcel.writeInt(this.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeModel)) {
            return false;
        } else {
            TimeModel model = (TimeModel) other;
            if (!Preconditions.areEqual(this.time, model.time)) {
                return false;
            } else if (!Preconditions.areEqual(this.timeZone, model.timeZone)) {
                return false;
            } else {
                // The strings are compared first, and the int is compared last with plain
                // equality.
                return this.timestamp == model.timestamp;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.decode(""));
        StringAppendHelper.appendWithSuffix(builder, this.time, "");
        StringAppendHelper.appendWithSuffix(builder, this.timeZone, "");
        return BuilderHelper.appendAndBuild(builder, this.timestamp, ')');
    }

    @Override
    public int hashCode() {
        // The hash of time is multiplied by 31 and combined with timeZone through HashHelper, and
        // then the timestamp is added without scaling. So two models that differ only by 1 in
        // timestamp differ by 1 in hash.
        int result = this.time.hashCode() * 31;
        return HashHelper.addHash(this.timeZone, result, 31) + this.timestamp;
    }

    static {
        CREATOR = new TimeModel.ParcelCreator();
    }

    public TimeModel(String time, String timeZone, int timestamp) {
        super();
        Preconditions.checkNotNull(time, Preconditions.decode(""));
        Preconditions.checkNotNull(timeZone, Preconditions.decode(""));
        this.time = time;
        this.timeZone = timeZone;
        this.timestamp = timestamp;
    }

    public static final class ParcelCreator implements Parcelable.Creator<TimeModel> {

        public final TimeModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // Java evaluates arguments left to right, so the first readString gives time, the
            // second gives timeZone and readInt gives timestamp, matching writeToParcel.
            return new TimeModel(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public final TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    }
}
