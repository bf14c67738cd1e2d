/*
 * Defines the shared ad tracker, created with 600 seconds, and a config object built from a
 * Builder; the constructor copies only context and enabled, so Builder.name is not carried over.
 */
package ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import tracking.AdTracker;

public final class AdConfig {

    public static final AdTracker<String> cache = new AdTracker<>(600L, TimeUnit.SECONDS);
    public static final Companion companion = new Companion();
    public final Context context;
    public final boolean enabled;

    public static final class Builder {
        public Context context;
        public String name;
        public boolean enabled;
    }

    public static final class Companion {
    }

    public AdConfig(Builder builder) {
        this.context = builder.context;
        this.enabled = builder.enabled;
    }
}
