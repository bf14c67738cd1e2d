/*
 * Parcelable location record holding name, country, state, city, postal code, elevation, time zone
 * and type, plus creation and expiry times, flattened into a Parcel one field at a time. Both the
 * no-argument constructor and LocationObjectCreator go through the eleven-argument constructor, so
 * its checks run on every path. isEmpty judges emptiness from key alone, and writeToParcel and
 * createFromParcel must list the fields in the same order with the same Parcel types.
 */
package androidx.arch.cx.weather.data.db.tb;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

/**
 * 城市数据库对象
 */
public final class LocationObject implements Parcelable {

    /**
     * Marker that isEmpty compares key against; it is computed once, when the class loads.
     */
    public static final String EMPTY = Preconditions.decode("");

    public String key;
    public String name;
    public String country;
    public String state;
    public String city;
    public String postalCode;
    public float elevation;
    public String timeZone;
    public int type;
    public long createdTime;
    public long expiredTime;

    public static final Parcelable.Creator<LocationObject> CREATOR = new LocationObjectCreator();
    /** The Kotlin companion the decompiled callers read before building a location. */
    public static final Object companion = CREATOR;

    /**
     * Fills every string with a literal empty string and every number with zero, routing through
     * the full constructor so its checks still run.
     */
    public LocationObject() {
        this("", "", "", "", "", "", 0.0f, "", 0, 0L, 0L);
    }

    /**
     * Each String argument goes through Preconditions.checkNotNull; elevation, type and both times
     * are primitives and are stored without range checks.
     */
    public LocationObject(String key, String name, String country, String state, String city, String postalCode, float elevation, String timeZone, int type, long createdTime, long expiredTime) {
        Preconditions.checkNotNull(key, Preconditions.decode(""));
        Preconditions.checkNotNull(name, Preconditions.decode(""));
        Preconditions.checkNotNull(country, Preconditions.decode(""));
        Preconditions.checkNotNull(state, Preconditions.decode(""));
        Preconditions.checkNotNull(city, Preconditions.decode(""));
        Preconditions.checkNotNull(postalCode, Preconditions.decode(""));
        Preconditions.checkNotNull(timeZone, Preconditions.decode(""));
        this.key = key;
        this.name = name;
        this.country = country;
        this.state = state;
        this.city = city;
        this.postalCode = postalCode;
        this.elevation = elevation;
        this.timeZone = timeZone;
        this.type = type;
        this.createdTime = createdTime;
        this.expiredTime = expiredTime;
    }

    /**
     * Only key is consulted, through Preconditions.areEqual against EMPTY, so the other fields
     * never change the result.
     */
    public boolean isEmpty() {
        return Preconditions.areEqual(EMPTY, this.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values in constructor-parameter order: six strings, a float, a string, an int
     * and two longs. A new field must be added here and in the creator together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        parcel.writeString(this.country);
        parcel.writeString(this.state);
        parcel.writeString(this.city);
        parcel.writeString(this.postalCode);
        parcel.writeFloat(this.elevation);
        parcel.writeString(this.timeZone);
        parcel.writeInt(this.type);
        parcel.writeLong(this.createdTime);
        parcel.writeLong(this.expiredTime);
    }

    public static final class LocationObjectCreator implements Parcelable.Creator<LocationObject> {
        @Override
        public LocationObject createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // The reads rely on Java's left-to-right argument evaluation to consume the parcel in
            // write order.
            return new LocationObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong());
        }

        @Override
        public LocationObject[] newArray(int size) {
            return new LocationObject[size];
        }
    }

}
