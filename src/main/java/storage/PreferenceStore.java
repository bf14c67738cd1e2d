package storage;

/** Holds the app's one {@link MmkvStore}; the decompiled callers name it Prefs, instance, shared, store or INSTANCE. */
public final class PreferenceStore {
    public static final MmkvStore Prefs = new MmkvStore();
    public static final MmkvStore instance = Prefs;
    public static final MmkvStore shared = Prefs;
    public static final MmkvStore store = Prefs;
    public static final MmkvStore INSTANCE = Prefs;

    private PreferenceStore() {
    }
}
