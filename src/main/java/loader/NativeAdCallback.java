package loader;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdCache;
import ads.NativeAdManager;
import app.base.AppPreferences;
import events.AdEvent;
import tracking.AdTracker;

/** App class: receives the primary AdMob native ad of a NativeAdManager (the secondary one goes to CallbackAdapter). */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;

    public NativeAdCallback(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        long loadTime = manager.primaryLastLoad = System.currentTimeMillis();
        AppPreferences.instance.saveLocationTime(manager.primaryUnitId, loadTime);
        if (AdCache.disabled) {
            return;
        }
        // An ad for a key that has no registered manager is discarded.
        String key = manager.key;
        if (key != null && key.length() > 0 && NativeAdManager.instances.get(key) == null) {
            ad.destroy();
            return;
        }
        manager.primaryRequested = false;
        manager.primaryAd = ad;
        AdTracker.track(manager.cache, manager.primaryUnitId);
        long shownTime = manager.lastShown = System.currentTimeMillis();
        manager.postEvent(new AdEvent(manager.key, manager.primaryUnitId, false, shownTime, true, false), "");
    }
}
