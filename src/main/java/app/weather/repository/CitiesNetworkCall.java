/*
 * Performs the top-cities network request as a one-argument suspend block that TopCitiesRequest
 * hands to safeApiCall. It passes the query, the language, the cache flag and the repository's app
 * key to getTopCities on the API's service object. It returns the call's result, which
 * TopCitiesRequest casts to a retrofit Response.
 */
package app.weather.repository;

import kotlin.ResultKt;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestTopCities$2$res$1", f = "AccRepositoryImpl.kt", l = {507}, m = "invokeSuspend")
public final class CitiesNetworkCall extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final AccRepositoryImpl2 repository;
    public final String $query;
    public final String $language;
    // Forwarded unchanged to getTopCities; TopCitiesRequest passes true.
    public final boolean $cache;

    @Override
    public final Object invoke(Object completion) {
        // Each invocation creates a new instance bound to the continuation and runs it from label
        // 0.
        return ((CitiesNetworkCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public CitiesNetworkCall(AccRepositoryImpl2 repository, String query, String language, boolean cache, Continuation<? super CitiesNetworkCall> completion) {
        super(1, (Continuation) completion);
        this.repository = repository;
        this.$query = query;
        this.$language = language;
        this.$cache = cache;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CitiesNetworkCall(this.repository, this.$query, this.$language, this.$cache, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = repository.api;
            String query = $query;
            String language = $language;
            boolean cache = $cache;
            // The app key is read from the repository when the request starts, not when the block
            // is built.
            String message = AccRepositoryImpl2.getAppKey(repository);
            this.label = 1;
            obj = apiService.service.getTopCities(query, language, cache, message, this);
            // The suspension marker goes up through safeApiCall, and this method is re-entered
            // with label 1 holding the result in obj.
            if (obj == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failed request is rethrown here, so safeApiCall receives the exception.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        return obj;
    }
}
