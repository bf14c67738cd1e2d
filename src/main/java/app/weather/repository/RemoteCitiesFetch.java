/*
 * Suspendable one-argument block that calls the city search endpoint with a query, a language and
 * the repository's app key, and returns the endpoint's result. The autocomplete request builds it
 * and hands it to the repository's safeApiCall, which invokes it with a continuation. create makes
 * a fresh copy with the same query and language for each run. label records whether the network
 * call has started, so a resumed instance skips straight to returning the delivered value.
 */
package app.weather.repository;

import checks.Preconditions;

import api.ApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAutocompleteCities$2$res$1", f = "AccRepositoryImpl.kt", l = {613}, m = "invokeSuspend")
public final class RemoteCitiesFetch extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the network call and 1 while waiting on it; resuming with any other value throws.
    public int label;
    public final AccRepositoryImpl2 repository;
    public final String cityQuery;
    public final String language;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker a suspending callee returns when it has not finished yet.
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = this.repository.api;
            String str = this.cityQuery;
            String language = this.language;
            // Only the language is checked for null here; cityQuery and the app key are passed on
            // as they are.
            Preconditions.checkNotNullExpressionValue(language, Preconditions.decode(""));
            String appKey = AccRepositoryImpl2.getAppKey(this.repository);
            // Set before the call so that, if it suspends, the resumed invokeSuspend takes the
            // else branch and returns the response instead of sending a second request.
            this.label = 1;
            obj = apiService.service.searchCities(str, language, appKey, this);
            if (obj == suspendState) {
                return suspendState;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            // Rethrows a failure delivered on resume, such as an exception raised while
            // searchCities was suspended.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }

    public RemoteCitiesFetch(AccRepositoryImpl2 accRepositoryImpl, String str, String str2, Continuation<? super RemoteCitiesFetch> continuation) {
        // Arity 1: the continuation passed to invoke is the only argument.
        super(1, (Continuation) continuation);
        this.repository = accRepositoryImpl;
        this.cityQuery = str;
        this.language = str2;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteCitiesFetch(this.repository, this.cityQuery, this.language, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RemoteCitiesFetch) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
