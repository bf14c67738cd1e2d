/*
 * Coroutine body that hands one Location to a waiting continuation. SingleLocationListener
 * launches it on a Dispatchers.IO scope after setting the shared flag, so the resume happens from
 * a coroutine rather than inside the LocationManager callback.
 */
package app.location;

import android.location.Location;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "androidx.arch.cx.weather.location.LiveGoogleLocation$Companion$await$2$listener$1$onLocationChanged$1",
        f = "LiveGoogleLocation.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LocationDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    // Continuation of the suspended GoogleLocationFetcher; each run of this body resumes it once.
    public final Continuation<Location> continuation;
    public final Location location;

    public LocationDelivery(
            Continuation<? super Location> continuation,
            Location location,
            Continuation<? super LocationDelivery> $completion
    ) {
        super(2, (Continuation) $completion);
        this.continuation = (Continuation<Location>) continuation;
        this.location = location;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        // A failed start Result is rethrown before any resume; the body never suspends, so this is
        // its only state.
        ResultKt.throwOnFailure(c);
        this.continuation.resumeWith(this.location);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new LocationDelivery(
                this.continuation, this.location, (Continuation) $completion
        );
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        LocationDelivery delivery = (LocationDelivery) (Object) create(
                (CoroutineScope) value, (Continuation) $completion
        );
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke ignores its return and reports Unit directly.
        delivery.invokeSuspend(unit);
        return unit;
    }
}
