/*
 * Handles two ad jobs on MainActivity, chosen by mode. Mode 0 decides whether to preload an
 * app-open ad and starts the load when every gate passes. Any other mode hands the activity to
 * AdManager.maybeShowAd. The preload path reads and writes static AdManager state (appOpenAd,
 * interstitialAd, lastAppOpenTime) while holding the AdManager monitor, and it records throttle
 * and preference timestamps before loading. Failures inside that block are logged and recorded in
 * Crashlytics, not propagated.
 */
package app.ui.callbacks;

import kotlin.collections.ArraysKt;
import android.app.Activity;
import android.text.TextUtils;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.applovin.mediation.MaxAd;

import java.util.Objects;

import ads.AdManager;
import ads.interstitial.AdMobInterstitial;
import ads.interstitial.MaxInterstitialController;
import app.adconfig.AdDisplayManager;
import app.adconfig.AdFlags;
import app.adconfig.RequestThrottle;
import app.base.AppPreferences;
import logging.AppLog;
import app.ads.DensityUtils;
import app.ads.EventTracker;
import app.ads.FlagReader;
import checks.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

public final class AdLoadTask implements Runnable {

    /**
     * 0 runs the app-open preload check; every other value asks AdManager to maybe show an ad.
     */
    public final int mode;
    public final MainActivity activity;

    public AdLoadTask(final MainActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final Activity activity = this.activity;
                final MainActivity.IntentFactory factory = MainActivity.factory;
                Preconditions.checkNotNullParameter(activity, Preconditions.lookup(""));
                // Does nothing for a finishing or destroyed activity, because the load below uses
                // it as context.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    final AdManager adManager = AdManager.INSTANCE;
                    Preconditions.lookup("");
                    Objects.requireNonNull(adManager);
                    Preconditions.lookup("");
                    Preconditions.lookup("");
                    Preconditions.lookup("");
                    final AdFlags flags = AdFlags.INSTANCE;
                    final boolean enabled = AdFlags.enabled;
                    AppLog.log("", "Cyxe", "");
                    final AdDisplayManager displayManager = AdDisplayManager.INSTANCE;
                    // All four gates must pass: not a test device, ads allowed, the DensityUtils
                    // check on this activity, and the AdManager.canShowAd flag. If any one fails,
                    // nothing is loaded.
                    if (!AdDisplayManager.isTestDevice && (adManager.isAdsAllowed() && (DensityUtils.canDisplay(activity) && AdManager.canShowAd))) {
                        // Locking on AdManager keeps concurrent runs of this task from both seeing
                        // an idle ad and both starting a load or both updating lastAppOpenTime.
                        synchronized (adManager) {
                            // Creates the app-open ad object first, because the checks below need
                            // AdManager.appOpenAd to be non-null.
                            if (AdManager.appOpenAd == null) {
                                adManager.loadAppOpenAd();
                            }
                            // A labeled block, so the ready-interstitial case can leave early with
                            // break and still release the lock normally.
                            checkAndLoad: {
                                try {
                                    // Proceeds only when format 2 is in the configured format
                                    // order; otherwise nothing is loaded.
                                    if (ArraysKt.contains(adManager.getFormatOrder(), 2)) {
                                        final boolean styleFour = displayManager.isStyleFour();
                                        int ready = 1;
                                        // In style four the fetch-pending flag must also be set;
                                        // in other styles that part is true. App-open must also be
                                        // enabled, and the ad object must exist.
                                        if ((styleFour ? AppPreferences.TimestampStore.instance.isFetchPending() : true) && adManager.isAppOpenEnabled() && AdManager.appOpenAd != null) {
                                            final MaxInterstitialController interstitial = AdManager.interstitialAd;
                                            // Only a loaded Max interstitial can block the load
                                            // below. If no interstitial is ready, control falls
                                            // through to the load checks.
                                            if (interstitial != null && (interstitial.isReady() ? 1 : 0) != 0) {
                                                MaxInterstitialController current = AdManager.interstitialAd;
                                                if (!(current instanceof MaxInterstitialController)) {
                                                    current = null;
                                                }
                                                if (current != null) {
                                                    final MaxAd ad = current.currentAd;
                                                    // ready drops to 0 when the interstitial has no
                                                    // current ad or its network name differs from the
                                                    // looked-up name. With ready at 0, the app-open load
                                                    // still goes ahead.
                                                    if (ad == null ? true
                                                            : !TextUtils.equals(ad.getNetworkName(),
                                                            Preconditions.lookup(""))) {
                                                        ready = 0;
                                                    }
                                                } else {
                                                    ready = 0;
                                                }
                                                // A ready interstitial from the matching network
                                                // skips the app-open load entirely for this run.
                                                if (ready != 0) {
                                                    Preconditions.lookup("");
                                                    Preconditions.lookup("");
                                                    Preconditions.lookup("");
                                                    break checkAndLoad;
                                                }
                                            }
                                            final AdMobInterstitial appOpenAd = AdManager.appOpenAd;
                                            // Loads only when the ad is neither valid nor loading,
                                            // and the time since the last load is at least the
                                            // flag interval. For example, a last load at 10,000
                                            // ms, a current time of 70,000 ms and a flag of 60,000
                                            // gives 60,000 ≥ 60,000, so the load starts.
                                            if (appOpenAd != null && !appOpenAd.isAdValid() && !appOpenAd.isLoading() && System.currentTimeMillis()
                                                    - AdManager.lastAppOpenTime >= FlagReader.INSTANCE.getLong(Preconditions.lookup(""))) {
                                                final RequestThrottle throttle = RequestThrottle.instance;
                                                // Throttle key 1 is checked and then recorded, so a
                                                // blocked key stops the load without touching the
                                                // timestamps.
                                                if (!throttle.isBlocked(1L)) {
                                                    // The timestamp is set and persisted before loadAd.
                                                    // A load that later fails still counts toward the
                                                    // interval, so the next attempt waits a full
                                                    // interval.
                                                    AdManager.lastAppOpenTime = System.currentTimeMillis();
                                                    AppPreferences.instance.setLastUpdateTime(AdManager.lastAppOpenTime);
                                                    throttle.record(1L);
                                                    appOpenAd.loadAd(activity);
                                                    EventTracker.logEvent(Preconditions.lookup(""));
                                                    Preconditions.lookup("");
                                                    Preconditions.lookup("");
                                                    Preconditions.lookup("");
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (Throwable t) {
                                    // A failure anywhere in the preload decision or load ends up
                                    // here. It is queued as a Crashlytics log line and recorded as
                                    // a non-fatal, each in its own try.
                                    final String message = "" + Preconditions.lookup("");
                                    Preconditions.checkNotNullParameter(message, Preconditions.lookup(""));
                                    try {
                                        final CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                                        Objects.requireNonNull(session);
                                        final long elapsed = System.currentTimeMillis() - session.startTime;
                                        final CrashlyticsController queue = session.queue;
                                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                                    }
                                    catch (Throwable t2) {}
                                    Preconditions.lookup("");
                                    try {
                                        FirebaseCrashlytics.getInstance().recordException(t);
                                    }
                                    catch (Throwable t3) {}
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                final MainActivity mainActivity = this.activity;
                final MainActivity.IntentFactory factory = MainActivity.factory;
                Preconditions.checkNotNullParameter(mainActivity, Preconditions.lookup(""));
                // Passes the activity and a looked-up string to AdManager, which decides whether
                // to show anything.
                AdManager.INSTANCE.maybeShowAd(mainActivity, Preconditions.lookup(""));
                return;
            }
        }
    }
}
