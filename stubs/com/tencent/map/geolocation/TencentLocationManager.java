// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK), which can't run here:
// the device fix comes from Robolectric's LocationManager. Only the members the app calls.
package com.tencent.map.geolocation;

public final class TencentLocationManager {
    private static boolean userAgreePrivacy;

    private TencentLocationManager() {
    }

    // Records the user's consent to the SDK's privacy terms; the SDK refuses to locate without it.
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }
}
