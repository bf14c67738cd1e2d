/*
 * Manages native ads for one placement from up to three sources: a primary and a secondary Google
 * Mobile Ads unit and one AppLovin MAX unit. The constructor restores saved last-load times and
 * builds a loader for each non-empty unit id. loadPrimary, loadSecondary and loadMax then request
 * ads only when flags, the per-unit interval and, for the Google units, the shared RequestThrottle
 * allow. The ready methods apply the same checks without loading, and click handlers use them to
 * choose between reloading and posting an AdClearEvent. Results reach receivers as events posted
 * through postEvent on the main-thread handler.
 */
package ads;

import app.weather.ui2.CallbackAdapter;

import app.adconfig.AdDisplayManager;
import app.adconfig.AdFlags;
import app.adconfig.RequestThrottle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.base.AppPreferences;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import events.AdClearEvent;
import events.AdClickEvent;
import events.AdEvent;

import app.ads.FlagReader;

import java.util.HashMap;
import java.util.Objects;

import loader.NativeAdCallback;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import storage.MmkvStore;
import storage.PreferenceStore;

import strings.TextUtil;

import tasks.DelayedRunnable;

import tracking.AdTracker;

import checks.Preconditions;

public final class NativeAdManager {

    public static final Companion companion = new Companion();
    /**
     * Static registry by key; the MAX load callback keeps no new ad when this map has no entry for
     * the manager's key.
     */
    public static final HashMap<String, NativeAdManager> instances = new HashMap<>();
    /**
     * Gates postEvent: while false, events are dropped. Each click or open handler sets it back to
     * true.
     */
    public boolean active;
    public AdTracker<String> cache;
    public final Handler handler;
    public final String key;
    /**
     * lastLoad is the time the last MAX ad was stored and travels in MAX AdEvents. lastShown and
     * lastShownSecondary are read by loadPrimary and loadSecondary for the event that reuses a
     * held ad.
     */
    public long lastLoad;
    public long lastShown;
    public long lastShownSecondary;
    public NativeAd primaryAd;
    public AdLoader primaryLoader;
    /**
     * Epoch-millisecond time of the last request or failure for each source. Each is compared with
     * an interval from FlagReader before a new request is made.
     */
    public long primaryLastLoad;
    /**
     * Set when a request goes out. While it is true, unforced loads and readiness checks for that
     * source return early; the matching listener clears it on load failure.
     */
    public boolean primaryRequested;
    public NativeAd secondaryAd;
    public AdLoader secondaryLoader;
    public long secondaryLastLoad;
    public boolean secondaryRequested;
    public MaxAd maxAd;
    public MaxNativeAdLoader maxLoader;
    public MaxNativeAdView maxAdView;
    public long maxLastLoad;
    /**
     * True from the moment loadMax sends a request until the MAX listener's loaded or failed
     * callback runs.
     */
    public boolean maxLoading;
    public String primaryUnitId;
    public String secondaryUnitId;
    public String maxUnitId;

    public static final class Companion {
    }

    public NativeAdManager(String key, String primaryUnitId, String secondaryUnitId, String maxUnitId, AdTracker cache) {
        this.key = key;
        this.primaryUnitId = primaryUnitId;
        this.secondaryUnitId = secondaryUnitId;
        this.maxUnitId = maxUnitId;
        this.cache = cache;
        this.active = true;

        // Events are posted on the main looper, so delivery runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;

        AppPreferences appPrefs = AppPreferences.INSTANCE;
        Objects.requireNonNull(appPrefs);
        Preconditions.checkNotNullParameter(primaryUnitId, Preconditions.text(""));
        // Migration runs before each read. Both reads default to 0, so a unit that was never
        // loaded counts as past any interval.
        appPrefs.ensureMigrated(null);
        MmkvStore stage1 = PreferenceStore.Prefs;
        long time = stage1.getLong(Preconditions.text("") + primaryUnitId, 0L);
        this.primaryLastLoad = time;

        Preconditions.checkNotNullParameter(secondaryUnitId, Preconditions.text(""));
        appPrefs.ensureMigrated(null);
        this.secondaryLastLoad = stage1.getLong(Preconditions.text("") + secondaryUnitId, 0L);

        // A loader is built only on supported devices and for a non-empty unit id. A builder
        // exception leaves the loader null, and every later load and readiness check for that
        // source then returns early.
        if (AdDisplayManager.INSTANCE.isSupportedDevice() && !(primaryUnitId.length() == 0)) {
            try {
                AdLoader.Builder forNativeAd = new AdLoader.Builder(AdCache.instance.getAppContext(), primaryUnitId).forNativeAd(new NativeAdCallback(this));
                this.primaryLoader = forNativeAd.withAdListener(new PrimaryAdListener(this))
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                        .build();
            } catch (Exception ignored) {
            }
        }

        if (AdDisplayManager.INSTANCE.isSupportedDevice() && !(secondaryUnitId.length() == 0)) {
            try {
                AdLoader.Builder forNativeAd2 = new AdLoader.Builder(AdCache.instance.getAppContext(), secondaryUnitId).forNativeAd(new CallbackAdapter(this));
                this.secondaryLoader = forNativeAd2.withAdListener(new SecondaryAdListener(this))
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                        .build();
            } catch (Exception ignored) {
            }
        }
        // The MAX loader may also stay null here; loadMax tries to create it again.
        initMaxLoader();
    }

