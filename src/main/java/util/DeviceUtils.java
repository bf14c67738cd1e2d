package util;

import android.content.Context;

import app.ads.DensityUtils;

/** The forecast page's name for the app's device helpers in {@link DensityUtils}, plus the status bar height. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static Boolean isNetworkAvailable(Context context) {
        return DensityUtils.isNetworkAvailable(context);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
