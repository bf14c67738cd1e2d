/*
 * Runs the app's main screen: a DrawerLayout with two frames and a bottom sheet, hosting a
 * SplashFragment kept in homeFragment. initViews locks the drawer closed, commits the fragments,
 * subscribes to EventBus StateEvents and MainNavigator's navigation LiveData, and starts analytics
 * and ad setup. onDestroy disposes that subscription, dispatches NavigationEvent(0) and removes
 * the drawer listener. onBackPressed and onResume both read the TimestampStore fetch-pending flag
 * to choose between an ad, the status dialog and the two-press exit. Exceptions in onBackPressed
 * and onDestroy are caught and sent to Firebase Crashlytics as a log line plus a non-fatal report.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ui.DrawerViews;

import kotlin.LazyKt;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import app.adconfig.AdDisplayManager;
import ads.AdManager;
import app.ui.StateEvent;
import app.ui.AppOpenActivityTracker;
import app.base.AppPreferences;
import app.base.BaseBindingActivity;
import app.base.CallbackObserver;
import app.ui.binding.MainBinding;
import app.event.EventBus;
import app.ui.callbacks.AdInitTask;
import app.ui.callbacks.DispatchingConsumer;
import app.ui.callbacks.DrawerEventLambda;
import app.ui.callbacks.EventFlagLambda;
import app.ui.callbacks.FragmentAttachLambda;
import app.ui.callbacks.FragmentInstantiateLambda;
import app.ui.callbacks.FragmentReplaceLambda;
import app.ui.callbacks.AdLoadTask;
import io.reactivex.internal.disposables.DisposableHelper;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.Live;
import com.google.android.gms.ads.appopen.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Lazy;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.dialog.StatusDialogFragment;
import app.weather.ui2.SplashFragment;
import androidx.fragment.app.FragmentManagerKt;
import kotlin.jvm.functions.Function0;
import io.reactivex.internal.observers.LambdaObserver;
import app.ads.DensityUtils;
import app.ads.EventTracker;
import app.ads.TextValidator;
import app.ads.ViewFinder;
import checks.Preconditions;
import lambdas.LambdaBase;
import logging.AppLog;
import io.reactivex.internal.functions.Functions;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import navigation.NavigationLiveData;
import storage.PreferenceStore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import actions.DelayedActionHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import tasks.ActivityDelayedTask;
import errors.ExceptionUtils;
import tasks.FragmentDelayedTask;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Main screen hosting the drawer layout and the home fragment.
 */
public final class MainActivity extends BaseBindingActivity<MainBinding> {

    /** Factory for creating [MainActivity] intents. */
    public static final MainActivity.Launcher launcher;

    /** Home fragment; created in initViews. */
    public SplashFragment homeFragment;

    /**
     * Set the first time the status dialog is shown from onBackPressed and never cleared in this
     * class, so that dialog appears at most once per activity instance.
     */
    public boolean appOpenShown;
    /** Lazy drawer listener instance; created once per Activity instance. */
    public final Lazy drawerListener;
    /** True after first back press, waiting for confirmation tap. */
    public boolean exitPending;
    public androidx.fragment.app.Fragment backPressCallback;

