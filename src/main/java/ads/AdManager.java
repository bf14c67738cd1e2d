/*
 * Decides whether an ad may be shown, shows the first eligible one from a configurable order of
 * formats, and keeps the ad controllers created and loading. Formats are integer codes: 2 uses
 * appOpenAd, 3 uses interstitialAd and 4 uses rewardedAd, and any other code matches no branch and
 * is skipped. The controllers, the timestamps and canShowAd are static and shared with the
 * listener classes, which update them as ads load, open, close or fail. Controllers are created by
 * initAds or loadAppOpenAd, loads are requested by maybeShowAd, and showing goes through
 * showAd$default. Both the show check and each successful show use the per-placement timeout
 * cache.
 */
package ads;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.ads.EventTracker;
import app.ads.FlagReader;
import app.ads.DensityUtils;
import app.ads.TamperDetector;
import app.adconfig.AdDisplayManager;
import app.adconfig.AdFlags;
import app.base.AppPreferences;
import app.ui.ActivityRunnable;

import ads.interstitial.AdMobInterstitial;
import ads.interstitial.AnythinkInterstitial;
import ads.interstitial.MaxInterstitialController;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jaldafen.channel.forecast.live.weather.base.App;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.AppLog;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import actions.DelayedActionHelper;

import storage.PreferenceStore;

import tracking.AdTracker;

import checks.Preconditions;

public final class AdManager {

    /**
     * Single shared instance. Both static show entry points pass it on, so their synchronized
     * blocks normally lock the same monitor as initAds, loadAppOpenAd and maybeShowAd.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * Unit ids are fixed when the class loads. Outside restricted regions a built-in decoded value
     * is used, and inside them the id comes from a remote string flag. An empty id turns the
     * format off, because the matching enable check requires a non-empty id.
     */
    public static final String interstitialUnitId = !AdDisplayManager.isRegionRestricted ? Preconditions.decode("") : FlagReader.INSTANCE.getString(Preconditions.decode(""));
    public static final String rewardedUnitId = !AdDisplayManager.isRegionRestricted ? Preconditions.decode("") : FlagReader.INSTANCE.getString(Preconditions.decode(""));
    /**
     * Placement used by showAd$default and markPlacementShown$default. shouldShowAd$default also
     * falls back to it when mask bit 1 is set.
     */
    public static final String defaultPlacement = Preconditions.decode("");
    /**
     * Per-placement throttle created on first use by TimeoutCacheFactory. Successful shows record
     * a placement in it, and the show check asks it whether that placement may show again unless
     * the interval is ignored.
     */
    public static final Lazy timeoutCache = (Lazy) LazyKt.lazy(TimeoutCacheFactory.INSTANCE);

    // === State Flags ===
    public static boolean canShowAd = true;
    /**
     * Held weakly so the activity can still be collected. initAds replaces it only when it is
     * unset or already cleared, and maybeShowAd reads it to create missing controllers.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * Time of the last load request or listener callback for each format. maybeShowAd starts a new
     * load only after a flag-controlled interval has passed since this time. The canShowAd flag
     * above is cleared by the listeners while an ad is open and set again on close or on a failed
     * show.
     */
    public static long lastInterstitialTime = 0;
    public static long lastRewardedTime = 0;
    /**
     * AppOpenListener also writes this value through AppPreferences.setLastUpdateTime. The static
     * block below replaces this 0 with the value stored in PreferenceStore.
     */
    public static long lastAppOpenTime = 0;
    /**
     * Key passed to ReminderLimiter in isAdsAllowed. While canShowReminder returns true for it,
     * ads are disallowed.
     */
    public static final String adDisabledKey = Preconditions.decode("");
    /**
     * Each of these is null until initAds or loadAppOpenAd creates it. Every use re-reads the
     * field and checks for null. No code in this class sets them back to null, so each is created
     * at most once.
     */
    public static AdMobInterstitial appOpenAd = null;
    public static MaxInterstitialController interstitialAd = null;
    public static AnythinkInterstitial rewardedAd = null;

    // === Callback handling ===
    public static Function0<Unit> onSuccessCallback;
    /**
     * Wrapped forms of the caller's show and dismiss callbacks. setCallbacks stores them before
     * each show attempt, and tryShowFormats clears them when no format was shown.
     */
    public static Function0<Unit> onFailureCallback;

