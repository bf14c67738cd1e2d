/*
 * Performs the network request for current air quality as a one-step suspendable lambda. It reads
 * an API key from the flag reader and calls the service's getCurrentAqi with the city key, the
 * refresh flag, the language and that key. state is 0 before the call and 1 after it, so a resumed
 * invocation only unwraps and returns the result the continuation delivered.
 */
package app.weather.repository;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;

import api.ApiService;

import checks.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

@DebugMetadata(c = "", f = "AccRepositoryImpl.kt", l = 709, m = "invokeSuspend")
public final class AqiFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String cityKey;
    public final boolean forceRefresh;
    public final String language;
    public final AccRepositoryImpl2 repository;
    /**
     * Label of the state machine: 0 means the request has not been issued, 1 means it is pending
     * or has resumed, and any other value is rejected in invokeSuspend.
     */
    public int state;

    public AqiFetchCoroutine(AccRepositoryImpl2 accRepositoryImpl2, String cityKey, boolean forceRefresh, String language, Continuation<? super AqiFetchCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.repository = accRepositoryImpl2;
        this.cityKey = cityKey;
        this.forceRefresh = forceRefresh;
        this.language = language;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh copy through create and runs that copy, so the label of this
        // instance is never advanced by invoke.
        return ((AqiFetchCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AqiFetchCoroutine(this.repository, this.cityKey, this.forceRefresh, this.language, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(Preconditions.text(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = this.repository.api;
            String cityKey = this.cityKey;
            boolean forceRefresh = this.forceRefresh;
            String language = this.language;
            Preconditions.checkNotNullExpressionValue(language, Preconditions.text(""));
            Objects.requireNonNull(this.repository);
            FlagReader config = FlagReader.INSTANCE;
            Objects.requireNonNull(config);
            String apiKey = config.getString(Preconditions.text(""));
            // The label is advanced before the call because the service may suspend and later
            // resume this same object through the continuation passed to it.
            this.state = 1;
            obj = apiService.service.getCurrentAqi(cityKey, forceRefresh, language, apiKey, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
