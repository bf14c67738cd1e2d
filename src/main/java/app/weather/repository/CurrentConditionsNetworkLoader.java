/*
 * Suspendable one-argument function that makes the current-conditions API call for a location,
 * language and cache flag, adding the repository's app key. It is a two-state coroutine. State 0
 * starts the call and returns the suspension marker if the call suspends. State 1 is entered on
 * resumption and returns the response that the coroutine machinery delivers. invoke builds a fresh
 * instance through create, so each call starts from state 0.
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

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestCurrentCondition$2$res$1", f = "AccRepositoryImpl.kt", l = 815, m = "invokeSuspend")
public final class CurrentConditionsNetworkLoader extends SuspendLambda implements Function1<Object, Object> {

    public final AccRepositoryImpl2 repository;

    public final String locationKey;

    public final String language;

    public final boolean useCache;

    /**
     * Resumption point: 0 before the call and 1 after it is issued. It is set to 1 before the call
     * so that a resumed run lands in case 1.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                ApiService api = repository.api;
                String str = locationKey;
                String language = this.language;
                boolean useCache = this.useCache;
                String appKey = AccRepositoryImpl2.getAppKey(repository);
                label = 1;
                // Passing this as the continuation lets the service resume this object when the
                // response arrives.
                Object response = api.service.getCurrentConditions(str, language, useCache, appKey, this);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            case 1:
                ResultKt.throwOnFailure($result);
                return $result;
            // Any other label means the state machine was entered in a state it never sets.
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
    }

    public CurrentConditionsNetworkLoader(AccRepositoryImpl2 repository, String locationKey, String language, boolean useCache, Continuation<? super CurrentConditionsNetworkLoader> continuation) {
        super(1, (Continuation) continuation);
        this.repository = repository;
        this.locationKey = locationKey;
        this.language = language;
        this.useCache = useCache;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentConditionsNetworkLoader(repository, locationKey, language, useCache, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes a new instance from the captured fields, so one loader can run
        // repeatedly without sharing its label.
        return ((CurrentConditionsNetworkLoader) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
