/*
 * Lets one object act as several unrelated callback types, with each entry point casting the
 * shared target to the type that callback needs. An instance therefore works only through the
 * interface that matches the object passed to its constructor, and any other entry point fails
 * with ClassCastException at its cast. The paths are: forwarding a bundle to a saved-state
 * holder's listener, passing a value to a Kotlin function, wrapping a fetch response in a
 * completed task, storing a newly loaded native ad in its manager, and resetting a radar
 * fragment's progress once its animation subscription ends.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import events.AdEvent;
import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import app.ui.binding.ForecastBinding3;
import messaging.BundleListener;
import ads.AdCache;
import ads.NativeAdManager;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import state.SavedStateHolder;
import tracking.AdTracker;

public final class CallbackAdapter implements Action, com.applovin.exoplayer2.l.p_2.a_2, BundleListener,
        SuccessContinuation, NativeAd.OnNativeAdLoadedListener, Consumer {
    /**
     * The single object every callback method casts; its required type depends on which interface
     * method is called.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object p1) {
        // Hands the target and the argument to a static helper; both casts throw if this adapter
        // was built for a different callback.
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) target,
                (com.applovin.exoplayer2.a.b_2) p1);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((SavedStateHolder) target).listener.onBundle(bundle);
    }

    @Override
    public final void accept(Object p1) {
        Function1 callback = (Function1) target;
        CallbackInvoker.invoke("",
                callback, p1);
    }

    @Override
    public final Task then(Object result) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response =
                (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) target;
        ConfigContainer container = (ConfigContainer) result;
        // Returns a task that is already complete with the response captured at construction, so a
        // continuation chain moves on without further asynchronous work.
        return Tasks.forResult(response);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdManager manager = (NativeAdManager) this.target;
        Preconditions.checkNotNullParameter(manager, "");
        Preconditions.checkNotNullParameter(ad, "");
        // The load time is stored on the manager and in preferences under the secondary unit id
        // before any discard check, so even a discarded ad updates the cache time.
        long loadTime = manager.secondaryLastLoad = System.currentTimeMillis();
        AppPreferences.INSTANCE.saveCacheTime(manager.secondaryUnitId, loadTime);

        try {
            // Returning here leaves the manager's request flag and stored ad unchanged, and the ad
            // is not destroyed.
            if (AdCache.disabled) {
                return;
            }

            // An ad for a key that has no registered manager is discarded.
            String key = manager.key;
            // A null or empty key skips the registry lookup, so such ads are always kept.
            if (key != null && key.length() > 0
                    && (NativeAdManager) NativeAdManager.instances.get(key) == null) {
                ad.destroy();
                return;
            }
        } catch (Exception e) {
        }

        // Marks the pending secondary request as finished and stores the ad, then tracks it and
        // posts a loaded event carrying the key, the unit id and the new shown time.
        manager.secondaryRequested = false;
        manager.secondaryAd = ad;
        AdTracker.track(manager.cache, manager.secondaryUnitId);
        long shownTime = manager.lastShownSecondary = System.currentTimeMillis();
        manager.postEvent(new AdEvent(manager.key, manager.secondaryUnitId, true, shownTime, true, false),
                Preconditions.decode(""));
    }

    @Override
    public final void run() {
        // Disposes the fragment's animation subscription; only while the fragment is still
        // animating does it hide the loading indicator, reset the progress bar to zero and start
        // the progress ticker again.
        RadarMapFragment fragment = (RadarMapFragment) this.target;
        Preconditions.checkNotNullParameter(fragment, "");
        fragment.disposeSubscription(fragment.animationSubscription);
        if (fragment.isAnimating) {
            fragment.setLoadingVisible(false);
            ((ForecastBinding3) fragment.binding).progressBar.setProgress(0);
            fragment.startProgressTicker();
        }
    }
}
