package app.location;

import android.location.Location;

import kotlin.jvm.functions.Function2;
import b5.ResultHelper;
import coroutine.context.Continuation2;
import ie.CoroutineScope;
import kotlin.Unit;
import wd.MetadataAnnotation;
import wd.SuspendLambda;

@MetadataAnnotation(
        className = "androidx.arch.cx.weather.location.LiveGoogleLocation$Companion$await$2$listener$1$onLocationChanged$1",
        fileName = "LiveGoogleLocation.kt",
        lines = {},
        methodName = "invokeSuspend"
)
public final class LocationDelivery extends SuspendLambda implements Function2 {
    public final Continuation2<Location> continuation;
    public final Location location;

    public LocationDelivery(
            Continuation2<? super Location> continuation,
            Location location,
            Continuation2<? super LocationDelivery> $completion
    ) {
        super(2, (Continuation2) $completion);
        this.continuation = (Continuation2<Location>) continuation;
        this.location = location;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        ResultHelper.throwOnFailure(c);
        this.continuation.resumeWith(this.location);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) new LocationDelivery(
                this.continuation, this.location, (Continuation2) $completion
        );
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        LocationDelivery delivery = (LocationDelivery) (Object) create(
                (CoroutineScope) value, (Continuation2) $completion
        );
        Unit unit = Unit.INSTANCE;
        delivery.invokeSuspend(unit);
        return unit;
    }
}
