/*
 * Suspendable request step that asks the weather API for a geo-position matching a coordinate
 * query and returns the raw result. GeoInfoFetcher builds it with both flags false and hands it to
 * repository.safeApiCall. invoke runs a fresh copy made by create.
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

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestGeoInfo$2$res$1", f = "AccRepositoryImpl.kt", l = {201}, m = "invokeSuspend")
public final class RemoteGeoFetcher extends SuspendLambda implements Function1<Object, Object> {
    public int state;
    public final AccRepositoryImpl2 repository;
    public final double latitude;
    public final double longitude;
    public final String language;
    public final boolean fromCacheOnly;
    public final boolean allowNetwork;

    // The flags are stored only so they can be forwarded to the API call.
    public RemoteGeoFetcher(AccRepositoryImpl2 repository, double latitude, double longitude,
                            String language, boolean fromCacheOnly,
                            boolean allowNetwork, Continuation<? super RemoteGeoFetcher> $completion) {
        super(1, (Continuation) $completion);
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.language = language;
        this.fromCacheOnly = fromCacheOnly;
        this.allowNetwork = allowNetwork;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoteGeoFetcher(this.repository, latitude, longitude,  language, fromCacheOnly, allowNetwork, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoteGeoFetcher) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Resuming in state 1 only rethrows a failure or returns the delivered result; states
        // other than 0 and 1 are rejected.
        if (state != 0) {
            if (state != 1) { throw new IllegalStateException(Preconditions.text(""));  }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            ApiService api = this.repository.api;
            String queryLocation = latitude + "" + longitude;
            String lang = language;
            // A null language fails here before any request is made.
            Preconditions.checkNotNullExpression(lang, Preconditions.text(""));
            boolean cacheOnly = fromCacheOnly;
            boolean network = allowNetwork;
            // The application key comes from the repository on each run.
            String apiKey = AccRepositoryImpl2.getAppKey(repository);
            // Setting the state before the call means a suspended request resumes into the state-1
            // branch instead of repeating the query.
            this.state = 1;
            $result = api.weatherApi.getGeoPositionByQuery(queryLocation, lang,
                    cacheOnly, network, apiKey, this);
            if ($result == suspended) {
                return suspended;
            }
        }
        // GeoInfoFetcher treats the returned value as a retrofit Response whose body is a
        // GeoPositionModel.
        return $result;
    }
}
