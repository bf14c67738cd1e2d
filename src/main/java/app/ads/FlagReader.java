package app.ads;

public final class FlagReader extends RemoteConfigManager {
    public static final FlagReader INSTANCE = new FlagReader();
}
