/*
 * Stand-in for com.google.android.gms.common.internal.zac of Google Play services (play-services-base 18.x), the helper
 * that gives the message shown for a Play services status code (zad = the error-notification text).
 */
package com.google.android.gms.common.internal;

import android.content.Context;

public final class zac {
    private zac() {
    }

    public static String zad(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return "Google Play services is missing on this device.";
            case 2:
                return "This app needs a newer version of Google Play services.";
            case 3:
                return "Google Play services is disabled on this device.";
            case 9:
                return "This device's version of Google Play services is not supported.";
            default:
                return "Google Play services is not available (code " + errorCode + ").";
        }
    }
}
