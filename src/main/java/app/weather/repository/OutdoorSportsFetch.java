/*
 * A suspendable request step that calls the weather API's outdoor-sports endpoint for a location
 * key and returns its raw result. OutdoorSportsContinuation runs it through the repository's
 * safeApiCall and reads the result as a Retrofit Response. In state 0, invokeSuspend gathers the
 * stored inputs and the app key and calls getOutdoorSports with itself as continuation. If that
 * suspends, the resume in state 1 rethrows any failure and otherwise returns the delivered value.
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

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestOutDoorSports$2$res$1", f = "AccRepositoryImpl.kt", l = {1229}, m = "invokeSuspend")
public final class OutdoorSportsFetch extends SuspendLambda implements Function1<Object, Object> {

    // 0 before the call, 1 after getOutdoorSports has been started; other values are rejected with
    // IllegalStateException.
    public int state;

    public final AccRepositoryImpl2 repository;

    public final int indexGroup;

    public final int dayCount;

    public final String locationKey;

    public final String language;

    public final boolean details;

    public OutdoorSportsFetch(AccRepositoryImpl2 accRepositoryImpl2, int indexGroup, int dayCount, String locationKey, String language, boolean details, Continuation<? super OutdoorSportsFetch> continuation) {
        super(1, (Continuation) continuation);
        this.repository = accRepositoryImpl2;
        this.indexGroup = indexGroup;
        this.dayCount = dayCount;
        this.locationKey = locationKey;
        this.language = language;
        this.details = details;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies all inputs into a new instance so each invocation starts its own state machine at
        // state 0.
        return (Continuation<Unit>) (Continuation) new OutdoorSportsFetch(this.repository, this.indexGroup, this.dayCount, this.locationKey, this.language, this.details, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((OutdoorSportsFetch) (Object) create((Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            ApiService api = this.repository.api;
            int indexGroup = this.indexGroup;
            int dayCount = this.dayCount;
            String str = this.locationKey;
            String str2 = this.language;
            // A null language throws here, before any request is made.
            Preconditions.requireNotNull(str2, Preconditions.label(""));
            boolean details = this.details;
            // The app key is looked up on each request rather than stored in a field.
            String md5Key = AccRepositoryImpl2.getAppKey(this.repository);
            // Set before the call so that a resume after suspension enters the state 1 branch.
            this.state = 1;
            Object outdoorSports = api.weatherApi.getOutdoorSports(indexGroup, dayCount, str, str2, details, md5Key, this);
            if (outdoorSports == suspended) {
                return suspended;
            }
            return outdoorSports;
        } else if (state == 1) {
            // A failure delivered on resume is rethrown, so safeApiCall receives it as an
            // exception.
            ResultKt.throwOnFailure(result);
            return result;
        } else {
            throw new IllegalStateException(Preconditions.label(""));
        }
    }
}
