package app.ads;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Listener for a failed Remote Config fetch started by {@link RemoteConfigManager#fetchConfig}: logs the failure. */
public final class ConfigFetchFailureHandler implements OnFailureListener {
    public final RemoteConfigManager manager;
    public final Application application;

    public ConfigFetchFailureHandler(RemoteConfigManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("RemoteConfigManager", "Remote config fetch failed", e);
    }
}
