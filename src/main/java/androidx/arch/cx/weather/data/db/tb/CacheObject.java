/*
 * Stores a string key, a string value and a long savedTime, and implements Parcelable so an
 * instance can be written to and rebuilt from an Android Parcel; writeToParcel and
 * CacheObjectCreator must keep the same field order and Parcel types.
 */
package androidx.arch.cx.weather.data.db.tb;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

public final class CacheObject implements Parcelable {
    public String key;
    public String value;
    public long savedTime;

    public static final Parcelable.Creator<CacheObject> CREATOR = new CacheObjectCreator();

    /**
     * Both strings pass through Preconditions.checkNotNull before assignment; savedTime is stored
     * as given, with no range check.
     */
    public CacheObject(String key, String value, long savedTime) {
        Preconditions.checkNotNull(key, Preconditions.decode(""));
        Preconditions.checkNotNull(value, Preconditions.decode(""));
        this.key = key;
        this.value = value;
        this.savedTime = savedTime;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeLong(this.savedTime);
    }

    public static final class CacheObjectCreator implements Parcelable.Creator<CacheObject> {
        @Override
        public CacheObject createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // Java evaluates arguments left to right, so the two readString calls yield key and
            // then value, matching the write order.
            return new CacheObject(parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public CacheObject[] newArray(int size) {
            return new CacheObject[size];
        }
    }
}
