/*
 * Launches a coroutine in GlobalScope on the IO dispatcher; its state machine calls
 * LocationProvider.requestLocation(false) and completes with Unit once that call returns. The
 * launched Job is not kept, so the request is tied to no screen's lifetime.
 */
package app.ads;

import android.app.Application;

import app.location.LocationProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

// Starts the device's location updates once the location permission is granted (the splash calls it), so the
// current-location page finds a fresh fix: the app's LocationProvider asks its sources for a new location.
public final class LocationUpdates {
    public static final LocationUpdates.Companion companion = new LocationUpdates.Companion();

    public static final class Companion {
        public final void start(Application application) {
            // IO keeps the location call off the main thread; the lambda is built with a null
            // completion because launch passes its own through create.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestUpdate(null));
        }
    }

    public static final class RequestUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public RequestUpdate(Continuation<? super RequestUpdate> completion) {
            // Arity 2 matches the (scope, continuation) shape of a suspend lambda with a
            // CoroutineScope receiver.
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RequestUpdate((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Each invocation builds a fresh instance through create, so label starts at 0 and the
            // state machine runs from its first step.
            return ((RequestUpdate) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // label is set to 1 before the call, so if requestLocation suspends, the
                    // resumption lands in case 1, which only rethrows a failure.
                    this.label = 1;
                    if (LocationProvider.instance.requestLocation(false, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Reached only when resumed in a state other than 0 or 1.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
