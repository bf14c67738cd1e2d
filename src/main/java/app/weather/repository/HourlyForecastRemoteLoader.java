/*
 * Suspendable request step that asks the weather API for a detailed hourly forecast and returns
 * its raw result. HourlyForecastFetcher creates it and passes it to repository.safeApiCall, which
 * invokes it. invoke copies the captured arguments into a fresh instance via create and runs
 * invokeSuspend on that copy.
 */
package app.weather.repository;

import api.ApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestHourlyCast$2$1$res$1", f = "AccRepositoryImpl.kt", l = {924}, m = "invokeSuspend")
public final class HourlyForecastRemoteLoader extends SuspendLambda implements Function1<Object, Object> {
    public int state;
    public final AccRepositoryImpl2 repository;
    public final int count;
    public final String locationKey;
    public final String language;
    public final boolean fromCacheOnly;
    public final boolean allowNetwork;

    // The two flags are forwarded to the API call unchanged; this class never acts on them itself.
    public HourlyForecastRemoteLoader(
                                      AccRepositoryImpl2 repositoryImpl,int count,String locationKey,String language,boolean f_c_o,boolean a_n,Continuation<? super HourlyForecastRemoteLoader> $completion) {
        super(1, (Continuation) $completion);
        this.repository =repositoryImpl;
        this.count = count;
        this.locationKey = locationKey;
        this.language = language;
        this.fromCacheOnly = f_c_o;
        this.allowNetwork = a_n;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HourlyForecastRemoteLoader(
                repository, count, locationKey,language,fromCacheOnly,allowNetwork, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HourlyForecastRemoteLoader) (Object) create((Continuation)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // State 1 means the API call suspended and is now resuming with its outcome, which is
        // returned as is after rethrowing any failure.
        if (state != 0) {
            if (state != 1) { throw new IllegalStateException(Preconditions.text(""));  }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            ApiService api = this.repository.api;
            int func = this.count;
            String key = locationKey;
            String lang = language;
            Preconditions.checkNotNullExpression(lang, Preconditions.text(""));
            boolean cacheOnly = this.fromCacheOnly;
            boolean network = this.allowNetwork;
            // The application key is fetched through the repository on every run of the request.
            String apiKey = AccRepositoryImpl2.getAppKey(repository);
            // The state must be set before calling, so a resumption takes the state-1 branch
            // rather than sending the request again.
            this.state = 1;
            $result = api.weatherApi.getHourlyForecastDetailed(func, key, lang,
                    cacheOnly, network,  apiKey, this);
            if ($result == suspended) {
                return suspended;
            }
        }
        // The value is whatever the API method produced, untyped here; HourlyForecastFetcher casts
        // it to a retrofit Response.
        return $result;
    }
}