    // === SharedPreferences ===
    static {
        // This block runs after the field initializers above, in textual order, so the stored time
        // replaces lastAppOpenTime's initial 0. A missing entry leaves it at 0.
        AppPreferences.instance.init(null);
        lastAppOpenTime = PreferenceStore.Prefs.getLong(AppPreferences.keyLastSync, 0L);
    }

    /**
     * Built-in orders chosen by a long flag in getFormatOrder when the order string flag is empty.
     * Each Lazy returns the same array instance every time, so changing an element would change it
     * for every later caller.
     */
    public static final Lazy defaultFormatOrder = (Lazy) LazyKt.lazy(FallbackFormatOrder.INSTANCE);
    public static final Lazy formatOrderOne = (Lazy) LazyKt.lazy(FormatOrderA.INSTANCE);
    public static final Lazy formatOrderTwo = (Lazy) LazyKt.lazy(FormatOrderB.INSTANCE);
    public static final Lazy formatOrderThree = (Lazy) LazyKt.lazy(FormatOrderC.INSTANCE);
    public static final Lazy formatOrderFour = (Lazy) LazyKt.lazy(FormatOrderD.INSTANCE);
    /**
     * Maps a raw order string to its parsed array. parseFormatOrder fills it.
     */
    public static final Lazy formatCache = (Lazy) LazyKt.lazy(FormatCacheFactory.INSTANCE);

