/*
 * A suspendable request step that calls the weather API's minute-cast endpoint for one coordinate
 * and returns its raw result. MinuteCastContinuation passes it through the repository's
 * safeApiCall and reads the result as a Retrofit Response. The first invokeSuspend builds the
 * arguments and calls getMinuteCast with itself as the continuation. If that suspends, the later
 * resume arrives in state 1 and the delivered result is returned as is.
 */
package app.weather.repository;

import kotlin.Unit;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import api.ApiService;
import kotlin.ResultKt;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestMinuteCast$2$res$1", f = "AccRepositoryImpl.kt", l = {303}, m = "invokeSuspend")
public final class MinuteCastFetch extends SuspendLambda implements Function1<Object, Object> {

    // 0 before the call, 1 once getMinuteCast has been started; invokeSuspend rejects any other
    // value with IllegalStateException.
    public int state;

    public final AccRepositoryImpl2 repository;

    public final int interval;

    public final double latitude;

    public final double longitude;

    public final String language;

    public final boolean details;

    public MinuteCastFetch(AccRepositoryImpl2 accRepositoryImpl2, int interval, double latitude, double longitude, String language, boolean details, Continuation<? super MinuteCastFetch> continuation) {
        super(1, (Continuation) continuation);
        this.repository = accRepositoryImpl2;
        this.interval = interval;
        this.latitude = latitude;
        this.longitude = longitude;
        this.language = language;
        this.details = details;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies every input into a new instance, so each invocation runs its own state machine
        // from state 0.
        return (Continuation<Unit>) (Continuation) new MinuteCastFetch(this.repository, this.interval, this.latitude, this.longitude, this.language, this.details, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((MinuteCastFetch) (Object) create((Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            ApiService api = this.repository.api;
            int interval = this.interval;
            // The location is sent as one "latitude,longitude" string in Double's default
            // formatting; for example, 47.5 and 8.25 become "47.5,8.25".
            StringBuilder sb = new StringBuilder();
            sb.append(this.latitude);
            sb.append(',');
            sb.append(this.longitude);
            String builder = sb.toString();
            String str = this.language;
            // A null language throws here, before any request is sent.
            Preconditions.requireNotNull(str, Preconditions.label(""));
            boolean details = this.details;
            // The app key is obtained from the repository on every request rather than kept in a
            // field.
            String md5Key = AccRepositoryImpl2.getAppKey(this.repository);
            // Set before the call so that a resume after suspension takes the state 1 branch.
            this.state = 1;
            ApiService apiService = api;
            Object minuteCast = apiService.weatherApi.getMinuteCast(interval, builder, str, details, md5Key, this);
            if (minuteCast == suspended) {
                return suspended;
            }
            return minuteCast;
        } else if (state == 1) {
            // A failure delivered on resume is rethrown here, so safeApiCall sees it as an
            // exception.
            ResultKt.throwOnFailure(result);
            return result;
        } else {
            throw new IllegalStateException(Preconditions.label(""));
        }
    }
}
