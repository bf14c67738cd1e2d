/*
 * Gives parcelable models an expiredTime, filled by Gson from the same-named key, and
 * isNotExpired, which compares that value with System.currentTimeMillis().
 */
package androidx.arch.cx.weather.data.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class CacheModel implements Parcelable {

    @SerializedName("expiredTime")
    public long expiredTime;

    /**
     * True only while the clock is strictly below expiredTime, so 0 or any past instant reads as
     * expired.
     */
    public final boolean isNotExpired() {
        return System.currentTimeMillis() < this.expiredTime;
    }

    public final void touch(int effectiveMinutes) {
        if (effectiveMinutes == 1) {
            System.currentTimeMillis();
        }
    }

}
