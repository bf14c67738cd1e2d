package app.ads;

public final class FlagReader extends RemoteConfigManager {
    public static final FlagReader INSTANCE = new FlagReader();

    /** A Remote Config on/off flag, as getBoolean reads it. */
    public final boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
