package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

/** Listener for a canceled Remote Config fetch started by {@link RemoteConfigManager#fetchConfig}: logs it. */
public final class ConfigFetchCanceledLogger implements OnCanceledListener {
    public static final ConfigFetchCanceledLogger INSTANCE = new ConfigFetchCanceledLogger();

    @Override
    public final void onCanceled() {
        Log.w("RemoteConfigManager", "Remote config fetch canceled");
    }
}