    /**
     * Each set bit of mask replaces one argument with its default before the check runs. The
     * method returns true as soon as one format in the order is created, enabled, ready, allowed
     * in this process and not throttled for the placement. It returns false on test devices, when
     * ads are disallowed, when offline, while canShowAd is false, while an app-open ad is showing,
     * or when no format qualifies.
     */
    public static boolean shouldShowAd$default(AdManager adManager, String placement, boolean ignoreInterval, boolean allowAppOpen, int[] formats, int mask) {
        // Bit 1 selects defaultPlacement, bit 2 ignores the interval, bit 4 allows app-open, and
        // bit 8 discards formats and uses getFormatOrder. For example, mask 8 (as passed by
        // showAd$default) keeps placement, ignoreInterval and allowAppOpen as given and checks the
        // configured order.
        if ((mask & 1) != 0) {
            placement = defaultPlacement;
        }
        boolean skipInterval = (mask & 2) != 0 ? true : ignoreInterval;
        boolean appOpenAllowed = (mask & 4) != 0 ? true : allowAppOpen;
        int[] formatList = (mask & 8) == 0 ? formats : null;
        Objects.requireNonNull(adManager);
        Preconditions.checkNotNullParameter(placement, Preconditions.decode(""));
        boolean result = true;
        if (!(AdDisplayManager.isTestDevice) && adManager.isAdsAllowed()) {
            if (!DensityUtils.isNetworkAvailable(App.instance)) {
                result = false;
            } else if (!canShowAd) {
                AppLog.log("", "", "");
                result = false;
            } else if (App.instance.appOpenManager != null && App.instance.appOpenManager.isShowingAppOpen()) {
                AppLog.log("", "", "");
                result = false;
            } else {
                // Read once per call. When a format's process flag is set, that format is eligible
                // only in the main process.
                boolean isMainProcess = App.instance.isMainProcess();
                // The first qualifying format returns at once, so later formats in the order are
                // never checked.
                for (int format : formatList == null ? adManager.getFormatOrder() : formatList) {
                    boolean eligible = false;
                    if (format == 2) {
                        AdMobInterstitial adMobInterstitial = appOpenAd;
                        // App-open needs allowAppOpen, the app-open enable check and a valid
                        // loaded ad. The interval test comes last, so skipInterval bypasses
                        // throttling only, not readiness.
                        if (adMobInterstitial != null && appOpenAllowed && adManager.isAppOpenEnabled() && (adMobInterstitial != null && adMobInterstitial.isAdValid()) && (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess)) {
                            if (skipInterval || adManager.getTimeoutCache().isAllowed(placement)) {
                                eligible = true;
                            }
                            if (eligible) {
                                return true;
                            }
                        }
                    } else if (format != 3) {
                        // Reached for code 4. Codes other than 2, 3 and 4 fall through this chain
                        // and are skipped.
                        if (format == 4 && rewardedAd != null && adManager.isRewardedEnabled()) {
                            AnythinkInterstitial anythinkInterstitial = rewardedAd;
                            if (anythinkInterstitial != null && anythinkInterstitial.isAdReady()) {
                                if (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess) {
                                    if (skipInterval || adManager.getTimeoutCache().isAllowed(placement)) {
                                        eligible = true;
                                    }
                                    if (eligible) {
                                        return true;
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached for code 3. It uses the same process and interval rules as the
                        // other formats.
                        MaxInterstitialController maxInterstitialController = interstitialAd;
                        if (maxInterstitialController != null && adManager.isInterstitialEnabled()) {
                            MaxInterstitialController maxInterstitialController2 = interstitialAd;
                            if (maxInterstitialController2 != null && maxInterstitialController2.isReady()) {
                                if (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess) {
                                    if (skipInterval || adManager.getTimeoutCache().isAllowed(placement)) {
                                        eligible = true;
                                    }
                                    if (eligible) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                // No format in the order qualified. This includes an empty order.
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Records defaultPlacement in the timeout cache the same way a successful show does, without
     * showing an ad.
     */
    public static void markPlacementShown$default(AdManager adManager) {
        String placement = defaultPlacement;
        Objects.requireNonNull(adManager);
        Preconditions.checkNotNullParameter(placement, Preconditions.decode(""));
        AdTracker.track(adManager.getTimeoutCache(), placement);
    }

    /**
     * Runs the show check and then shows the first ad that succeeds, all under a lock on
     * adManager, so two callers on the same instance cannot both pass the check and show. The
     * check runs over the configured order, while the show loop uses formats when it is given. A
     * format that is only in formats therefore shows only when some configured format is also
     * eligible. Returns false on test devices, when the check fails, when nothing shows, or on any
     * exception.
     */
    public static boolean showAd$default(AdManager adManager, Activity activity, boolean ignoreInterval, boolean allowAppOpen, Function0 showCallback, Function0 dismissCallback, int[] formats) {
        String placement = defaultPlacement;
        Objects.requireNonNull(adManager);
        Preconditions.checkNotNullParameter(activity, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(placement, Preconditions.decode(""));
        if (AdDisplayManager.isTestDevice) {
            return false;
        }
        synchronized (adManager) {
            if (!shouldShowAd$default(INSTANCE, placement, ignoreInterval, allowAppOpen, null, 8)) {
                return false;
            }
            AdManager adManager2 = INSTANCE;
            boolean isMainProcess = App.instance.isMainProcess();
            try {
                if (formats == null) {
                    formats = adManager2.getFormatOrder();
                }
                return adManager2.tryShowFormats(formats, isMainProcess, activity, placement, allowAppOpen, showCallback, dismissCallback);
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    // The log entry is timestamped relative to the Crashlytics core's start time.
                    // Any failure here is swallowed so that the exception below is still recorded.
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    // Records the caught throwable as a non-fatal. Failures of the reporter itself
                    // are ignored.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused2) {
                }
                return false;
            }
        }
    }

    /**
     * Wraps the caller's callbacks so that the show step also brings up the loading overlay and
     * the dismiss step hides it. Each call overwrites the previous pair.
     */
    public final void setCallbacks(Activity activity, Function0<Unit> showCallback, Function0<Unit> dismissCallback) {
        onSuccessCallback = new ShowAdAction(activity, showCallback);
        onFailureCallback = new DismissAdAction(activity, dismissCallback);
    }

    /**
     * Called after a successful show. It brings up the loading overlay and posts an
     * ActivityRunnable for the activity 1500 ms later.
     */
    public final void preloadAfterDelay(Activity activity) {
        LoadingOverlay.overlay.show(activity);
        DelayedActionHelper.postDelayed(new ActivityRunnable(activity, 1), 1500L);
    }

    /**
     * Tries each format in order and stops at the first controller whose showAd returns true. For
     * that ad it records the placement, runs preloadAfterDelay and logs an event. Unlike the show
     * check, it does not consult the timeout cache, so throttling depends on the caller having
     * checked first.
     */
    public final boolean tryShowFormats(int[] formats, boolean isMainProcess, Activity activity, String placement, boolean allowAppOpen, Function0<Unit> showCallback, Function0<Unit> dismissCallback) {
        for (int format : formats) {
            boolean shown = false;
            if (format != 2) {
                if (format != 3) {
                    if (format == 4) {
                        AnythinkInterstitial anythinkInterstitial = rewardedAd;
                        if (isRewardedEnabled() && anythinkInterstitial != null && anythinkInterstitial.isAdReady() && (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess)) {
                            // Stored before showAd is called. If this show returns false, the loop
                            // moves on and the next attempt overwrites the pair.
                            setCallbacks(activity, showCallback, dismissCallback);
                            AnythinkInterstitial anythinkInterstitial2 = rewardedAd;
                            if (anythinkInterstitial2 != null) {
                                shown = anythinkInterstitial2.showAd(activity);
                            }
                            // For example, with formats {3, 4} and a ready interstitial whose
                            // showAd returns true, only the interstitial path runs and the
                            // rewarded ad is never tried.
                            if (shown) {
                                AdTracker.track(getTimeoutCache(), placement);
                                preloadAfterDelay(activity);
                                app.ads.EventTracker.logEvent(Preconditions.decode(""));
                            }
                        }
                    }
                } else {
                    MaxInterstitialController maxInterstitialController = interstitialAd;
                    if (isInterstitialEnabled() && maxInterstitialController != null && maxInterstitialController.isReady() && (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess)) {
                        setCallbacks(activity, showCallback, dismissCallback);
                        MaxInterstitialController maxInterstitialController2 = interstitialAd;
                        if (maxInterstitialController2 != null) {
                            shown = maxInterstitialController2.showAd(activity);
                        }
                        if (shown) {
                            AdTracker.track(getTimeoutCache(), placement);
                            preloadAfterDelay(activity);
                            app.ads.EventTracker.logEvent(Preconditions.decode(""));
                        }
                    }
                }
            } else {
                AdMobInterstitial adMobInterstitial = appOpenAd;
                if (allowAppOpen && isAppOpenEnabled() && adMobInterstitial != null && adMobInterstitial.isAdValid() && (!FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) || isMainProcess)) {
                    setCallbacks(activity, showCallback, dismissCallback);
                    AdMobInterstitial adMobInterstitial2 = appOpenAd;
                    if (adMobInterstitial2 != null) {
                        shown = adMobInterstitial2.showAd(activity);
                    }
                    if (shown) {
                        AdTracker.track(getTimeoutCache(), placement);
                        preloadAfterDelay(activity);
                        app.ads.EventTracker.logEvent(Preconditions.decode(""));
                    }
                }
            }
            if (shown) {
                return true;
            }
        }
        // Nothing was shown, so the caller's own callbacks run directly, without the overlay
        // wrappers. Each runs once, show first and then dismiss.
        if (showCallback != null) {
            showCallback.invoke();
        }
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        // Cleared so that no wrapper stored by a failed attempt in the loop stays in place.
        onSuccessCallback = null;
        onFailureCallback = null;
        return false;
    }

    /**
     * When the remote order string is set, returns it as parsed by parseFormatOrder. When it is
     * empty, returns one of four built-in orders chosen by a long flag, and the default order for
     * any other flag value. The array returned is shared: built-in arrays come from the Lazy
     * fields and parsed arrays from formatCache.
     */
    public final int[] getFormatOrder() {
        String order = FlagReader.INSTANCE.getString(Preconditions.decode(""));
        if (TextUtils.isEmpty(order)) {
            long mode = FlagReader.INSTANCE.getLong(Preconditions.decode(""));
            // Example: mode 3 returns {3, 2, 4, 5}, so the interstitial is tried before app-open.
            // Mode 0 or 7 returns the default, which is the same array as mode 1.
            return mode == 1 ? (int[]) formatOrderOne.getValue() : mode == 2 ? (int[]) formatOrderTwo.getValue() : mode == 3 ? (int[]) formatOrderThree.getValue() : mode == 4 ? (int[]) formatOrderFour.getValue() : (int[]) defaultFormatOrder.getValue();
        }
        int[] parsedOrder = parseFormatOrder(order);
        // Put the rewarded format in front when it is missing from the configured order
        if (FlagReader.INSTANCE.getLong(Preconditions.decode("")) == 2 && !ArraysKt.contains(parsedOrder, 4) && parsedOrder.length != 0) {
            // This overwrites the first entry rather than inserting, so that entry drops out of
            // the order. With a parsed order {3, 2} and the long flag at 2, the result is {4, 2}.
            // The array is the cached one, so the change persists for later calls with the same
            // string. An empty parsed order is left empty.
            parsedOrder[0] = 4;
        }
        return parsedOrder;
    }

    /**
     * Same region rule as the static unit ids, but the flag is re-read on every call instead of
     * being fixed when the class loads.
     */
    public final String getAppOpenUnitId() {
        return !AdDisplayManager.isRegionRestricted ? Preconditions.decode("") : FlagReader.INSTANCE.getString(Preconditions.decode(""));
    }

    /**
     * Each enable check is a conjunction evaluated left to right, so the local switches
     * short-circuit the flag reads. The interstitial also needs the ad-enabled flag, a non-empty
     * unit id and a long flag equal to 1.
     */
    public final boolean isInterstitialEnabled() {
        return AdFlags.interstitialEnabled && (Boolean) AdDisplayManager.isAdEnabledFlag$delegate.getValue() && !TextUtils.isEmpty(interstitialUnitId) && FlagReader.INSTANCE.getLong(Preconditions.decode("")) == 1;
    }

    /**
     * Rewarded needs a boolean flag, an account according to AdDisplayManager, a non-empty unit id
     * and a long flag equal to 2.
     */
    public final boolean isRewardedEnabled() {
        return AdFlags.rewardedEnabled && FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) && AdDisplayManager.INSTANCE.isHasAccount() && !TextUtils.isEmpty(rewardedUnitId) && FlagReader.INSTANCE.getLong(Preconditions.decode("")) == 2;
    }

    /**
     * App-open also requires the device SDK level to be strictly above a flag value, no detected
     * tampering and no premium state. For example, a flag of 28 allows SDK 29 and up but not 28.
     */
    public final boolean isAppOpenEnabled() {
        return AdDisplayManager.INSTANCE.isSupportedDevice() && FlagReader.INSTANCE.getBoolean(Preconditions.decode("")) && Build.VERSION.SDK_INT > FlagReader.INSTANCE.getLong(Preconditions.decode("")) && !TextUtils.isEmpty(getAppOpenUnitId()) && !TamperDetector.instance.isTampered(false) && !(Boolean) AdDisplayManager.isPremiumFlag$delegate.getValue() && FlagReader.INSTANCE.getLong(Preconditions.decode("")) == 1;
    }

    /**
     * Creates the interstitial and rewarded controllers when they are missing and allowed, and
     * attaches the listeners that keep the shared timestamps and canShowAd current. No load call
     * is made here; maybeShowAd issues the loads. Each controller is created in its own try block,
     * so a failure with one still lets the other be created.
     */
    public final void initAds(Activity activity) {
        Preconditions.checkNotNullParameter(activity, Preconditions.decode(""));
        Reference<Activity> reference = activityRef;
        // An existing live activity is kept, so the reference stays on the first activity passed
        // until that activity is collected.
        if (reference == null || reference.get() == null) {
            activityRef = new WeakReference(activity);
        }
        synchronized (this) {
            AdManager adManager = INSTANCE;
            try {
                // The null check runs inside the lock, so concurrent callers cannot create two
                // interstitial controllers.
                if (adManager.isAdsAllowed() && adManager.isInterstitialEnabled() && interstitialAd == null) {
                    Preconditions.decode("");
                    Preconditions.decode("");
                    Preconditions.decode("");
                    String unitId = interstitialUnitId;
                    Preconditions.decode("");
                    Preconditions.checkNotNullParameter(unitId, Preconditions.decode(""));
                    MaxInterstitialController maxInterstitialController = new MaxInterstitialController(activity, unitId);
                    interstitialAd = maxInterstitialController;
                    maxInterstitialController.listener = new InterstitialListener(adManager);
                }
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused2) {
                }
            }
            AdManager adManager2 = INSTANCE;
            try {
                // The rewarded controller is created only when code 4 is in the current order and
                // either style four is off or a fetch is pending. maybeShowAd guards its loading
                // with the same gate.
                if (ArraysKt.contains(adManager2.getFormatOrder(), 4) && (!AdDisplayManager.INSTANCE.isStyleFour() || AppPreferences.TimestampStore.instance.isFetchPending())) {
                    if (adManager2.isAdsAllowed() && adManager2.isRewardedEnabled() && rewardedAd == null) {
                        Preconditions.decode("");
                        Preconditions.decode("");
                        Preconditions.decode("");
                        String unitId = rewardedUnitId;
                        Preconditions.decode("");
                        Preconditions.checkNotNullParameter(unitId, Preconditions.decode(""));
                        AnythinkInterstitial anythinkInterstitial = new AnythinkInterstitial(activity, unitId);
                        rewardedAd = anythinkInterstitial;
                        anythinkInterstitial.listener = new RewardedListener(adManager2);
                    }
                }
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused3) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused4) {
                }
            }
        }
    }

    /**
     * Creates the app-open controller on the application object rather than an activity and
     * attaches AppOpenListener. This happens only when ads are allowed, app-open is enabled and no
     * controller exists yet. Test devices and disallowed ads return before the lock is taken, and
     * isAdsAllowed is checked again inside it.
     */
    public final void loadAppOpenAd() {
        if ((AdDisplayManager.isTestDevice)) {
            return;
        }
        if (!isAdsAllowed()) {
            return;
        }
        synchronized (this) {
            AdManager adManager2 = INSTANCE;
            try {
                if (adManager2.isAdsAllowed() && adManager2.isAppOpenEnabled() && appOpenAd == null) {
                    Preconditions.checkNotNull(App.instance);
                    App app = App.instance;
                    String appOpenUnitId = adManager2.getAppOpenUnitId();
                    Preconditions.decode("");
                    Preconditions.decode("");
                    AdMobInterstitial adMobInterstitial = new AdMobInterstitial(app, appOpenUnitId);
                    appOpenAd = adMobInterstitial;
                    adMobInterstitial.listener = new AppOpenListener(adManager2);
                }
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused2) {
                }
            }
        }
    }

    /**
     * Parses an order string into positive format codes, cached by the exact string, so repeat
     * calls return the same array. Pieces that are non-numeric, zero or negative are dropped: "3",
     * "x", "-1", "2" give {3, 2}. An order that yields nothing gives an empty array, and then
     * every check and show loop finds nothing.
     */
    public final int[] parseFormatOrder(String value) {
        Preconditions.decode("");
        // A cached entry is used only when its value is non-null. Otherwise the string is parsed
        // again and the entry is overwritten.
        if (getFormatCache().containsKey(value) && getFormatCache().get(value) != null) {
            int[] cached = (int[]) getFormatCache().get(value);
            Preconditions.checkNotNull(cached);
            return cached;
        }
        // A limit of 0 keeps every piece, including empty ones. Empty pieces do not parse as
        // integers and are dropped below.
        List split = StringsKt.split(value, new String[]{Preconditions.decode("")}, false, 0);
        ArrayList<Integer> arrayList = new ArrayList<>();
        Iterator it = split.iterator();
        while (it.hasNext()) {
            Integer parsed = StringsKt.toIntOrNull((String) it.next());
            // Unparseable pieces become 0, so the single positive check below removes them along
            // with zero and negative values.
            int intValue = parsed != null ? parsed.intValue() : 0;
            if (intValue > 0) {
                arrayList.add(Integer.valueOf(intValue));
            }
        }
        int[] intArray = CollectionsKt.toIntArray(arrayList);
        // The result is stored even when empty, so a string with no valid codes is not parsed
        // again.
        getFormatCache().put(value, intArray);
        return intArray;
    }

    /**
     * Requests loads and never shows anything. It passes the same early gates as the show check,
     * creates missing controllers through activityRef, and then starts an interstitial or rewarded
     * load when that format is in the order, enabled, neither ready nor loading, and past its
     * retry interval. The placement is only checked for null.
     */
    public final void maybeShowAd(Context context, String placement) {
        Preconditions.decode("");
        Preconditions.checkNotNullParameter(placement, Preconditions.decode(""));
        Preconditions.decode("");
        AppLog.log("", "Cyxe", "");
        if ((AdDisplayManager.isTestDevice)) {
            return;
        }
        if (!isAdsAllowed()) {
            return;
        }
        if (!DensityUtils.isNetworkAvailable(context)) {
            return;
        }
        if (!canShowAd) {
            return;
        }
        synchronized (this) {
            // If either controller is missing, initAds is called, and it skips any controller that
            // already exists. With no live activity, nothing is created, and a null controller
            // below skips its load.
            if (interstitialAd == null || rewardedAd == null) {
                Reference<Activity> reference = activityRef;
                if (reference != null) {
                    Activity activity = reference.get();
                    if (activity != null) {
                        AdManager adManager = INSTANCE;
                        Preconditions.decode("");
                        adManager.initAds(activity);
                    }
                }
            }
            AdManager adManager2 = INSTANCE;
            try {
                if (ArraysKt.contains(adManager2.getFormatOrder(), 3) && (!AdDisplayManager.INSTANCE.isStyleFour() || AppPreferences.TimestampStore.instance.isFetchPending())) {
                    if (adManager2.isInterstitialEnabled()) {
                        MaxInterstitialController maxInterstitialController = interstitialAd;
                        // Retry example: with the flag at 30000 ms, a last attempt at time 100000
                        // and the current time 120000, the gap is 20000, so no load starts. At
                        // 130000 one would.
                        if (maxInterstitialController != null && !maxInterstitialController.isReady() && !maxInterstitialController.isLoading() && System.currentTimeMillis() - lastInterstitialTime >= FlagReader.INSTANCE.getLong(Preconditions.decode(""))) {
                            // Stamped before loadAd so that calls arriving in the meantime are
                            // throttled. The listener stamps it again when the load finishes or
                            // fails.
                            lastInterstitialTime = System.currentTimeMillis();
                            maxInterstitialController.loadAd(context);
                            app.ads.EventTracker.logEvent(Preconditions.decode(""));
                            Preconditions.decode("");
                            Preconditions.decode("");
                            Preconditions.decode("");
                        }
                    }
                }
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused2) {
                }
            }
            AdManager adManager3 = INSTANCE;
            try {
                // The same steps for the rewarded controller, gated on code 4 and spaced by
                // lastRewardedTime.
                if (ArraysKt.contains(adManager3.getFormatOrder(), 4) && (!AdDisplayManager.INSTANCE.isStyleFour() || AppPreferences.TimestampStore.instance.isFetchPending())) {
                    if (adManager3.isRewardedEnabled()) {
                        AnythinkInterstitial anythinkInterstitial = rewardedAd;
                        if (anythinkInterstitial != null && !anythinkInterstitial.isAdReady() && !anythinkInterstitial.isLoading() && System.currentTimeMillis() - lastRewardedTime >= FlagReader.INSTANCE.getLong(Preconditions.decode(""))) {
                            Preconditions.decode("");
                            Preconditions.checkNotNull(rewardedAd);
                            Preconditions.decode("");
                            Preconditions.decode("");
                            lastRewardedTime = System.currentTimeMillis();
                            anythinkInterstitial.loadAd(context);
                            app.ads.EventTracker.logEvent(Preconditions.decode(""));
                        }
                    }
                }
            } catch (Throwable throwable) {
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                // Append the message to the crash report log
                try {
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    long elapsed = System.currentTimeMillis() - core.startTime;
                    CrashlyticsController controller = core.controller;
                    controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
                } catch (Throwable unused3) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Throwable unused4) {
                }
            }
        }
    }

    /**
     * The first call creates the tracker, and later calls return that same instance.
     */
    public final AdTracker<String> getTimeoutCache() {
        return (AdTracker) timeoutCache.getValue();
    }

    /**
     * Lazily created map shared by every parseFormatOrder call.
     */
    public final Map<String, int[]> getFormatCache() {
        return (Map) formatCache.getValue();
    }

    /**
     * Ads are allowed only while the preference check passes and ReminderLimiter reports false for
     * adDisabledKey. initAds, loadAppOpenAd, maybeShowAd and the show check all test this before
     * using any controller.
     */
    public final boolean isAdsAllowed() {
        return AppPreferences.instance.isMetric() && !AppPreferences.ReminderLimiter.INSTANCE.canShowReminder(adDisabledKey);
    }

    /**
     * Forwards to shouldShowAd$default with the same mask meaning.
     */
    public static boolean getLogHelper(AdManager adManager, String placement, boolean ignoreInterval, boolean allowAppOpen, int[] formats, int mask) {
        return shouldShowAd$default(adManager, placement, ignoreInterval, allowAppOpen, formats, mask);
    }

    /**
     * Forwards unchanged to showAd$default.
     */
    public static boolean showAd(AdManager adManager, Activity activity, boolean ignoreInterval, boolean allowAppOpen, Function0 showCallback, Function0 dismissCallback, int[] formats) {
        return showAd$default(adManager, activity, ignoreInterval, allowAppOpen, showCallback, dismissCallback, formats);
    }

    /** The app's one ad-SDK initializer (MobileAds, AppLovin, Anythink), run when the splash shows. */
    public static final app.ads.AdInitializer initializer = new app.ads.AdInitializer();
}
