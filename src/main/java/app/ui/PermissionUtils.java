/*
 * Static permission checks. hasRequiredPermissions, which hasLocationPermission also calls, is
 * true when either of two permissions is granted, and isPermissionGranted tests each one.
 * isPermissionGrantedCompat answers whether to show a rationale: on API 31 it calls a
 * PackageManager method found by reflection, and otherwise it asks ActivityCompat.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import checks.Preconditions;

public final class PermissionUtils {
    public static final boolean hasLocationPermission(Context context) {
        return hasRequiredPermissions(context);
    }

    public static final boolean hasRequiredPermissions(Context context) {
        Preconditions.checkNotNull(context, Preconditions.text(""));
        return isPermissionGranted(context, Preconditions.text("")) || isPermissionGranted(context, Preconditions.text(""));
    }

    public static final boolean isPermissionGranted(Context context, String permission) {
        Preconditions.checkNotNull(context, Preconditions.text(""));
        Preconditions.text("");
        // ContextCompat returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so only the
        // granted case gives true.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final boolean isPermissionGrantedCompat(Activity activity, String permission) {
        // On API 31 the answer is taken from PackageManager through reflection
        if (Build.VERSION.SDK_INT == 31) {
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                Class<PackageManager> managerClass = PackageManager.class;
                String methodName = Preconditions.text("");
                Object result = managerClass.getMethod(methodName, String.class).invoke(packageManager, permission);
                Preconditions.checkNotNullValue(result, Preconditions.text(""));
                return ((Boolean) result).booleanValue();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // This is reached on every API level other than 31, and on 31 when the reflective lookup
        // or call throws one of the three caught exceptions, because those are only printed.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
