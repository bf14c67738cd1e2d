/*
 * Error body paired with updating the location list. It receives a Throwable as its first argument
 * and only prints its stack trace. invoke builds a new copy through create, which stores the
 * throwable in error, and runs that copy at once with Unit as the result.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$updateLocationList$2", f = "EditLocationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateLocationListErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Throwable stored by create. It is only set on the copy that runs.
    public Object error;

    public final Object invokeSuspend(Object result) {
        // The result is always Unit because invoke passes Unit; throwOnFailure only rethrows a
        // failure result.
        ResultKt.throwOnFailure(result);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    public UpdateLocationListErrorCoroutine(Continuation<? super UpdateLocationListErrorCoroutine> continuation2) {
        // Arity 2: the throwable and the completion continuation.
        super(2, (Continuation) continuation2);
    }

    // obj is expected to be the Throwable, since invoke casts it before this call.
    public final Continuation create(Object obj, Continuation continuation2) {
        UpdateLocationListErrorCoroutine updateLocationListErrorCoroutine = new UpdateLocationListErrorCoroutine(continuation2);
        updateLocationListErrorCoroutine.error = obj;
        return (Continuation) updateLocationListErrorCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a Throwable.
        UpdateLocationListErrorCoroutine updateLocationListErrorCoroutine = (UpdateLocationListErrorCoroutine) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return updateLocationListErrorCoroutine.invokeSuspend(unit);
    }
}