    /**
     * When true, every onResume posts an AdLoadTask 50 ms later.
     */
    public boolean pendingRefresh;
    /**
     * Must be true for the back-press status dialog to be offered, alongside the other conditions
     * checked in onBackPressed.
     */
    public boolean adEnabled;
    /**
     * Holds the StateEvent subscription made in initViews so onDestroy can dispose it and drop the
     * reference.
     */
    public LambdaObserver subscription;

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        launcher = new MainActivity.Launcher();
    }

    /**
     * The factory below runs on the first getValue call on drawerListener. Every later call
     * returns that same DrawerListener bound to this activity.
     */
    public MainActivity() {
        // Creates the drawer listener on first access.
        final class DrawerListenerFactory extends LambdaBase implements Function0 {
            public DrawerListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DrawerListener(MainActivity.this);
            }
        }
        drawerListener = (Lazy) LazyKt.lazy(new DrawerListenerFactory());
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // The whole handler is wrapped so that an exception during back handling is reported
        // instead of propagating.
        try {
            SplashFragment mHome = this.homeFragment;
            // The first press sets the fragment's dismissed flag, shows the toast and posts a
            // FragmentDelayedTask for 2000 ms. A press while the flag is set calls finishActivity.
            if (mHome != null) {
                // The home fragment asks for a second press before finishing.
                if (!mHome.dismissed) {
                    mHome.dismissed = true;
                    ToastUtils.makeTextToast(mHome.requireContext(), mHome.getText(R.string.sa)).show();
                    DelayedActionHelper.postDelayed(new FragmentDelayedTask(mHome, 3), 2000L);
                } else {
                    mHome.finishActivity();
                }
            } else {
                // Close the start drawer first if it is open.
                DrawerLayout drawerLayout = ((MainBinding) getBinding()).drawerLayout;
                // 8388611 is Gravity.START. A null result from findDrawer counts as no open
                // drawer.
                View drawer = DrawerViews.findDrawer(drawerLayout, 8388611);
                if (drawer != null ? drawerLayout.isDrawerOpen(drawer) : false) {
                    DrawerLayout drawerLayout2 = ((MainBinding) getBinding()).drawerLayout;
                    View drawer2 = DrawerViews.findDrawer(drawerLayout2, 8388611);
                    // Looked up again after the open check. It throws with a readable gravity name
                    // if no start drawer is found.
                    if (drawer2 == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerViews.gravityToString(8388611));
                    }
                    drawerLayout2.closeDrawer(drawer2);
                    return;
                }
                DrawerLayout drawerLayout3 = ((MainBinding) getBinding()).drawerLayout;
                View drawer3 = DrawerViews.findDrawer(drawerLayout3, 8388611);
                if (drawer3 != null ? drawerLayout3.isDrawerOpen(drawer3) : false) {
                    ((MainBinding) getBinding()).drawerLayout.closeDrawers();
                    return;
                }
                // The status dialog is offered only when no fetch is pending, it has not been
                // shown yet, isLocationReady is true and adEnabled is set. Example: with a saved
                // city, location permission and ads enabled, the first such press opens the dialog
                // and later presses fall through to the exit toast.
                if (!AppPreferences.TimestampStore.instance.isFetchPending()
                        && !appOpenShown && isLocationReady() && adEnabled) {
                    appOpenShown = true;
                    StatusDialogFragment.Companion companion = StatusDialogFragment.Companion;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Preconditions.checkNotNullExpressionValue(supportFragmentManager, Preconditions.decode(""));
                    companion.show(supportFragmentManager);
                } else if (!this.exitPending) {
                    this.exitPending = true;
                    ToastUtils.makeToast(this, R.string.sa).show();
                    DelayedActionHelper.postDelayed(new ActivityDelayedTask(this, 2), 2000L);
                } else {
                    finish();
                }
            }
        } catch (Throwable th) {
            // Builds a trace message and queues it as a Crashlytics log entry stamped with
            // milliseconds since the session start, then reports the throwable as non-fatal. Each
            // reporting step has its own empty catch, so a failure while reporting cannot escape
            // the handler.
            String formatMessage = ExceptionUtils.buildTrace("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(formatMessage, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long timestamp = System.currentTimeMillis() - appSession.startTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.queue.enqueue(new ReportTask(eventQueue, timestamp, formatMessage));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The StateEvent subscription is disposed and the field cleared before anything else,
            // so events stop reaching this activity during teardown.
            LambdaObserver disposable = this.subscription;
            if (disposable != null) {
                DisposableHelper.dispose(disposable);
            }
            this.subscription = null;
            MainNavigator mainNavigator = MainNavigator.instance;
            // navigationLiveData is a static field of MainNavigator, so this dispatch goes through
            // LiveData shared across activity instances.
            NavigationEvent navigationEvent = new NavigationEvent(0);
            Preconditions.decode("");
            MainNavigator.navigationLiveData.dispatch(navigationEvent);
        } catch (Throwable th) {
            String formatMessage = ExceptionUtils.buildTrace("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(formatMessage, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long timestamp = System.currentTimeMillis() - appSession.startTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.queue.enqueue(new ReportTask(eventQueue, timestamp, formatMessage));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
        // Runs even if the first stage failed, because each stage has its own try. getValue builds
        // the listener if it was never accessed before.
        try {
            DrawerLayout drawerLayout = ((MainBinding) getBinding()).drawerLayout;
            DrawerListener value = (DrawerListener) this.drawerListener.getValue();
            Objects.requireNonNull(drawerLayout);
            if (value != null) {
                drawerLayout.removeDrawerListener(value);
            }
            super.onDestroy();
        } catch (Throwable th4) {
            String formatMessage2 = ExceptionUtils.buildTrace("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(formatMessage2, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession2 = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession2);
                long timestamp2 = System.currentTimeMillis() - appSession2.startTime;
                CrashlyticsController eventQueue2 = appSession2.eventQueue;
                eventQueue2.queue.enqueue(new ReportTask(eventQueue2, timestamp2, formatMessage2));
            } catch (Throwable th5) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th4);
            } catch (Throwable th6) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean refresh = pendingRefresh;
        boolean fallback = false;
        if (refresh) {
            // Posted with a 50 ms delay instead of running inside onResume itself.
            DelayedActionHelper.postDelayed(new AdLoadTask(this, 0), 50L);
        }
        // An ad is attempted on resume only while homeFragment is null and a fetch is pending.
        if (homeFragment == null && AppPreferences.TimestampStore.instance.isFetchPending()) {
            App.AppCompanion appCompanion = App.companion;
            AppOpenActivityTracker application = App.instance;
            Preconditions.checkNotNull(application);
            AppOpenManager appOpenManager = application.appOpenManager;
            // With fallback false, a null AppOpenManager counts as no app-open ad on screen. The
            // ad is requested when the manager is null or not showing one; otherwise only a log
            // line is written.
            if (appOpenManager != null ? !appOpenManager.isShowingAppOpen() : !fallback) {
                AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.decode(""));
            } else {
                AppLog.log("",
                        "Cyxe", "");
            }
        }
    }

    @Override // app.base.BaseBindingActivity
    public final MainBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.ab, null, false);
        // i always holds the id being looked up, so a failed lookup makes the NullPointerException
        // name the first missing view. Views are required in this order: drawer layout, the two
        // frames, then the bottom sheet.
        int i = R.id.i3;
        DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.find(inflate, R.id.i3);
        if (drawerLayout != null) {
            i = R.id.jj;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.jj);
            if (frameLayout != null) {
                i = R.id.rk;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(inflate, R.id.rk);
                if (frameLayout2 != null) {
                    i = R.id.a4g;
                    View bottomSheet = ViewFinder.find(inflate, R.id.a4g);
                    if (bottomSheet != null) {
                        MainBinding mainBinding = new MainBinding(
                                (ConstraintLayout) inflate,
                                drawerLayout, frameLayout, frameLayout2, bottomSheet);
                        Preconditions.decode("");
                        return mainBinding;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    /**
     * Reads the current location from AppPreferences. If it is null or blank, runs ensureMigrated
     * and falls back to the stored city name. Returns true only when a non-blank value was found
     * and DensityUtils.hasLocationPermission reports permission for this activity, so a saved city
     * without permission still gives false.
     */
    public final boolean isLocationReady() {
        AppPreferences appPreferences = AppPreferences.instance;
        String location = appPreferences.getCurrentLocation();
        TextValidator.Companion validator = TextValidator.instance;
        if (validator.isNullOrBlank(location)) {
            appPreferences.ensureMigrated(null);
            location = PreferenceStore.Prefs.getString(AppPreferences.keyCityName,
                    null);
        }
        return !validator.isNullOrBlank(location) && DensityUtils.hasLocationPermission(this);
    }

    /**
     * Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open; any open drawer
     * is closed first.
     */
    @Override
    public final void initViews() {
        ((MainBinding) getBinding()).drawerLayout.setDrawerLockMode(1);
        ((MainBinding) getBinding()).drawerLayout.closeDrawers();

        // Clear the content frame before the fragments are attached.
        ((MainBinding) getBinding()).contentFrame.removeAllViews();
        // The tagged fragment is committed only when the FragmentManager does not already hold it,
        // so a recreated activity keeps its restored instance instead of adding a duplicate.
        if (getSupportFragmentManager().findFragmentByTag(Preconditions.decode("")) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(supportFragmentManager,
                    Preconditions.decode(""));
            FragmentManagerKt.commit(supportFragmentManager, false, FragmentReplaceLambda.instance);
        }

        // A new SplashFragment is created on every call. The two following commits run
        // FragmentAttachLambda and then FragmentInstantiateLambda with this activity, in that
        // order.
        this.homeFragment = new SplashFragment();
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(supportFragmentManager2,
                Preconditions.decode(""));
        FragmentManagerKt.commit(supportFragmentManager2, false, new FragmentAttachLambda(this));
        FragmentManagerKt.commit(supportFragmentManager2, false, new FragmentInstantiateLambda(this));
        Observable eventStream = EventBus.INSTANCE.ofType(StateEvent.class);
        Preconditions.decode("");
        // The StateEvent stream is composed with Live bound to this activity and passed through an
        // identity map. Each event then goes to EventFlagLambda through DispatchingConsumer.
        Observable boundStream = eventStream.compose(new Live<>(this));
        Preconditions.decode("");
        io.reactivex.functions.Function identityMapper = Functions.identity();
        Observable safeMap = new ObservableMap<>(boundStream, identityMapper);
        Objects.requireNonNull(safeMap, "source is null");
        EventFlagLambda flagLambda = new EventFlagLambda(this);
        this.subscription = (LambdaObserver) safeMap.subscribe(new DispatchingConsumer(flagLambda, 0));
        MainNavigator mainNavigator = MainNavigator.instance;
        NavigationLiveData liveData = MainNavigator.navigationLiveData;
        DrawerEventLambda drawerLambda = new DrawerEventLambda(this);
        // Observed with this activity as lifecycle owner, so LiveData delivers events only while
        // it is started and removes the observer when it is destroyed.
        liveData.observe(this, new CallbackObserver(drawerLambda, 2));
        App.AppCompanion appCompanion2 = App.companion;
        App application = App.instance;
        Preconditions.checkNotNull(application);
        // Analytics collection is switched on every time initViews runs.
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(Boolean.TRUE);
        AdManager.INSTANCE.initAds(this);
        // AdInitTask runs on a new plain thread, off the main thread and at the same time as the
        // rest of this method.
        new Thread(new AdInitTask(this, 0)).start();
        EventTracker.logEvent(Preconditions.decode(""));
        // One of two events is logged, depending on whether the imperial unit setting is on.
        if (AppPreferences.instance.isImperial()) {
            EventTracker.logEvent(Preconditions.decode(""));
        } else {
            EventTracker.logEvent(Preconditions.decode(""));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /** Static factory for creating intents that launch [MainActivity]. */
    public static class Launcher {

        /** Create an intent to start [MainActivity] on the given [action]. */
        public final Intent createIntent(Context context, String action) {
            // Throws if context is null. A null action leaves the intent without an action.
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.decode("");
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(action);
            return intent;
        }

        /**
         * Create a [PendingIntent] that starts [MainActivity] on the given [action].
         */
        public final PendingIntent createPendingIntent(Context context, String action) {
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.decode("");
            // Request code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras
            // share one PendingIntent. Different actions give distinct PendingIntents, because the
            // action takes part in Intent.filterEquals.
            Intent intent = createIntent(context, action);
            // Start in a new task and clear any existing one.
            intent.addFlags(268435456);
            intent.addFlags(32768);
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 23+, FLAG_UPDATE_CURRENT below.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent,
                    Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728);
            Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
            return activity;
        }
    }

    /** Drawer "buy" entry (NavigationEvent 19): checks the purchase state against the store. */
    public final void handleNavigationAction() {
        checkPurchaseState();
    }

    /** The intent factory under the name widgets, notifications and callbacks read it by. */
    public static final MainActivity.Companion Companion = new MainActivity.Companion();
    /**
     * factory and Companion are the same object, while launcher is a separate Launcher; all of
     * them build identical intents.
     */
    public static final MainActivity.IntentFactory factory = Companion;

    /** [Launcher] with the pending-intent builder under its other name. */
    public static class IntentFactory extends Launcher {
        /**
         * Delegates unchanged to createPendingIntent.
         */
        public final PendingIntent buildPendingIntent(Context context, String action) {
            return createPendingIntent(context, action);
        }
    }

    /**
     * Adds nothing to IntentFactory; it only gives the shared instance its own type.
     */
    public static final class Companion extends IntentFactory {
    }
}
