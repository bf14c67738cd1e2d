/*
 * Converts dp sizes to pixels, reads this package's PackageInfo for version and install data,
 * checks the network and the location permission, and starts activities for links, store pages and
 * the app settings screen. openLink, handleKey and openSettings all go through
 * startActivitySafely, so each returns false when starting throws a runtime exception. The package
 * lookups return 0, an empty string or false when the package is not found.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** The app's small context helpers: dp conversion, links, network and permission checks, app info. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.625 is
        // 7.875, plus 0.5 is 8.375, cast to 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dipToPx(Context context, float dp) {
        // Leaves the result unrounded as a float; the int overload below rounds it.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Whole dips to whole pixels (WeatherHoursChartView keeps its sizes as ints). */
    public static int dipToPx(Context context, int dp) {
        // Same rounding as dpToPx but through applyDimension: 5 dp at density 2.625 is 13.125,
        // plus 0.5 is 13.625, cast to 13.
        return (int) (dipToPx(context, (float) dp) + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The installed version code, which remote thresholds are compared with. */
    public static long getThreshold(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 getLongVersionCode is read, which also carries versionCodeMajor in its
            // upper 32 bits; older releases only have the int versionCode.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** When this app was first installed (epoch ms), 0 when unknown. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in PackageInfo, so a null name and a missing package both
            // give an empty string.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Device and app details appended to feedback mails. */
    public static String getAppInfo(Context context) {
        // Begins with two line breaks so it sits below the mail text, giving MANUFACTURER MODEL,
        // Android RELEASE, app versionName (version code).
        return "\n\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", app "
                + getVersionName(context) + " (" + getThreshold(context) + ")";
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context counts as offline instead of throwing.
        if (context == null) return false;
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null || manager.getActiveNetwork() == null) return false;
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the INTERNET capability of the active network is checked; NET_CAPABILITY_VALIDATED
        // is not required.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static Boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean hasLocationPermission(Context context) {
        // Either grant is enough, so a user who allowed only approximate location still gets true.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the given package is installed. */
    public static boolean canResolve(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canDisplay(Activity activity) {
        // Also false for null, so callers can pass an activity that may be missing.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // NEW_TASK lets a non-activity context such as the Application start the activity; the
            // flag is added to the caller's own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean openLink(String url, Context context) {
        return startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the store page of the app named by key (this app when key is empty). */
    public static boolean handleKey(String key, Context context) {
        // A null or empty key falls back to this app's own package name, so the store page of this
        // app opens.
        String pkg = key == null || key.isEmpty() ? context.getPackageName() : key;
        return openLink("market://details?id=" + pkg, context);
    }

    /** Opens this app's page in the system settings. */
    public static boolean openSettings(Context context) {
        // Uri.fromParts builds a package: URI naming this app, the form the app-details settings
        // screen takes.
        return startActivitySafely(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
