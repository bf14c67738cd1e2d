package app.ads;

/**
 * Static access to the app's Remote Config reader ({@link FlagReader#INSTANCE}); READER and config are two names the
 * code uses for it.
 */
public final class RemoteFlags {
    public static final FlagReader READER = FlagReader.INSTANCE;
    public static final FlagReader config = FlagReader.INSTANCE;

    private RemoteFlags() {
    }

    public static long getLong(String key) {
        return READER.getLong(key);
    }

    public static boolean getBoolean(String key) {
        return READER.getBoolean(key);
    }

    public static String getString(String key) {
        return READER.getString(key);
    }
}
