package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Listener for the end of a Remote Config fetch started by {@link RemoteConfigManager#fetchConfig}: logs how it ended. */
public final class ConfigFetchFailureLogger implements OnCompleteListener {
    public static final ConfigFetchFailureLogger INSTANCE = new ConfigFetchFailureLogger();

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfigManager", "Remote config fetch complete");
        } else {
            Log.w("RemoteConfigManager", "Remote config fetch did not succeed", task.getException());
        }
    }
}