    /**
     * Destroys the ad and clears the field when Preconditions.isSame matches it with primaryAd,
     * otherwise with secondaryAd. If it matches neither, nothing happens.
     */
    public final void destroyAd(NativeAd ad) {
        Preconditions.text("");
        if (Preconditions.isSame(ad, primaryAd)) {
            ad.destroy();
            primaryAd = null;
        } else if (Preconditions.isSame(ad, secondaryAd)) {
            ad.destroy();
            secondaryAd = null;
        }
    }

    /**
     * After the flag, loader and in-flight checks, a held MAX ad whose unit cache.isTracked does
     * not report is ready now. Otherwise the result is whether the FlagReader interval has passed
     * since maxLastLoad. For example, a 30000 ms interval with the last load 40000 ms ago gives
     * true. A forced call skips both the in-flight check and the held-ad shortcut.
     */
    public final boolean isMaxReady(boolean isForceReload) {
        if (AdCache.disabled) return false;
        if (maxUnitId.length() == 0) return false;
        if (!AdFlags.maxEnabled) return false;
        if (maxLoader == null) return false;
        if ((!isForceReload && maxLoading)) return false;

        // A loaded ad that is not yet tracked can be shown right away
        if ((maxAd != null) && !isForceReload && !cache.isTracked(maxUnitId)) {
            return true;
        }

        return System.currentTimeMillis() - maxLastLoad >= FlagReader.INSTANCE.getLong(Preconditions.text(""));
    }

