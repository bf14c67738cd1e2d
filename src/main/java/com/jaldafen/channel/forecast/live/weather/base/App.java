/*
 * Sets up the application process. Koin dependency injection is started once under the global
 * lock. Then, only when the process check in onCreate matches, the code brings up preference
 * defaults, Firebase, Remote Config, a background location fetch, widget updates, delayed start
 * tasks, analytics properties and the app-open ad manager, in that order. Failures in the optional
 * steps are logged to Crashlytics as a message plus the recorded exception and then swallowed,
 * while anything escaping the whole of onCreate is rethrown unchanged. The static instance, koin
 * and initialized fields are shared with the rest of the program, and koin may be read only after
 * onCreate has started Koin.
 */
package com.jaldafen.channel.forecast.live.weather.base;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.time.MeasureKt;

import app.weather.WeatherModuleKt;

import a2.DelayedStartTask;
import errors.ExceptionUtils;

import app.ads.EventTracker;
import app.ads.FetchIntervalSetter;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.TamperDetector;

import app.adconfig.AdDisplayManager;

import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.Configuration;

import app.weather.repository.RepositoryModule;

import com.google.firebase.FirebaseApp;

import lambdas.LambdaBase;

import actions.DelayedActionHelper;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.appopen.AppOpenManager;
import com.google.android.gms.tasks.Tasks;

import org.koin.core.module.Module;


import app.viewmodel.ViewModelModule;

import org.koin.core.error.KoinAppAlreadyStartedException;

import app.scheduler.WidgetUpdater;

import kotlinx.coroutines.BuildersKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.GlobalScope;

import j1.DelayedInitTask;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.ui.AppOpenActivityTracker;
import app.ui.ForegroundTracker;
import app.ui.ProcessUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.ConfigFetchTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import m3.AppComponent;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import app.base.AppPreferences;

import kotlin.Unit;


import org.koin.core.context.GlobalContext;

import app.logging.AndroidKoinLogger;

import org.koin.core.KoinApplication;
import org.koin.core.Koin;
import we.StartupMeasure;

import checks.Preconditions;

import z.NetworkModuleKt;

