/*
 * Fills one ad slot with a NativeAd or a MaxAd held by a NativeAdManager that every view with the
 * same slotId shares. requestAds either posts an AdEvent for an ad that is already ready or asks
 * the manager to load one. AdEvents come back through EventBus and pass the optional predicate and
 * a slotId filter. On the main thread a priority check then decides whether showAmAd or
 * showApplovinAd replaces the current child, and reportAdShown notifies the Callback. Event
 * subscriptions are made in the constructor and on attach and disposed on detach, and a timer
 * calls forceReload every refreshIntervalMs while the view is visible.
 */
package app.nativead;

import tracking.AdTracker;

import io.reactivex.exceptions.Exceptions;

import kotlin.LazyKt;
import io.reactivex.internal.functions.Functions;
import events.AdClearEvent;
import events.AdClickEvent;
import events.AdEvent;
import events.AdShownEvent;
import ads.AdCache;
import ads.NativeAdManager;
import app.adconfig.AdDisplayManager;
import app.ads.FlagReader;
import app.ads.TamperDetector;
import app.weather.ui2.CallbackAdapter2;
import app.weather.ui2.CallbackConsumer;
import app.weather.ui2.CallbackWrapper;
import app.weather.ui2.ConsumerAdapter;
import app.weather.ui2.ConsumerPredicateAdapter;
import app.weather.ui2.DispatchConsumer;
import app.weather.ui2.ResultConsumer;
import checks.Preconditions;
import androidx.core.view.ViewCompat;
import io.reactivex.internal.disposables.DisposableHelper;
import app.event.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.AppLog;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.AdSlot;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.appopen.MyAdLifecycle;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AdSlotView extends AdFrameLayout {
    public static final int ZERO_INT = 0;

    /**
     * Id of a placeholder view in the parent that reportAdShown removes when the first ad appears;
     * -1, the default, skips that removal.
     */
    public int containerId;

    /**
     * Resolves on first use to the NativeAdManager for slotId, taken from or added to the static
     * NativeAdManager.instances map, so views sharing a key share one manager and its loaded ads.
     */
    public final Lazy adManagerLazy;

    /**
     * Wall-clock milliseconds of the latest requestAds or forceReload; scheduleRefresh subtracts
     * it from now to shorten the first timer delay.
     */
    public long lastRequestTime;

    /**
     * Layout resource for the NativeAd view; 0 or -1 turns the NativeAd path off in requestAds,
     * getAmView and the show callback.
     */
    public int amLayoutId;

    public int amWidthHint;
    public int amHeightHint;

    /**
     * Both ad views are built on first show and then reused, so later changes to layout ids or the
     * slot model do not reach an existing view.
     */
    public ApplovinAdView applovinView;
    public NativeAdLayout amView;

    /**
     * Layout resource for the MaxAd view; as with amLayoutId, 0 or -1 disables that path.
     */
    public int applovinLayoutId;
    /**
     * The ad object now bound into a child view; the show methods compare it by identity to tell a
     * rebind of the same ad from a replacement.
     */
    public Object shownAd;

    /**
     * Key that AdEvent, AdClickEvent and AdClearEvent must carry to reach this view. The other ids
     * are unit ids compared against AdEvent.unitId, and primarySlotId and secondarySlotId are
     * overwritten from the slot model at the end of the constructor.
     */
    public String slotId;
    public String primarySlotId;
    public String secondarySlotId;
    public String fallbackSlotId;
    public String tertiarySlotId;
    public String mediaSlotId;
    public String applovinSlotId;
    /**
     * Unit id credited for the displayed ad, or null when nothing is shown or after a click or
     * refresh tick; null lets the next AdEvent bypass every skip rule in the show callback.
     */
    public String currentSlot;
    /**
     * Load time of the event that placed the current ad, kept per source; an event from the same
     * unit with an equal loadTime is treated as a repeat and dropped. secondaryLoadTime is the one
     * tied to tertiarySlotId.
     */
    public long primaryLoadTime;
    public long secondaryLoadTime;
    public long applovinLoadTime;

    public boolean testMode;
    /**
     * Milliseconds between refreshes once construction ends; a value not above 0 keeps
     * scheduleRefresh from starting a timer.
     */
    public long refreshIntervalMs;

    /**
     * autoLoad requests ads from the constructor; requested is set by requestAds and forceReload,
     * and scheduleRefresh does nothing until it is true.
     */
    public boolean autoLoad;
    public boolean requested;
    public boolean autoRefresh;
    public boolean muted;
    public boolean fillParent;
    /**
     * True until reportAdShown runs once, and again after each click; it picks onShow over onHide
     * and supplies the first-show flag of AdShownEvent.
     */
    public boolean awaitingFirstShow = true;
    /**
     * These three flags add skip rules to the show callback; allowSecondary also lets requestAds
     * post a ready MaxAd ahead of a ready primary NativeAd.
     */
    public boolean preferAmFirst;
    public boolean preferPrimary;
    public boolean allowSecondary;

    /**
     * Resolves to the cached AdSlot for the manager key, or to one assembled from this view's unit
     * ids when the cache has none.
     */
    public final Lazy slotModelLazy;

    /**
     * When true, no AdEvent replaces an ad once one is shown; an ad can still appear when none is
     * shown or after a click or refresh tick, because the skip rules run only while currentSlot is
     * non-null.
     */
    public boolean disabled;

    /**
     * MyAdLifecycle holding the schedule and cancel refresh callbacks for this view; it is
     * registered with the host lifecycle on attach and removed on detach.
     */
    public final Lazy lifecycleLazy;
    /**
     * A null or disposed entry means that stream is not running; subscribeToAdEvents,
     * scheduleRefresh and cancelRefresh test for this instead of clearing the fields.
     */
    public LambdaObserver adSubscription, clickSubscription, reloadSubscription, refreshSubscription;
    public Callback callback;
    /**
     * Optional extra AdEvent filter, read for each event; null accepts all events.
     */
    public Function1<? super AdEvent, Boolean> predicate;

    /**
     * Copied from event.force of the last event that passed the skip rules; while true and an ad
     * is shown, events without force are dropped.
     */
    public boolean pendingRetry;

    /**
     * Null arguments fall back to defaults: layout ids and container -1, unit ids empty strings,
     * refresh -1, autoRefresh true and the other flags false. Statement order matters: the lazies
     * are declared first but run only at the first getSlotModel call, by which point the unit ids
     * and the converted interval are set, and the event subscription exists before autoLoad can
     * post an event.
     */
    public AdSlotView(Context context, String slotId, Integer amLayoutId, Integer amWidthHint, Integer amHeightHint, Integer applovinLayoutId, String applovinUnitId,
                      String mediaUnitId, String primaryUnitId, String secondaryUnitId, String tertiaryUnitId,
                      String fallbackUnitId, Boolean testMode, Long refreshIntervalMs, Boolean autoLoad,
                      Boolean autoRefresh, Boolean muted, Boolean fillParent, Integer container, Boolean preferAmFirst,
                      Boolean preferPrimary, Boolean preferFallback, Boolean allowSecondary, Boolean disabled) {
        super(context, Preconditions.message(""));
        Preconditions.checkNotNullParameter(slotId, Preconditions.message(""));

        containerId = -1;

        // Builds a tracker from this view's interval when it is 0 or more, then finds or creates
        // the manager for slotId. A new manager gets that tracker, or one with AdCache.cache's
        // timeout when the interval is unset; an existing manager has its tracker timeout
        // overwritten instead. Example: a view given 30 s creates the manager with a 30000 ms
        // tracker, and a later view for the same key given 60 s changes that shared timeout to
        // 60000.
        Lazy adManagerLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                long interval = AdSlotView.this.refreshIntervalMs;
                AdTracker refreshCache;
                if (interval >= 0L) {
                    refreshCache = new AdTracker(interval, TimeUnit.MILLISECONDS);
                } else {
                    refreshCache = null;
                }
                AdSlotView view = AdSlotView.this;
                String key = view.slotId;
                String primary = view.primarySlotId;
                String tertiary = view.tertiarySlotId;
                String applovin = view.applovinSlotId;
                HashMap<String, NativeAdManager> instances = NativeAdManager.instances;
                NativeAdManager manager;
                // One manager per slot key, created on first use
                if (instances.get(key) == null) {
                    // The unlocked get keeps the common path cheap, and the repeat check under the
                    // class lock keeps two views racing on a new key from creating two managers.
                    synchronized (NativeAdManager.class) {
                        if (instances.get(key) == null) {
                            if (refreshCache == null) {
                                AdTracker defaultCache = AdCache.cache;
                                refreshCache = new AdTracker(defaultCache.timeout, TimeUnit.MILLISECONDS);
                            }
                            manager = new NativeAdManager(key, primary, tertiary, applovin, refreshCache);
                            instances.put(key, manager);
                            return manager;
                        }
                    }
                }
                manager = instances.get(key);
                if (!TextUtils.isEmpty(key)) {
                    HashMap slots = AdCache.items;
                    Preconditions.checkNotNull(slots);
                    if ((AdSlot) slots.get(key) != null) {
                        Preconditions.checkNotNull(manager);
                    }
                }
                Preconditions.checkNotNull(manager);
                // Runs only for a manager that already existed, since the creation branch returns
                // earlier.
                if (refreshCache != null) {
                    AdTracker cache = manager.cache;
                    Objects.requireNonNull(cache);
                    cache.timeout = refreshCache.timeout;
                    manager.cache = cache;
                }
                return manager;
            }
        });

        this.adManagerLazy = adManagerLazy;
        this.slotModelLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Reading the manager here forces adManagerLazy first, so the manager exists
                // before the slot model.
                NativeAdManager manager = AdSlotView.adManagerOf(AdSlotView.this);
                AdSlot slot;
                if (manager.key.length() > 0) {
                    HashMap slots = AdCache.items;
                    if (slots != null) {
                        slot = (AdSlot) slots.get(manager.key);
                    } else {
                        slot = null;
                    }
                } else {
                    slot = null;
                }
                // Without a cache entry the model comes from the constructor arguments, so the
                // label and url read back at the end of the constructor derive from them.
                if (slot == null) {
                    AdSlotView view = AdSlotView.this;
                    AdSlot.Details config = new AdSlot.Details(view.secondarySlotId, view.primarySlotId,
                            view.fallbackSlotId, view.tertiarySlotId, view.mediaSlotId, view.applovinSlotId);
                    slot = new AdSlot(view.slotId, null, config);
                }
                return slot;
            }
        });
        this.slotId = slotId;
        // -1 marks an absent value; the layout checks elsewhere treat 0 the same way.
        this.amLayoutId = amLayoutId != null ? amLayoutId : -1;
        this.amWidthHint = amWidthHint != null ? amWidthHint : -1;
        this.amHeightHint = amHeightHint != null ? amHeightHint : -1;
        this.applovinLayoutId = applovinLayoutId != null ? applovinLayoutId : -1;

        if (applovinUnitId == null) {
            applovinUnitId = "";
        }
        this.applovinSlotId = applovinUnitId;

        if (mediaUnitId == null) {
            mediaUnitId = "";
        }
        this.mediaSlotId = mediaUnitId;

        if (primaryUnitId == null) {
            primaryUnitId = "";
        }
        this.primarySlotId = primaryUnitId;

        if (secondaryUnitId == null) {
            secondaryUnitId = "";
        }
        this.secondarySlotId = secondaryUnitId;

        if (tertiaryUnitId == null) {
            tertiaryUnitId = "";
        }
        this.tertiarySlotId = tertiaryUnitId;

        if (fallbackUnitId == null) {
            fallbackUnitId = "";
        }
        this.fallbackSlotId = fallbackUnitId;
        this.testMode = testMode != null ? testMode : false;

        // The interval is given in seconds
        long refreshMs = refreshIntervalMs != null ? refreshIntervalMs : -1L;
        this.refreshIntervalMs = refreshMs;
        // -1 is kept as the unset marker rather than scaled; 30 becomes 30000 ms, and null stays
        // -1 until the manager's timeout replaces it below.
        if (refreshMs != -1L) {
            this.refreshIntervalMs = refreshMs * 1000;
        }

        this.autoLoad = autoLoad != null ? autoLoad : false;
        this.autoRefresh = autoRefresh != null ? autoRefresh : true;
        this.muted = muted != null ? muted : false;
        this.fillParent = fillParent != null ? fillParent : false;

        this.containerId = container != null ? container : -1;
        this.preferAmFirst = preferAmFirst != null ? preferAmFirst : false;
        this.preferPrimary = preferPrimary != null ? preferPrimary : false;
        if (preferFallback != null) {
            preferFallback.booleanValue();
        }

        this.allowSecondary = allowSecondary != null ? allowSecondary : false;
        this.disabled = disabled != null ? disabled : false;

        // First getSlotModel call, which runs both lazies; a cached AdSlot can replace the primary
        // and secondary ids passed in.
        this.primarySlotId = getSlotModel().details.label;
        this.secondarySlotId = getSlotModel().details.url;

        // An unset interval adopts the shared tracker's timeout, already in milliseconds, so the
        // timer and the manager agree.
        if (this.refreshIntervalMs == -1L) {
            this.refreshIntervalMs = getAdManager().cache.timeout;
        }

        // Subscribing before requestAds means the listener is in place when a ready ad is posted.
        subscribeToAdEvents();

        if (this.autoLoad) {
            requestAds(true);
        }

        // Created lazily so the callbacks capture a fully built view; it is first used on attach.
        this.lifecycleLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new MyAdLifecycle(new ScheduleRefreshCallback(AdSlotView.this), new CancelRefreshCallback(AdSlotView.this));
            }
        });
    }

    /**
     * Returns false when detached, without a context, or on any exception in the outer try; with a
     * lifecycle, only RESUMED or later counts as visible. Serves as the filter on refresh-timer
     * ticks.
     */
    public static final boolean isVisibleToUser(AdSlotView view) {
        Objects.requireNonNull(view);
        boolean visible = false;
        try {
            if (ViewCompat.isAttachedToWindow(view) && view.getContext() != null) {
                Lifecycle lifecycleOwner = view.getLifecycle();
                if (lifecycleOwner != null) {
                    Lifecycle.State currentState = lifecycleOwner.getCurrentState();
                    if (currentState != null) {
                        return currentState.isAtLeast(Lifecycle.State.RESUMED);
                    }
                }
                // Without a lifecycle, fall back to whether the screen is on
                Context context = view.getContext();
                Preconditions.checkParameterNotNull(context, Preconditions.message(""));
                Preconditions.message("");
                try {
                    Object powerManagerObj = context.getSystemService(PowerManager.class);
                    Preconditions.checkNotNullExpression(powerManagerObj, Preconditions.message(""));
                    PowerManager powerManager = (PowerManager) powerManagerObj;
                    visible = powerManager.isInteractive();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed PowerManager lookup counts as visible, so refresh ticks keep
                    // passing.
                    visible = true;
                }
            }
        } catch (Exception e2) {
        }
        return visible;
    }

    /**
     * Prefers the manager's secondaryAd, then primaryAd, passing over either while its loader is
     * still loading; null when neither qualifies. The choice ignores which unit the triggering
     * event named, so an event for one unit can display the other unit's ad.
     */
    private NativeAd getAmAd() {
        NativeAdManager manager = getAdManager();
        if (manager.secondaryAd != null) {
            AdLoader secondaryLoader = manager.secondaryLoader;
            Preconditions.checkNotNull(secondaryLoader);
            if (!secondaryLoader.isLoading()) {
                NativeAd nativeAd = manager.secondaryAd;
                Preconditions.checkNotNull(nativeAd);
                return nativeAd;
            }
        }
        if (manager.primaryAd != null) {
            AdLoader primaryLoader = manager.primaryLoader;
            Preconditions.checkNotNull(primaryLoader);
            if (!primaryLoader.isLoading()) {
                NativeAd result = manager.primaryAd;
                Preconditions.checkNotNull(result);
                return result;
            }
        }
        return null;
    }

    /**
     * Returns null when amLayoutId is 0 or -1, which makes showAmAd a no-op; otherwise the view is
     * built once with the current slot model.
     */
    private NativeAdLayout getAmView() {
        if (amView == null) {
            int layoutId = amLayoutId;
            if (layoutId != 0 && layoutId != -1) {
                Context context = getContext();
                Preconditions.checkParameterNotNull(context, Preconditions.message(""));
                int layout = amLayoutId;
                AdSlot slotModel = getSlotModel();
                amView = new NativeAdLayout(context, layout, slotModel);
            }
        }
        return amView;
    }

    private MaxAd getApplovinAd() {
        MaxAd maxAd = getAdManager().maxAd;
        return maxAd == null ? null : maxAd;
    }

    private MaxNativeAdView getApplovinAdView() {
        MaxNativeAdView maxAd = getAdManager().maxAdView;
        return maxAd == null ? null : maxAd;
    }

    /**
     * Same rules as getAmView, keyed on applovinLayoutId.
     */
    private ApplovinAdView getApplovinView() {
        if (applovinView == null) {
            int id = applovinLayoutId;
            if (!(id == 0 || id == -1)) {
                Context context = getContext();
                Preconditions.checkParameterNotNull(context, Preconditions.message(""));
                int layout = applovinLayoutId;
                AdSlot slotModel = getSlotModel();
                applovinView = new ApplovinAdView(context, layout, slotModel);
            }
        }
        return applovinView;
    }

    /**
     * Checks the parent before the context; null when neither is a LifecycleOwner, which sends
     * isVisibleToUser to its screen-state fallback.
     */
    private Lifecycle getLifecycle() {
        Lifecycle currentLifecycle;
        if (getParent() instanceof LifecycleOwner) {
            ViewParent p = getParent();
            Preconditions.checkNotNullExpression(p, Preconditions.message(""));
            currentLifecycle = ((LifecycleOwner) p).getLifecycle();
            return currentLifecycle;
        }
        if (getContext() instanceof LifecycleOwner) {
            Context p = getContext();
            Preconditions.checkNotNullExpression(p, Preconditions.message(""));
            currentLifecycle = ((LifecycleOwner) p).getLifecycle();
            return currentLifecycle;
        }
        return null;
    }

    /**
     * Marks the slot as requested, then, only with network, checks units in order: secondary
     * NativeAd, primary NativeAd, MaxAd. A unit is ready when its id is non-empty, its ad is
     * loaded and the manager's tracker does not list it; the first ready one is posted as an
     * AdEvent and the method stops. Otherwise, within each enabled path, the NativeAd loads run
     * only when loadIfEmpty is set, while the MaxAd load runs regardless. Without network nothing
     * is posted or loaded, yet requested and lastRequestTime are still updated.
     */
    public final void requestAds(boolean loadIfEmpty) {
        requested = true;
        lastRequestTime = System.currentTimeMillis();
        NativeAdManager manager = getAdManager();
        long l = (long) Build.VERSION.SDK_INT;

        long minSdk = FlagReader.INSTANCE.getLong(Preconditions.message(""));

        // The SDK level must be strictly above the flag value, so SDK 33 against a flag of 33
        // disables the NativeAd path and 34 enables it. Device support, tamper state and a usable
        // amLayoutId are also required.
        boolean amEnabled = l > minSdk && AdDisplayManager.INSTANCE.isSupportedDevice() && !TamperDetector.instance.isTampered(false) && amLayoutId != 0 && amLayoutId != -1;
        boolean applovinEnabled = applovinLayoutId != 0 && applovinLayoutId != -1;
        // allowSecondary doubles as the MaxAd-first switch: a ready MaxAd is posted ahead of a
        // ready primary NativeAd.
        boolean applovinFirst = allowSecondary;

        // Set before the network check, so the manager is marked active even when nothing can
        // load.
        manager.active = true;
        if (manager.isNetworkAvailable()) {
            if (amEnabled) {
                if (manager.secondaryUnitId.length() > 0 && manager.secondaryAd != null
                        && !manager.cache.isTracked(manager.secondaryUnitId)) {
                    // Posting through the manager routes a ready ad through the same show callback
                    // as a fresh load; returning here keeps the lower units from also posting.
                    manager.postEvent(new AdEvent(manager.key, manager.secondaryUnitId, true, manager.secondaryLastLoad, false, true, false), Preconditions.message(""));
                    return;
                }
                if (loadIfEmpty) {
                    // The argument is true only when the manager has not requested this unit
                    // before.
                    manager.loadSecondary(!manager.secondaryRequested);
                }
            }

            if (amEnabled) {
                if (manager.primaryUnitId.length() > 0 && manager.primaryAd != null
                        && !manager.cache.isTracked(manager.primaryUnitId)) {
                    // Reached only when a primary ad is ready, so a ready MaxAd jumps ahead only
                    // in that case; otherwise the MaxAd is handled below.
                    if (applovinEnabled && applovinFirst && manager.maxUnitId.length() > 0 && manager.maxAd != null
                            && !manager.cache.isTracked(manager.maxUnitId)) {
                        manager.postEvent(new AdEvent(manager.key, manager.maxUnitId, false, manager.lastLoad, false, false, true), Preconditions.message(""));
                        return;
                    }
                    manager.postEvent(new AdEvent(manager.key, manager.primaryUnitId, false, manager.lastShown, false, true, false), Preconditions.message(""));
                    return;
                }
                if (loadIfEmpty) {
                    manager.loadPrimary(!manager.primaryRequested);
                }
            }
            if (applovinEnabled) {
                if (manager.maxUnitId.length() > 0 && manager.maxAd != null && !manager.cache.isTracked(manager.maxUnitId)) {
                    manager.postEvent(new AdEvent(manager.key, manager.maxUnitId, false, manager.lastLoad, false, false, true), Preconditions.message(""));
                } else {
                    // Unlike the NativeAd loads, this one is not gated by loadIfEmpty.
                    manager.loadMax(!manager.maxLoading);
                }
            }
        }
    }

    /**
     * Shows the NativeAd chosen by getAmAd. If that ad is already bound it is only repopulated,
     * for example to apply muted, without re-adding or reporting. Otherwise the children are
     * replaced, the ad is bound and recorded, and reportAdShown runs. The third argument reaches
     * reportAdShown as its fromCache flag.
     */
    public final void showAmAd(String slotId, long loadTime, boolean force) {
        NativeAd amAd = getAmAd();
        if (amAd != null) {
            NativeAdLayout adView = getAmView();
            if (adView != null) {
                if (shownAd == amAd) {
                    adView.populate(amAd, muted);
                    return;
                }
                removeAllViews();
                if (fillParent) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so fillParent fills both axes
                    // and otherwise the view wraps its content.
                    addView(adView, -1, -1);
                } else {
                    addView(adView, -2, -2);
                }
                adView.populate(amAd, muted);
                shownAd = amAd;
                // Credited to primarySlotId even for a tertiary event, so the skip rules treat any
                // shown NativeAd as primary.
                currentSlot = primarySlotId;
                if (Preconditions.areEqual(slotId, primarySlotId)) {
                    // Only the matching unit's stored load time changes, for the repeat check in
                    // the show callback.
                    primaryLoadTime = loadTime;
                } else if (Preconditions.areEqual(slotId, tertiarySlotId)) {
                    secondaryLoadTime = loadTime;
                }

                Object ad = shownAd;
                Preconditions.checkNotNull(ad);
                reportAdShown(adView, ad, force);
            }
        }
    }

    /**
     * Mirror of showAmAd for the MaxAd; the child always spans the full width, and fillParent
     * decides only whether it also fills the height.
     */
    public final void showApplovinAd(String slotId, long loadTime, boolean force) {
        MaxAd maxAd = getApplovinAd();
        if (maxAd != null) {
            ApplovinAdView applovinNativeView = getApplovinView();
            if (applovinNativeView != null) {
                if (shownAd == maxAd) {
                    applovinNativeView.bind(getAdManager(), maxAd);
                    return;
                }
                removeAllViews();
                if (fillParent) {
                    addView(applovinNativeView, -1, -1);
                } else {
                    addView(applovinNativeView, -1, -2);
                }
                applovinNativeView.bind(getAdManager(), maxAd);
                shownAd = maxAd;
                currentSlot = applovinSlotId;
                if (Preconditions.areEqual(slotId, applovinSlotId)) {
                    applovinLoadTime = loadTime;
                }
                Object ad = shownAd;
                Preconditions.checkNotNull(ad);
                reportAdShown(applovinNativeView, ad, force);
            }
        }
    }

    /**
     * The first report after creation or a click calls onShow and removes the placeholder; later
     * reports mean a replacement and call onHide with the new currentSlot. Both show methods set
     * currentSlot before calling, which the non-null check below relies on.
     */
    public final void reportAdShown(View view, Object adObject, boolean fromCache) {
        Preconditions.message("");
        Preconditions.message("");
        if (awaitingFirstShow) {
            Callback cb = callback;
            if (cb != null) {
                String slot = currentSlot;
                cb.onShow(fromCache, slot != null ? slot : "");
            }

            // Remove the placeholder view once the first ad is shown
            if (containerId != -1) {
                // Only a placeholder in the direct parent is found; any failure is printed and
                // ignored, so the ad stays shown.
                try {
                    if (getParent() instanceof ViewGroup) {
                        ViewParent parent = getParent();
                        Preconditions.checkNotNullExpression(parent, Preconditions.message(""));
                        ViewGroup parentGroup = (ViewGroup) parent;
                        View placeholder = parentGroup.findViewById(containerId);
                        if (placeholder != null) {
                            parentGroup.removeView(placeholder);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Callback cb2 = callback;
            if (cb2 != null) {
                String hiddenSlot = currentSlot;
                cb2.onHide(hiddenSlot != null ? hiddenSlot : "");
            }
        }

        EventBus bus = EventBus.INSTANCE;
        String slot = slotId;
        String shownSlot = currentSlot;
        Preconditions.checkNotNull(shownSlot);
        // Built before the flag is cleared, so the event carries true exactly once per first show.
        bus.post(new AdShownEvent(slot, shownSlot, awaitingFirstShow));
        awaitingFirstShow = false;
    }

    /**
     * Sets up three EventBus subscriptions, each only if its field is null or disposed, so the
     * constructor and every attach can call this without duplicates. Each follows one shape:
     * select the event type, move to the main thread, keep events for this slotId, and hand them
     * to a callback whose stream errors are discarded.
     */
    public final void subscribeToAdEvents() {
        if (adSubscription == null || adSubscription.isDisposed()) {
            EventBus bus = EventBus.INSTANCE;
            Observable publisher = bus.ofType(AdEvent.class);

            // The predicate filter sits before observeOn, so it runs on the thread that posted the
            // event; the slotId filter runs afterwards on the main thread.
            Function1 function = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdEvent event = (AdEvent) o;
                    Preconditions.checkNotNullParameter(event, Preconditions.message(""));
                    boolean accepted;
                    if (AdSlotView.this.getPredicate() != null) {
                        Function1<AdEvent, Boolean> predicate = AdSlotView.this.getPredicate();
                        Preconditions.checkNotNull(predicate);
                        accepted = predicate.invoke(event).booleanValue();
                    } else {
                        accepted = true;
                    }
                    return accepted;
                }
            };

            ConsumerPredicateAdapter predicateAdapter = new ConsumerPredicateAdapter(function, 2);

            Observable observed = new ObservableFilter(publisher, predicateAdapter).observeOn(AndroidSchedulers.mainThread());
            Function1 function2 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdEvent event = (AdEvent) o;
                    Preconditions.checkNotNullParameter(event, Preconditions.message(""));
                    return Preconditions.areEqual(event.slotId, slotId);
                }
            };
            CallbackWrapper slotFilter = new CallbackWrapper(function2, 2);

            // Decides whether an AdEvent may replace the shown ad, then dispatches it to the
            // matching show method.
            Function1 showAdCallback = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdEvent event = (AdEvent) o;
                    AdSlotView view = AdSlotView.this;
                    Preconditions.checkParameterNotNull(event, Preconditions.message(""));
                    String showSlot = view.currentSlot;
                    // Skip events that would replace the shown ad with the same or a lower-priority one
                    handle:
                    {
                        // Each break skips the event. Example with preferPrimary: while
                        // primarySlotId is shown, events from secondarySlotId or applovinSlotId
                        // are dropped, as is a primary event whose loadTime equals
                        // primaryLoadTime.
                        if (showSlot != null) {
                            // Reads as disabled or (pendingRetry and not force): disabled drops
                            // everything, and a forced event gets past only the pendingRetry
                            // block.
                            if (view.disabled || view.pendingRetry && !event.force) {
                                break handle;
                            }
                            // While a MaxAd is shown under allowSecondary, primary and secondary
                            // events cannot displace it, matching its precedence in requestAds.
                            if (view.allowSecondary) {
                                if (Preconditions.areEqual(showSlot, view.applovinSlotId)) {
                                    if (Preconditions.areEqual(event.unitId, view.primarySlotId)) {
                                        break handle;
                                    }
                                    if (Preconditions.areEqual(event.unitId, view.secondarySlotId)) {
                                        break handle;
                                    }
                                    if (Preconditions.areEqual(event.unitId, view.applovinSlotId) && event.loadTime == view.applovinLoadTime) {
                                        break handle;
                                    }
                                }
                            }
                            if (Preconditions.areEqual(event.unitId, view.applovinSlotId)) {
                                if (Preconditions.areEqual(view.currentSlot, view.applovinSlotId) && event.loadTime == view.applovinLoadTime) {
                                    break handle;
                                }
                            }
                            if (view.preferPrimary) {
                                if (Preconditions.areEqual(view.currentSlot, view.primarySlotId)) {
                                    if (Preconditions.areEqual(event.unitId, view.secondarySlotId)) {
                                        break handle;
                                    }
                                    if (Preconditions.areEqual(event.unitId, view.applovinSlotId)) {
                                        break handle;
                                    }
                                    if (Preconditions.areEqual(event.unitId, view.primarySlotId) && event.loadTime == view.primaryLoadTime) {
                                        break handle;
                                    }
                                }
                            }
                            if (Preconditions.areEqual(event.unitId, view.primarySlotId)) {
                                if (Preconditions.areEqual(view.currentSlot, view.primarySlotId) && event.loadTime == view.primaryLoadTime) {
                                    break handle;
                                }
                            }
                            if (Preconditions.areEqual(event.unitId, view.tertiarySlotId)) {
                                if (Preconditions.areEqual(view.currentSlot, view.tertiarySlotId) && event.loadTime == view.secondaryLoadTime) {
                                    break handle;
                                }
                            }
                            if (view.preferAmFirst) {
                                if (Preconditions.areEqual(view.currentSlot, view.secondarySlotId)) {
                                    if (Preconditions.areEqual(event.unitId, view.primarySlotId)) {
                                        break handle;
                                    }
                                    if (Preconditions.areEqual(event.unitId, view.mediaSlotId)) {
                                        break handle;
                                    }
                                    // No load time is stored for secondary or fallback units, so
                                    // only their events with loadTime 0 count as repeats.
                                    if (Preconditions.areEqual(event.unitId, view.secondarySlotId) && event.loadTime == 0L) {
                                        break handle;
                                    }
                                }
                            }
                            if (Preconditions.areEqual(event.unitId, view.secondarySlotId)) {
                                if (Preconditions.areEqual(view.currentSlot, view.secondarySlotId) && event.loadTime == 0L) {
                                    break handle;
                                }
                            }
                            if (Preconditions.areEqual(event.unitId, view.fallbackSlotId)) {
                                if (Preconditions.areEqual(view.currentSlot, view.fallbackSlotId) && event.loadTime == 0L) {
                                    break handle;
                                }
                            }
                        }
                        // A failed show is swallowed here rather than reaching LambdaObserver,
                        // where an exception from onNext would end the subscription.
                        try {
                            // Set before dispatch, so an event for a unit that is not shown still
                            // updates pendingRetry.
                            view.pendingRetry = event.force;

                            // Primary and tertiary events go to showAmAd, applovin events to
                            // showApplovinAd, and any other unit id is dropped.
                            if (!Preconditions.areEqual(event.unitId, view.primarySlotId) && !Preconditions.areEqual(event.unitId, view.tertiarySlotId)) {
                                if (Preconditions.areEqual(event.unitId, view.applovinSlotId)) {
                                    int layout = view.applovinLayoutId;
                                    if (layout != 0 && layout != -1) {
                                        view.showApplovinAd(event.unitId, event.loadTime, event.fromCache);
                                    }
                                }
                                break handle;
                            }
                            int layout = view.amLayoutId;
                            if (layout != 0 && layout != -1) {
                                view.showAmAd(event.unitId, event.loadTime, event.fromCache);
                            }
                        } catch (Exception e) {
                        }
                    }
                    return Unit.INSTANCE;
                }
            };

            CallbackConsumer consumer = new CallbackConsumer(showAdCallback, 1);

            // Stream errors go to SilentErrorConsumerB and are discarded; the errored observer
            // counts as disposed, so the next subscribeToAdEvents call replaces it.
            CallbackAdapter2 adapter2 = new CallbackAdapter2(SilentErrorConsumerB.INSTANCE, 7);
            LambdaObserver lambdaObserver = new LambdaObserver(consumer, adapter2, Functions.EMPTY_ACTION, Functions.emptyConsumer());

            Objects.requireNonNull(lambdaObserver, "observer is null");
            // Same handling as Observable.subscribe: a NullPointerException or fatal error is
            // rethrown, and anything else is sent to RxJavaPlugins and rethrown wrapped in a
            // NullPointerException.
            try {
                new ObservableFilter(observed, slotFilter).subscribe(lambdaObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }

            // Stored only after subscribe returns, so a throwing subscribe leaves the field as it
            // was and the next call tries again.
            adSubscription = lambdaObserver;
        }
        LambdaObserver disposable = clickSubscription;
        if (disposable == null || disposable.isDisposed()) {
            EventBus bus = EventBus.INSTANCE;
            Observable publisher = bus.ofType(AdClickEvent.class);
            Preconditions.message("");
            io.reactivex.functions.Function collector = Functions.identity();
            // The identity map passes events through unchanged.
            Observable collected = new ObservableMap(publisher, collector);
            Objects.requireNonNull(collected, "source is null");

            Observable observed = collected.observeOn(AndroidSchedulers.mainThread());

            Function1 function3 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdClickEvent event = (AdClickEvent) o;
                    Preconditions.checkNotNullParameter(event, Preconditions.message(""));
                    return Preconditions.areEqual(event.slotId, slotId);
                }
            };

            CallbackWrapper slotFilter = new CallbackWrapper(function3, 1);

            // A click on this slot forgets the shown source and re-arms the first-show path, so
            // the next AdEvent bypasses all skip rules and reportAdShown calls onShow again.
            Function1 function4 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdClickEvent event = (AdClickEvent) o;
                    Preconditions.checkParameterNotNull(event, Preconditions.message(""));
                    currentSlot = null;
                    awaitingFirstShow = true;
                    Callback onshow = callback;
                    if (onshow != null) {
                        onshow.onSlotChanged(event.slotId, event.adId);
                    }
                    return Unit.INSTANCE;
                }
            };

            CallbackConsumer consumer2 = new CallbackConsumer(function4, 1);

            DispatchConsumer dispatchConsumer = new DispatchConsumer(SilentErrorConsumerC.INSTANCE, 4);
            LambdaObserver lambdaObserver2 = new LambdaObserver(consumer2, dispatchConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());

            Objects.requireNonNull(lambdaObserver2, "observer is null");
            try {
                new ObservableFilter(observed, slotFilter).subscribe(lambdaObserver2);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }

            clickSubscription = lambdaObserver2;
        }
        LambdaObserver disposable3 = reloadSubscription;
        if (disposable3 == null || disposable3.isDisposed()) {
            EventBus bus = EventBus.INSTANCE;
            Observable publisher = bus.ofType(AdClearEvent.class);
            Preconditions.message("");

            io.reactivex.functions.Function collector2 = Functions.identity();
            Observable collected = new ObservableMap(publisher, collector2);
            Objects.requireNonNull(collected, "source is null");

            Observable observed = collected.observeOn(AndroidSchedulers.mainThread());

            Function1 function5 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdClearEvent event = (AdClearEvent) o;
                    Preconditions.checkNotNullParameter(event, Preconditions.message(""));
                    return Preconditions.areEqual(event.slotId, slotId);
                }
            };

            ConsumerPredicateAdapter predicate = new ConsumerPredicateAdapter(function5, 2);

            // Clear events only notify onReleased; the shown ad, currentSlot and the timer are
            // left as they are.
            Function1 function6 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    AdClearEvent event = (AdClearEvent) o;
                    Preconditions.checkParameterNotNull(event, Preconditions.message(""));
                    Callback callback2 = callback;
                    if (callback2 != null) {
                        callback2.onReleased();
                    }
                    return Unit.INSTANCE;
                }
            };
            CallbackWrapper consumerCallback = new CallbackWrapper(function6, 1);
            // Errors go to SilentErrorConsumer and are discarded.
            CallbackWrapper errorCallback = new CallbackWrapper(SilentErrorConsumer.INSTANCE, 2);

            LambdaObserver lambdaObserver3 = new LambdaObserver(consumerCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());

            Objects.requireNonNull(lambdaObserver3, "observer is null");
            try {
                new ObservableFilter(observed, predicate).subscribe(lambdaObserver3);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            reloadSubscription = lambdaObserver3;
        }
    }

    /**
     * Unlike requestAds, it skips the readiness checks and the layout, SDK and tamper gates, asks
     * for all three units with true, and posts no AdEvent itself. Without network it sets only
     * requested and lastRequestTime and leaves manager.active untouched.
     */
    public final void forceReload() {
        requested = true;
        lastRequestTime = System.currentTimeMillis();
        NativeAdManager amManager = getAdManager();
        boolean isReceived = amManager.isNetworkAvailable();
        if (isReceived) {
            amManager.active = true;
            amManager.loadPrimary(true);
            amManager.loadSecondary(true);
            amManager.loadMax(true);
        }
    }

    /**
     * Returns while a timer is active or before any request, and needs autoRefresh and a positive
     * interval. The first delay is one interval plus 1000 ms minus the time since the last
     * request, floored at 0. Example: with an interval of 30000 and the last request 10000 ms ago,
     * the first tick comes after 21000 ms and then every 30000.
     */
    public final void scheduleRefresh() {
        LambdaObserver disposable = refreshSubscription;
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        if (!requested) {
            return;
        }

        if (autoRefresh && refreshIntervalMs > 0) {
            long prevCallbackElapsedTime = System.currentTimeMillis() - lastRequestTime;
            long today = 1000 + (refreshIntervalMs);
            long delay = Math.max(today - prevCallbackElapsedTime, 0);

            // Ticks keep coming while the view is hidden; the visibility filter only drops them.
            Observable timer = Observable.interval(delay, refreshIntervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());

            Function1 function7 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    Preconditions.checkNotNullParameter((Long) o, Preconditions.message(""));
                    return (AdSlotView.isVisibleToUser(AdSlotView.this));
                }
            };
            CallbackWrapper visibleFilter = new CallbackWrapper(function7, 1);

            Function1 function8 = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    Long tick = (Long) o;
                    // Clearing currentSlot before reloading lets the reloaded ad pass the skip
                    // rules, which would otherwise drop it as lower priority or a repeat.
                    currentSlot = null;
                    forceReload();
                    return Unit.INSTANCE;
                }
            };

            ResultConsumer lambdaConsumer = new ResultConsumer(function8, 1);
            // Timer errors are discarded by SilentErrorConsumerD and end the timer until
            // scheduleRefresh runs again.
            ConsumerAdapter tickerErrorWrapper = new ConsumerAdapter(SilentErrorConsumerD.INSTANCE, 1);
            io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;

            LambdaObserver lambdaObserver4 = new LambdaObserver(lambdaConsumer, tickerErrorWrapper, emptyAction, Functions.emptyConsumer());
            Objects.requireNonNull(lambdaObserver4, "observer is null");
            try {
                new ObservableFilter(timer, visibleFilter).subscribe(lambdaObserver4);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }

            refreshSubscription = lambdaObserver4;
        }
    }

    /**
     * Disposes without clearing the field; scheduleRefresh treats a disposed observer as absent
     * and can start a new one.
     */
    public final void cancelRefresh() {
        LambdaObserver disposable = refreshSubscription;
        if (!(disposable == null || disposable.isDisposed())) {
            LambdaObserver disposable2 = refreshSubscription;
            Preconditions.checkNotNull(disposable2);
            DisposableHelper.dispose(disposable2);
        }
    }

    /**
     * Restores what detach tore down: the event subscriptions, the refresh timer and the lifecycle
     * observer. Failures while registering with the lifecycle are printed and ignored.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.subscribeToAdEvents();
        this.scheduleRefresh();

        try {
            Lifecycle lifecycle2 = getLifecycle();
            getMyAdLifecycle().addObserver(lifecycle2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the timer and disposes all three event subscriptions before calling super, so a
     * detached view neither refreshes nor reacts to bus events; the fields stay set but disposed,
     * which the attach path recognizes.
     */
    @Override
    public final void onDetachedFromWindow() {
        cancelRefresh();
        LambdaObserver adSub = adSubscription;
        if (adSub != null && !adSub.isDisposed()) {
            LambdaObserver current = adSubscription;
            Preconditions.checkNotNull(current);
            DisposableHelper.dispose(current);
        }

        LambdaObserver clickSub = clickSubscription;
        if (clickSub != null && !clickSub.isDisposed()) {
            LambdaObserver current = clickSubscription;
            Preconditions.checkNotNull(current);
            DisposableHelper.dispose(current);
        }

        LambdaObserver reloadSub = reloadSubscription;
        if (reloadSub != null && !reloadSub.isDisposed()) {
            LambdaObserver current = reloadSubscription;
            Preconditions.checkNotNull(current);
            DisposableHelper.dispose(current);
        }

        try {
            Lifecycle lifecycle = getLifecycle();
            getMyAdLifecycle().removeObserver(lifecycle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDetachedFromWindow();
        AppLog.log("", "Cyxe", "");
    }

    /**
     * Static access used by the slotModelLazy function to reach the manager.
     */
    public static final NativeAdManager adManagerOf(AdSlotView view) {
        return view.getAdManager();
    }

    private NativeAdManager getAdManager() {
        return (NativeAdManager) this.adManagerLazy.getValue();
    }

    private MyAdLifecycle getMyAdLifecycle() {
        return (MyAdLifecycle) this.lifecycleLazy.getValue();
    }

    private AdSlot getSlotModel() {
        return (AdSlot) this.slotModelLazy.getValue();
    }


    /**
     * Returns the stored predicate, cast to the narrower parameter type the event filter uses.
     */
    public final Function1<AdEvent, Boolean> getPredicate() {
        return (Function1<AdEvent, Boolean>) this.predicate;
    }

    /**
     * Read at each event, so a new callback applies at once; null silences all notifications.
     */
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect on the next event without resubscribing.
     */
    public final void setPredicate(Function1<? super AdEvent, Boolean> predicate) {
        this.predicate = predicate;
    }

    /**
     * Called on the main thread from the event callbacks: onShow for the first ad after creation
     * or a click, onHide when a later ad replaces it, onSlotChanged on a click for this slot, and
     * onReleased on a clear event.
     */
    public interface Callback {
        void onSlotChanged(String slotId, String adId);

        void onReleased();

        void onShow(boolean fromCache, String slot);

        void onHide(String slot);
    }

    // Read by DispatchConsumer / ConsumerPredicateAdapter so this class is initialized before the callback runs.
    public static final int MARKER = 0;
    public static final int DEFAULT_FLAG = 0;

    /** XFrameLayout.updateAdVisibility: while the slot is on screen its ad is requested and refreshed, otherwise refreshing stops. */
    public final void updateVisibility(boolean visible) {
        if (visible) {
            if (!requested) {
                requestAds(true);
            }
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }
}
