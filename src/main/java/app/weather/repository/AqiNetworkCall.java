/*
 * Performs the air-quality network request as a one-argument suspend block that AqiInfoRequest
 * hands to safeApiCall. It reads a string from the remote configuration, calls getAqiInfo with the
 * coordinates and that string, and returns whatever the call produces, which AqiInfoRequest casts
 * to a retrofit Response.
 */
package app.weather.repository;

import kotlin.ResultKt;

import checks.Preconditions;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import api.ApiService;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestWAqiInfo$2$res$1", f = "AccRepositoryImpl.kt", l = {1320}, m = "invokeSuspend")
public final class AqiNetworkCall extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final AccRepositoryImpl2 repository;
    public final float $latitude;
    public final float $longitude;

    @Override
    public final Object invoke(Object completion) {
        // Each invocation creates a new instance bound to the continuation and runs it from label
        // 0.
        return ((AqiNetworkCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AqiNetworkCall(AccRepositoryImpl2 repository, float latitude, float longitude, Continuation<? super AqiNetworkCall> completion) {
        super(1, (Continuation) completion);
        this.repository = repository;
        this.$latitude = latitude;
        this.$longitude = longitude;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AqiNetworkCall(this.repository, this.$latitude, this.$longitude, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the request; label 1 means the suspended getAqiInfo call has resumed and
        // obj holds its result.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            ApiService apiService = repository.api;
            float latitude = $latitude;
            float longitude = $longitude;
            RemoteConfigManager remoteConfigManager = FlagReader.INSTANCE;
            // The configuration value is read at request time, so a changed value applies to the
            // next request.
            String message = remoteConfigManager.getString(Preconditions.decode(""));
            this.label = 1;
            obj = apiService.getAqiInfo(latitude, longitude, message, this);
            // The suspension marker goes up through safeApiCall, and this method is re-entered
            // with label 1 when the call completes.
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