public final class App extends AppOpenActivityTracker implements Configuration.Provider {
    /**
     * Set at the start of onCreate; null until then.
     */
    public static App instance;
    /**
     * Assigned right after Koin starts in onCreate; AppCompanion.getKoin and StartupCoroutine both
     * read it and throw if it is still null.
     */
    public static Koin koin;
    /**
     * Becomes true only in the main-process branch of onCreate, after the widget updater is
     * started and the delayed tasks are scheduled, and is never reset here.
     */
    public static boolean initialized;
    /**
     * Both static names refer to the same KoinHolder object, so either one reaches getKoin.
     */
    public static final KoinHolder Companion = new KoinHolder();
    public static final KoinHolder companion = Companion;
    public AppLovinSdk appLovinSdk;
    /**
     * Created in onCreate before Koin starts; getComponent throws while it is null.
     */
    public AppComponent component;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Builds a WorkManager configuration from a builder with no options set, so every setting
        // keeps WorkManager's default; the value returned by build() is discarded and the returned
        // Configuration is made from the same builder.
        Configuration.Builder builder = new Configuration.Builder();
        builder.build();
        Configuration config = new Configuration(builder);
        Preconditions.decode("");
        return config;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context must be attached first, since the WebView data directory setup below
        // uses this application as a Context.
        super.attachBaseContext(base);
        // A failure here is reported and swallowed so the process still starts; each reporting
        // call has its own catch, so a Crashlytics failure cannot escape either.
        try {
            ProcessUtils.setupWebViewDataDirectory(this);
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                // Milliseconds since the Crashlytics session began, stamped on the log entry that
                // is queued on the controller's worker.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Returns true when the app counts as in the foreground: either the first running process with
     * foreground importance has this package's name, or any foreground process lists this package
     * in pkgList. Failing both, the answer falls back to AdDisplayManager.adsLoaded. Example: no
     * foreground process of ours with adsLoaded true gives true, and with adsLoaded false gives
     * false.
     */
    public final boolean isMainProcess() {
        Object service = getSystemService(ActivityManager.class);
        boolean isActivityManager = service instanceof ActivityManager;
        ActivityManager fallbackManager = null;
        ActivityManager activityManager;
        // Anything other than an ActivityManager from getSystemService is treated as absent.
        if (isActivityManager) {
            activityManager = (ActivityManager) service;
        } else {
            activityManager = null;
        }
        boolean result = false;
        boolean foregroundProcess;
        processCheck: {
            noForegroundProcess: {
                ActivityManager processManager;
                // When the service was missing, it is requested once more before this check gives
                // up.
                if (activityManager == null) {
                    Object service2 = getSystemService(ActivityManager.class);
                    if (service2 instanceof ActivityManager) {
                        processManager = (ActivityManager) service2;
                    } else {
                        processManager = null;
                    }
                    if (processManager == null) {
                        break noForegroundProcess;
                    }
                } else {
                    processManager = activityManager;
                }
                List<ActivityManager.RunningAppProcessInfo> processes = processManager.getRunningAppProcesses();
                // A null or empty process list counts as not in the foreground.
                if (processes != null && processes.size() != 0) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                    ActivityManager.RunningAppProcessInfo info;
                    // 100 is the foreground importance level
                    do {
                        // Only the first foreground process is compared by name; later foreground
                        // entries are left to the pkgList scan below.
                        if (!iterator.hasNext()) {
                            break noForegroundProcess;
                        }
                        info = iterator.next();
                    } while (info.importance != 100);
                    foregroundProcess = Preconditions.areEqual(info.processName, getPackageName());
                    break processCheck;
                }
            }
            foregroundProcess = false;
        }
        // Second chance: a process with a different name may still host this package, so the
        // package lists of every foreground process are searched.
        if (!foregroundProcess) {
            int inPackageList;
            packageCheck: {
                packageNotFound: {
                    if (activityManager == null) {
                        Object service2 = getSystemService(ActivityManager.class);
                        if (service2 instanceof ActivityManager) {
                            fallbackManager = (ActivityManager) service2;
                        }
                        if (fallbackManager == null) {
                            break packageNotFound;
                        }
                        activityManager = fallbackManager;
                    }
                    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                    if (processes != null && processes.size() != 0) {
                        for (ActivityManager.RunningAppProcessInfo info : processes) {
                            if (info.importance == 100) {
                                String[] pkgList = info.pkgList;
                                Preconditions.checkNotNullExpressionValue(pkgList, Preconditions.decode(""));
                                for (String packageName : pkgList) {
                                    if (packageName.equals(getPackageName())) {
                                        inPackageList = 1;
                                        break packageCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                inPackageList = 0;
            }
            // With no foreground match at all, the result depends only on
            // AdDisplayManager.adsLoaded: false returns false, and true falls through to return
            // true.
            if (inPackageList == 0) {
                AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
                if (!AdDisplayManager.adsLoaded) {
                    return result;
                }
            }
        }
        return true;
    }

    @Override
    public final void onCreate() {
        // Any throwable escaping setup is rethrown unchanged through sneakyThrow, so checked
        // exceptions are not wrapped.
        try {
            super.onCreate();
            // Published before anything else so later setup steps and other classes can reach the
            // application through App.instance.
            instance = this;
            AppPreferences.INSTANCE.init(this);
            component = new AppComponent();
            // Configures the Koin application it is given: it installs the Android logger, binds
            // this application as the Android context and loads the network, weather, repository
            // and view-model modules.
            final class StartKoinLambda extends LambdaBase implements Function1 {
                @Override
                public final Object invoke(Object argument) {
                    KoinApplication builder = (KoinApplication) argument;
                    Preconditions.checkNotNullParameter(builder, Preconditions.decode(""));
                    Koin koinApplication = builder.getKoin();
                    AndroidKoinLogger logger = new AndroidKoinLogger();
                    Objects.requireNonNull(koinApplication);
                    koinApplication.setupLogger(logger);
                    App app = App.this;
                    Preconditions.checkNotNullParameter(app, "");
                    Logger currentLogger = builder.getKoin().getLogger();
                    Level level = Level.INFO;
                    if (currentLogger.isAt(level)) {
                        builder.getKoin().getLogger().info("");
                    }
                    KoinExtKt.androidContext(builder, app);
                    List modules = CollectionsKt.listOf(new Module[]{NetworkModuleKt.module, WeatherModuleKt.weatherModule,
                            RepositoryModule.module, ViewModelModule.module});
                    // At INFO level StartupMeasure runs under a duration measurement, and the
                    // seconds taken and the registry's instance count are logged; at any other
                    // level the modules are added with builder.modules.
                    if (builder.getKoin().getLogger().isAt(level)) {
                        double duration = ((Number) MeasureKt.measureDurationForResult(new StartupMeasure(builder, modules)).getSecond())
                                .doubleValue();
                        int size = ((Map) builder.getKoin().getInstanceRegistry().getInstances()).size();
                        builder.getKoin().getLogger().info("" + size + "" + duration + "");
                    } else {
                        builder.modules(modules);
                    }
                    return Unit.INSTANCE;
                }

                public StartKoinLambda() {
                    super(1);
                }
            }
            StartKoinLambda startKoin = new StartKoinLambda();
            KoinApplication builder;
            // Init, the already-started check, start, configuration and eager creation all happen
            // under the GlobalContext lock, so two concurrent starts cannot both register; a
            // second start in the same process throws KoinAppAlreadyStartedException.
            synchronized (GlobalContext.INSTANCE) {
                builder = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(builder);
                startKoin.invoke(builder);
                // Eager singletons are created only after the lambda has loaded all four modules.
                builder.createEagerInstances();
            }
            // Cached so AppCompanion.getKoin and StartupCoroutine can reach it without going
            // through GlobalContext.
            koin = builder.getKoin();
            Object systemService = getSystemService(ActivityManager.class);
            Preconditions.checkNotNullWithMessage(systemService,
                    Preconditions.decode(""));
            // The list may be null; iterating it then throws inside the try below, which is
            // printed and treated as not the main process.
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) systemService)
                    .getRunningAppProcesses();
            int myPid = android.os.Process.myPid();
            int inMainProcess;
            // Looks for the entry whose pid is this process and whose name equals a fixed process
            // name; any exception during the scan is printed and counts as no match.
            mainProcessCheck: {
                mainProcessNotFound: {
                    try {
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                        ActivityManager.RunningAppProcessInfo info;
                        do {
                            if (!iterator.hasNext()) {
                                break mainProcessNotFound;
                            }
                            info = iterator.next();
                        } while (info.pid != myPid
                                || !Preconditions.areEqual(Preconditions.decode(""),
                                info.processName));
                        inMainProcess = 1;
                        break mainProcessCheck;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                inMainProcess = 0;
            }
            // The rest of the setup only runs in the main process
            if (inMainProcess != 0) {
                AppPreferences preferences = AppPreferences.INSTANCE;
                // -1 means no style has been chosen yet. The default is 1 when the locale's
                // country equals the US country code and 0 otherwise, so en_US gives 1 and en_GB
                // gives 0; a stored choice is never overwritten.
                if (preferences.getForecastStyle() == -1) {
                    preferences.setForecastStyle(Preconditions.areEqual(Locale.getDefault().getCountry(), Locale.US.getCountry()) ? 1 : 0);
                }
                AppPreferences.LaunchInfo launchInfo = AppPreferences.LaunchInfo.INSTANCE;
                // Recorded once: 0 means never set, so later launches keep the first timestamp.
                if (launchInfo.getFirstLaunchTime() == 0L) {
                    launchInfo.setFirstLaunchTime(System.currentTimeMillis());
                }
                Preconditions.decode("");
                // Firebase must be initialized before FirebaseRemoteConfig.getInstance below,
                // which reads the default FirebaseApp.
                FirebaseApp.initializeApp(this);
                Objects.requireNonNull(FlagReader.INSTANCE);
                Preconditions.decode("");
                try {
                    FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
                    // FetchIntervalSetter fills the settings builder; the resulting settings are
                    // submitted to the Remote Config executor and then fetchAndActivate is
                    // started.
                    FetchIntervalSetter settingsInit = FetchIntervalSetter.INSTANCE;
                    Preconditions.checkNotNullParameter(settingsInit, "");
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    settingsInit.invoke(settingsBuilder);
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
                    Tasks.call(configClient.executor, new ConfigFetchTask(configClient, settings, 0));
                    configClient.fetchAndActivate();
                } catch (Throwable error) {
                    String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                    try {
                        CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(session);
                        long elapsed = System.currentTimeMillis() - session.startTime;
                        CrashlyticsController queue = session.controller;
                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                    } catch (Throwable ignored) {}
                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Throwable ignored) {}
                }
                // The location fetch runs as a GlobalScope coroutine, so it is not tied to any
                // lifecycle; its failures are reported inside StartupCoroutine rather than here.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(null));
                Preconditions.decode("");
                try {
                    FlagReader.INSTANCE.init(this);
                } catch (Throwable error) {
                    String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                    try {
                        CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(session);
                        long elapsed = System.currentTimeMillis() - session.startTime;
                        CrashlyticsController queue = session.controller;
                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                    } catch (Throwable ignored) {}
                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Throwable ignored) {}
                }
                WidgetUpdater.INSTANCE.init(this);
                // Two deferred tasks run after 2 s and 3.5 s, which keeps them off the startup
                // path; each gets this application and the argument 1.
                DelayedActionHelper.postDelayed(new DelayedStartTask(this, 1), 2000L);
                DelayedActionHelper.postDelayed(new DelayedInitTask(this, 1), 3500L);
                // Set once the deferred tasks have only been scheduled, so true does not mean they
                // have run.
                initialized = true;
                registerActivityLifecycleCallbacks(new ForegroundTracker());
                Preconditions.decode("");
                try {
                    // The device country and language are attached as analytics user properties; a
                    // failure is reported and does not stop the rest of setup.
                    String countryKey = Preconditions.decode("");
                    String country = Locale.getDefault().getCountry();
                    Preconditions.checkNotNullExpressionValue(country, Preconditions.decode(""));
                    EventTracker.setProperty(countryKey, country);
                    String languageKey = Preconditions.decode("");
                    String language = Locale.getDefault().getLanguage();
                    Preconditions.checkNotNullExpressionValue(language, Preconditions.decode(""));
                    EventTracker.setProperty(languageKey, language);
                } catch (Throwable error) {
                    String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                    try {
                        CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(session);
                        long elapsed = System.currentTimeMillis() - session.startTime;
                        CrashlyticsController queue = session.controller;
                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                    } catch (Throwable ignored) {}
                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Throwable ignored) {}
                }
                // A positive tamper check only logs an event; setup continues either way.
                if (TamperDetector.INSTANCE.isTampered(true)) {
                    EventTracker.logEvent(Preconditions.decode(""));
                }
                RemoteConfigManager remoteConfig = FlagReader.INSTANCE;
                // The app-open ad manager is created only when a remote boolean flag is true and a
                // remote string is non-empty; otherwise appOpenManager keeps whatever value it
                // already had.
                if (remoteConfig.getBoolean(Preconditions.decode("")) && !TextUtils.isEmpty(remoteConfig.getString(Preconditions.decode("")))) {
                    this.appOpenManager = new AppOpenManager(this);
                }
                // Logged once setup in the main process has reached its end.
                EventTracker.logEvent(Preconditions.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            Glide.get(this).trimMemory(level);
        } catch (Throwable error) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.controller;
                queue.worker.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {}
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Throws an uninitialized-property exception when called before onCreate has created the
     * component.
     */
    public final AppComponent getComponent() {
        AppComponent component = this.component;
        if (component == null) {
            Preconditions.throwUninitializedPropertyAccessException(Preconditions.decode(""));
            throw null;
        }
        return component;
    }

    /**
     * Rethrows any throwable without declaring or wrapping it: the cast to T is erased at run
     * time, and the RuntimeException return type only lets callers write throw sneakyThrow(t). It
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Concrete type of the Companion and companion fields; it adds nothing beyond what it
     * inherits.
     */
    public static final class KoinHolder extends Companion {
    }

    /** The companion's type as callers name it (App.Companion); App.companion is its one instance. */
    public static class Companion extends AppCompanion {
    }

    /**
     * Holds getKoin, which Companion and KoinHolder inherit.
     */
    public static class AppCompanion {
        /**
         * Returns the Koin cached in onCreate and throws an uninitialized-property exception when
         * called before Koin has started.
         */
        public final Koin getKoin() {
            Koin koinApplication = App.koin;
            if (koinApplication == null) {
                Preconditions.throwUninitializedPropertyAccessException(Preconditions.decode(""));
                throw null;
            }
            return koinApplication;
        }
    }
}
