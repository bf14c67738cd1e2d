/*
 * Suspendable one-argument function that makes the daily-forecast API call with a day count,
 * location key, language, two boolean flags and the repository's app key. State 0 starts the call
 * and returns either the suspension marker or the immediate result. State 1 runs on resumption and
 * returns the delivered response, first rethrowing any failure it carries. invoke always builds a
 * fresh instance through create, so a loader can be called more than once without sharing its
 * label.
 */
package app.weather.repository;

import checks.Preconditions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestDailyCast$2$res$1", f = "AccRepositoryImpl.kt", l = 1023, m = "invokeSuspend")
public final class DailyForecastNetworkLoader extends SuspendLambda implements Function1<Object, Object> {
    public final AccRepositoryImpl2 repository;
    public final int dayCount;
    public final String locationKey;
    public final String language;
    public final boolean useCache;
    public final boolean allowNetwork;
    /**
     * Set to 1 before the call is made, so that resumption goes to case 1 instead of issuing the
     * call again.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ApiService api = this.repository.api;
                int days = this.dayCount;
                String str = this.locationKey;
                String language = this.language;
                boolean useCache = this.useCache;
                boolean allowNetwork = this.allowNetwork;
                String appKey = AccRepositoryImpl2.getAppKey(this.repository);
                this.label = 1;
                // The loader itself is the continuation, which is how the service resumes it with
                // the response.
                obj = api.service.getDailyForecast(days, str, language, useCache, allowNetwork, appKey, this);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            case 1:
                // throwOnFailure rethrows the exception if the resumed result is a failure, so a
                // failed call reaches whoever awaits this loader instead of being returned as a
                // value.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
    }

    public DailyForecastNetworkLoader(AccRepositoryImpl2 repository, int dayCount, String locationKey, String language, boolean useCache, boolean allowNetwork, Continuation<? super DailyForecastNetworkLoader> continuation) {
        super(1, (Continuation) continuation);
        this.repository = repository;
        this.dayCount = dayCount;
        this.locationKey = locationKey;
        this.language = language;
        this.useCache = useCache;
        this.allowNetwork = allowNetwork;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyForecastNetworkLoader(repository, dayCount, locationKey, language, useCache, allowNetwork, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DailyForecastNetworkLoader) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