    /**
     * A forced call skips the requested flag and the held-ad shortcut. When not forced, a pending
     * request gives false, and a held primaryAd whose unit is not tracked gives true at once. In
     * every other case the interval since primaryLastLoad decides; with a saved time of 0, the
     * elapsed value is the whole epoch time, so the check passes.
     */
    public final boolean isPrimaryReady(boolean isForceReload) {
        if (AdCache.disabled) return false;
        if (primaryUnitId.length() == 0) return false;
        if (!AdFlags.nativeEnabled) return false;
        if ((isForceReload || !primaryRequested) && primaryLoader != null) {
            if (isForceReload || cache.isTracked(primaryUnitId) || ((primaryAd == null))) {
                return System.currentTimeMillis() - primaryLastLoad >= FlagReader.INSTANCE.getLong(Preconditions.text(""));
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the isPrimaryReady rules to the secondary unit, loader, flag and ad.
     */
    public final boolean isSecondaryReady(boolean isForceReload) {
        if (AdCache.disabled) return false;
        if (secondaryUnitId.length() == 0) return false;
        if (!AdFlags.nativeEnabled) return false;
        if ((isForceReload || !secondaryRequested) && secondaryLoader != null) {
            if (isForceReload || cache.isTracked(secondaryUnitId) || ((secondaryAd == null))) {
                return System.currentTimeMillis() - secondaryLastLoad >= FlagReader.INSTANCE.getLong(Preconditions.text(""));
            }
            return true;
        }
        return false;
    }

    /**
     * Creates the MAX loader at most once; it returns early when the unit id is empty, the flag is
     * off or a loader already exists. Any Throwable during setup is reported to Crashlytics, and
     * the method returns normally.
     */
    public final void initMaxLoader() {
        if (maxUnitId.length() == 0) return;
        if (!AdFlags.maxEnabled) return;
        if (maxLoader != null) return;

        try {
            App app = App.instance;
            Preconditions.checkNotNull(app);
            AppLovinSdk sdk = app.appLovinSdk;
            MaxNativeAdLoader loader = new MaxNativeAdLoader(maxUnitId, sdk, AdCache.instance.getAppContext());
            this.maxLoader = loader;
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                    super.onNativeAdLoaded(adView, ad);
                    // Clears the in-flight flag and restarts the interval whether or not the ad is
                    // kept below.
                    maxLoading = false;
                    maxLastLoad = System.currentTimeMillis();

                    try {
                        if (AdCache.disabled) {
                            return;
                        }
                        String adKey = key;
                        // When this manager's key is non-empty and has no entry in instances, the
                        // new ad is not stored: the previously held ad is destroyed through the
                        // loader, and the method returns. An exception in this check falls through
                        // to storing the ad.
                        if ((adKey != null && adKey.length() > 0) && instances.get(adKey) == null) {
                            MaxAd previousAd = maxAd;
                            if (previousAd != null) {
                                MaxNativeAdLoader currentLoader = maxLoader;
                                if (currentLoader != null) {
                                    currentLoader.destroy(previousAd);
                                }
                            }
                            return;
                        }
                    } catch (Exception ignored) {
                    }

                    maxAd = ad;
                    maxAdView = adView;

                    // Registers the MAX unit id with the shared tracker that the readiness and
                    // load checks query through isTracked.
                    AdTracker.track(cache, maxUnitId);

                    lastLoad = System.currentTimeMillis();
                    postEvent(new AdEvent(key, maxUnitId, false, lastLoad, false, true), Preconditions.text(""));
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    maxLoading = false;
                    maxLastLoad = System.currentTimeMillis();
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    super.onNativeAdClicked(ad);
                    maxLastLoad = System.currentTimeMillis();
                    maxAd = null;
                    maxAdView = null;
                    active = true;
                    postEvent(new AdClickEvent(key, maxUnitId), Preconditions.text(""));
                    boolean isSecReady = NativeAdManager.this.isSecondaryReady(false);
                    if (!isSecReady) {
                        isSecReady = NativeAdManager.this.isPrimaryReady(false);
                        if (!isSecReady) {
                            isSecReady = NativeAdManager.this.isMaxReady(true);
                        }
                    }
                    if (isSecReady) {
                        loadSecondary(false);
                        loadPrimary(false);
                        loadMax(true);
                    } else postEvent(new AdClearEvent(key, maxUnitId), Preconditions.text(""));
                }
            });
        } catch (Throwable th) {
            // Crash-report path: a message is queued on the Crashlytics worker with the time since
            // session start, then the Throwable is recorded. Each step has its own catch, so a
            // failure while reporting is swallowed.
            String message = TextUtil.join("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.text(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.eventQueue;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Events are dropped while active is false; otherwise they are wrapped with the tag and run
     * 100 ms later on the main thread.
     */
    public final void postEvent(final Object event, String tag) {
        Preconditions.text("");
        Preconditions.text("");
        if (!this.active) return;

        this.handler.postDelayed(new DelayedRunnable(tag, event, 4), 100L);
    }

    public final void loadPrimary(boolean isForceReload) {
        if (AdCache.disabled) return;
        if (primaryUnitId.length() == 0) return;
        if (!AdFlags.nativeEnabled) return;
        AdLoader currentLoader = primaryLoader;
        if (currentLoader == null) return;

        if (!isForceReload && primaryRequested) return;

        // When the unit is not tracked and an ad is already held, an unforced call posts an
        // AdEvent for the held ad and sends no request.
        boolean cacheExpired = !cache.isTracked(primaryUnitId);
        if (!isForceReload && cacheExpired && primaryAd != null) {
            postEvent(new AdEvent(key, primaryUnitId, false, lastShown, true, false), Preconditions.text(""));
            return;
        }

        // Two rate limits apply in order: first the per-unit interval since the last request or
        // failure, then the shared RequestThrottle checked with 2. Failing either one returns
        // without changing any state.
        long timeSinceLast = System.currentTimeMillis() - primaryLastLoad;

        long interval = FlagReader.INSTANCE.getLong(Preconditions.text(""));
        if (timeSinceLast < interval) return;

        RequestThrottle limiter = RequestThrottle.instance;

        boolean isBlocked = limiter.isBlocked(2L);
        if (isBlocked) return;

        AdRequest request = new AdRequest.Builder().build();
        Preconditions.checkNotNullExpressionValue(request, Preconditions.text(""));

        AdLoader loader = primaryLoader;
        if (loader != null) {
            loader.loadAd(request);
        }
        // The time and the requested flag are set after loadAd is called. The time is saved
        // through saveLocationTime, and the throttle records the request so that it counts toward
        // the shared limit.
        this.primaryLastLoad = System.currentTimeMillis();
        this.primaryRequested = true;
        if (this.primaryLoader != null) {
            AppPreferences.INSTANCE.saveLocationTime(this.primaryUnitId,  this.primaryLastLoad);
            limiter.record( 2L);
        }

        Preconditions.text("");
        Preconditions.text("");
        Preconditions.text("");
        Preconditions.text("");
    }

    public final void loadMax(boolean isForceReload) {
        if (AdCache.disabled) return;
        if (maxUnitId.length() == 0) return;
        if (!AdFlags.maxEnabled) return;

        if (maxLoader == null) {
            initMaxLoader();
        }

        if (maxLoader == null) return;

        // Unlike the Google sources, MAX requests skip RequestThrottle; maxLoading blocks
        // overlapping unforced requests until a callback clears it.
        if (!isForceReload && maxLoading) return;

        boolean cacheExpired = !cache.isTracked(maxUnitId);
        if (!isForceReload && cacheExpired && maxAd != null) {
            postEvent(new AdEvent(key, maxUnitId, false, lastLoad, false, true), Preconditions.text(""));
            return;
        }

        long timeSinceLast = System.currentTimeMillis() - maxLastLoad;

        long interval = FlagReader.INSTANCE.getLong(Preconditions.text(""));
        if (timeSinceLast < interval) return;

        MaxNativeAdLoader loader = maxLoader;
        // maxLastLoad is set here at request time and set again in the loaded or failed callback.
        if (loader != null) {
            loader.loadAd();
            maxLastLoad = System.currentTimeMillis();
            maxLoading = true;
        }
    }

    public final void loadSecondary(boolean isForceReload) {
        if (AdCache.disabled) return;
        if (secondaryUnitId.length() == 0) return;
        if (!AdFlags.nativeEnabled) return;
        AdLoader currentLoader = secondaryLoader;
        if (currentLoader == null) return;

        if (!isForceReload && secondaryRequested) return;

        // Uses the same reuse rule as loadPrimary, with true as the event's third argument and
        // lastShownSecondary as its time.
        boolean cacheExpired = !cache.isTracked(secondaryUnitId);
        if (!isForceReload && cacheExpired && secondaryAd != null) {
            postEvent(new AdEvent(key, secondaryUnitId, true, lastShownSecondary, true, false), Preconditions.text(""));
            return;
        }

        long timeSinceLast = System.currentTimeMillis() - secondaryLastLoad;

        long interval = FlagReader.INSTANCE.getLong(Preconditions.text(""));
        if (timeSinceLast < interval) return;

        RequestThrottle limiter = RequestThrottle.instance;
        boolean isBlocked = limiter.isBlocked(2L);
        if (isBlocked) return;

        AdRequest request = new AdRequest.Builder().build();
        Preconditions.checkNotNullExpressionValue(request, Preconditions.text(""));

        AdLoader loader = secondaryLoader;
        if (loader != null) {
            loader.loadAd(request);
        }

        // The request time is saved through saveCacheTime, and the shared throttle records the
        // request.
        this.secondaryLastLoad = System.currentTimeMillis();
        this.secondaryRequested = true;
        if (this.secondaryLoader != null) {
            AppPreferences.INSTANCE.saveCacheTime(this.secondaryUnitId,  this.secondaryLastLoad);
            limiter.record( 2L);
        }
    }

    /**
     * Returns true for an active network that is connected or connecting. Returns false when ads
     * are disabled, when there is no active network, or when a Throwable occurs, whose stack trace
     * is printed.
     */
    public final boolean isNetworkAvailable() {
        if (AdCache.disabled) {
            return false;
        }
        AdCache adCache = AdCache.instance;
        Context context = adCache.getAppContext();
        Preconditions.text("");

        boolean isConnected = false;
        try {
            Object systemService = context.getSystemService(ConnectivityManager.class);
            Preconditions.checkNotNullWithMessage(systemService, Preconditions.text(""));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Delegates to the MAX loader's render method; returns false when no loader exists.
     */
    public final boolean renderMax(MaxNativeAdView view, MaxAd ad) {
        Preconditions.text("");
        Preconditions.text("");
        MaxNativeAdLoader loader = maxLoader;
        if (loader != null) {
            return loader.render(view, ad);
        }
        return false;
    }
}
