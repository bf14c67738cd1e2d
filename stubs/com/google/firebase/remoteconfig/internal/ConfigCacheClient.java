// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config, not served here):
// holds one ConfigContainer (the real one also keeps it in a file).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private final String name;
    private ConfigContainer container;

    public ConfigCacheClient(String name) {
        this.name = name;
    }

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
        container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public synchronized void clear() {
        container = null;
    }

    public String getName() {
        return name;
    }
}
