/*
 * Android service that handles two intent actions. The fetch action, when the daily setting is on,
 * picks a stored location and starts a background coroutine to request its weather, or cancels the
 * daily job when the setting is off; the stop action stops the service. Every command then
 * delegates to the base class.
 */
package com.jaldafen.channel.forecast.live.weather.w.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;

import app.weather.repository.WeatherApiService;

import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.weather.live.LifecycleServiceBase;

import app.base.AppPreferences;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.ads.ViewFinder;

import app.weather.daily.RequestWeatherDataJob;

public final class DailyBriefService extends LifecycleServiceBase {
    /**
     * Both action strings are produced once in the static initializer, and an intent is handled
     * only if its action equals one of them.
     */
    public static final String ACTION_FETCH;
    public static final String ACTION_STOP;
    /**
     * Resolved from the App's Koin container by Kotlin class, with no qualifier or parameters,
     * when the service instance is constructed.
     */
    public final WeatherApiService weatherRepository = (WeatherApiService) App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);

    static {
        Preconditions.text("");
        ACTION_FETCH = Preconditions.text("");
        ACTION_STOP = Preconditions.text("");
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // The hashCode switch only narrows the choice; each case still checks equals, so
                // any other action is ignored, even one with a matching hash.
                switch (action.hashCode()) {
                    case 1328233150:
                        if (action.equals(ACTION_FETCH)) {
                            DailyJobScheduler dailyJobScheduler = DailyJobScheduler.INSTANCE;
                            Preconditions.text("");
                            AppPreferences appPreferences = AppPreferences.instance;
                            if (appPreferences.isDailyEnabled(this)) {
                                Context baseContext = getBaseContext();
                                Preconditions.checkNotNullExpressionValue(baseContext, Preconditions.text(""));
                                // Try each stored location source in turn until one is set
                                String locationTitle = appPreferences.getLocationTitle(baseContext);
                                // Null and empty both count as unset, so an empty title with a
                                // saved id set passes the saved id on, and the default id is read
                                // only when both are unset; if all three are unset nothing is
                                // started.
                                if (locationTitle == null || locationTitle.length() == 0) {
                                    Context baseContext2 = getBaseContext();
                                    Preconditions.checkNotNullExpressionValue(baseContext2, Preconditions.text(""));
                                    locationTitle = appPreferences.getSavedLocationId(baseContext2);
                                }
                                if (locationTitle == null || locationTitle.length() == 0) {
                                    Context baseContext3 = getBaseContext();
                                    Preconditions.checkNotNullExpressionValue(baseContext3, Preconditions.text(""));
                                    locationTitle = appPreferences.getDefaultLocationId(baseContext3);
                                }
                                if (!(locationTitle == null || locationTitle.length() == 0)) {
                                    // The coroutine runs on the IO dispatcher in a fresh scope
                                    // that is not stored, so it is not tied to this service
                                    // stopping.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestWeatherDataJob(this, locationTitle, null));
                                }
                            } else {
                                DailyJobScheduler.cancel(this);
                            }
                        }
                        break;
                    case 2036768848:
                        if (action.equals(ACTION_STOP)) {
                            try {
                                // An exception from stopSelf is printed and swallowed, so the
                                // command still reaches the base call.
                                stopSelf();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
        }
        // Every path, including a null intent or null action, returns whatever the base class
        // returns.
        return super.onStartCommand(intent, i, i2);
    }
}
