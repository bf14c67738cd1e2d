/*
 * Reports whether device location is turned on, using LocationManager from API 28 and a
 * Settings.Secure integer on older versions.
 */
package app.ads;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import checks.Preconditions;

public final class LocationChecker {
    public static final LocationChecker.Companion instance = new LocationChecker.Companion();

    public static final class Companion {
        public final boolean isLocationEnabled(Context ctx) {
            try {
                Preconditions.decode("");
                boolean enabled = false;
                if (Build.VERSION.SDK_INT >= 28) {
                    Object systemService = ctx.getSystemService(LocationManager.class);
                    Preconditions.checkNotNullWithMessage(systemService, Preconditions.decode(""));
                    return ((LocationManager) systemService).isLocationEnabled();
                }
                // getInt without a default throws SettingNotFoundException when the key is absent;
                // nonzero means on and zero means off.
                if (Settings.Secure.getInt(ctx.getContentResolver(), Preconditions.decode("")) != 0) {
                    enabled = true;
                }
                return enabled;
            } catch (Throwable thrown) {
                // sneakyThrow never returns, so this throw only satisfies the compiler, and the
                // original exception reaches the caller unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so a
            // checked exception passes through with no throws clause.
            throw (T) thrown;
        }
    }
}
