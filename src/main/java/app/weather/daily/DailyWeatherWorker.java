/*
 * Starts one background forecast run for the user's chosen location. requestWeatherData picks a
 * location key from preferences and, if it finds one, launches a coroutine on the IO dispatcher
 * that runs ForecastFetchCoroutine under a time limit; that coroutine in turn starts the four
 * fetches that feed the briefing. The fetch tasks call the repository through the
 * weatherRepository field, which is looked up from Koin when the worker is constructed.
 */
package app.weather.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.annotation.SuppressLint;
import android.content.Context;

import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.base.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

import app.base.AppPreferences;
import app.weather.repository.WeatherApiService;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;

    public final class DailyWeatherWorker {
        /**
         * Resolved once from Koin's root scope at construction, with no qualifier or parameters;
         * each fetch task reaches it through the worker reference it holds.
         */
        public final WeatherApiService weatherRepository = (WeatherApiService)
                App.Companion.getKoin().
                        getScopeRegistry().
                        getRootScope().
                        get(
                                Reflection.getOrCreateKotlinClass(WeatherApiService.class),
                                null, null
                               );

        @SuppressLint("CheckResult")
        public final void requestWeatherData(Context context) {
            String locationKey;

            Preconditions.message("");

            AppPreferences instance = AppPreferences.instance;
            // The fallback order is title, then saved location id, then custom location, and the
            // first that is non-null and non-empty wins. For example, an empty title and a
            // non-empty saved id give the saved id. If all three are empty, nothing is fetched.
            locationKey = instance.getLocationTitle(context);
            if (locationKey == null || locationKey.length() == 0)
                locationKey = instance.getSavedLocationId(context);
            if (locationKey == null || locationKey.length() == 0)
                locationKey = instance.getCustomLocation(context);
            if (locationKey == null || locationKey.length() == 0) return;

            // Copied to a final local so the local coroutine class can capture it.
            final String key = locationKey;

            // Runs the whole forecast fetch under a 300000 ms time limit
            @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyWorker$requestWeatherData$1$1", f = "DailyWorker.kt", l = {36}, m = "invokeSuspend")
            final class TimedFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
                // label is the resume point: 0 before the timed call, 1 after it resumes.
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            ForecastFetchCoroutine forecastFetch = new ForecastFetchCoroutine(DailyWeatherWorker.this, key, null);
                            // label is set before the call so that, if it suspends, the resume
                            // lands in case 1 rather than rerunning the fetch.
                            label = 1;
                            // withTimeoutOrNull waits for the whole block, including the async
                            // children it starts, for at most 300000 ms, which is 5 minutes. On
                            // expiry the children are cancelled and null comes back, which is
                            // ignored like any other result.
                            if (TimeoutKt.withTimeoutOrNull(300000L, forecastFetch, this) == suspended)
                                return suspended;
                            break;

                        case 1:
                            ResultKt.throwOnFailure(result);
                            break;

                        default:
                            throw new IllegalStateException(Preconditions.message(""));
                    }

                    return Unit.INSTANCE;
                }

                public TimedFetchLambda(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation create(Object value, Continuation completion) {
                    return (Continuation) (new TimedFetchLambda(completion));
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    TimedFetchLambda instance = (TimedFetchLambda) create(
                            (CoroutineScope) p1,
                            (Continuation) p2
                               );
                    return instance.invokeSuspend(Unit.INSTANCE);
                }
            }

            // A new scope is built for each call and not kept, so no outside handle can cancel the
            // run; only the time limit ends it early.
            BuildersKt.launch
                    (
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TimedFetchLambda(null)
                          );
        }
    }
