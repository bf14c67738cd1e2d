/*
 * Holds process-wide ad state in statics: a singleton, the application Context, a disable switch,
 * the shared AdConfig.cache tracker, and a map of AdSlot objects keyed by slot key that
 * replaceItems rebuilds.
 */
package ads;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import model.AdSlot;

import tracking.AdTracker;

import checks.Preconditions;

public final class AdCache {

    public static Context appContext = null;
    public static boolean disabled = false;
    public static final AdCache instance;
    public static AdTracker<String> cache;
    public static HashMap items;

    static {
        AdCache adCache = new AdCache();
        instance = adCache;
        cache = AdConfig.cache;
        items = new HashMap<>();
    }

    /**
     * A null list keeps the current map, and an empty list clears it. When two slots share a key,
     * the one later in the list wins.
     */
    public final void replaceItems(List<AdSlot> slots) {
        if (slots == null) {
            return;
        }
        HashMap hashMap = items;
        Preconditions.checkNotNull(hashMap);
        hashMap.clear();

        for (AdSlot target : slots) {
            HashMap hashMap2 = items;
            Preconditions.checkNotNull(hashMap2);
            hashMap2.put(target.key, target);
        }
    }

    /**
     * If appContext is unset, it calls Preconditions.fail, and the throw null after that call ends
     * the method either way, so null is never returned.
     */
    public final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Preconditions.fail(Preconditions.text(""));
        throw null;
    }
}
