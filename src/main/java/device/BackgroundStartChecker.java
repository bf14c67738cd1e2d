package device;

import android.content.Context;
import android.os.PowerManager;

import com.jaldafen.channel.forecast.live.weather.base.App;

/**
 * Whether the app may start its foreground service while it is in the background on Android 12 and later:
 * that is allowed when the user exempted the app from battery optimisation (one of the system's exemptions).
 */
public final class BackgroundStartChecker {
    private BackgroundStartChecker() {
    }

    public static boolean isSupported() {
        Context context = App.instance;
        if (context == null) return false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
