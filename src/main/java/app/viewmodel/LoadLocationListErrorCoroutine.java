/*
 * Error body paired with loading the location list. It receives a Throwable as its first argument
 * and prints its stack trace, without changing any view model state. invoke builds a new copy
 * through create, which stores the throwable in error, and then runs that copy with Unit.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * 加载列表 错误
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$loadLocationList$2", f = "EditLocationsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLocationListErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Throwable stored by create. It is only set on the copy that actually runs.
    public Object error;

    public final Object invokeSuspend(Object result) {
        // The result is always Unit here because invoke passes Unit; throwOnFailure only rethrows
        // a failure result.
        ResultKt.throwOnFailure(result);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    // obj is expected to be a Throwable, since invoke casts it before this call.
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadLocationListErrorCoroutine loadLocationListErrorCoroutine = new LoadLocationListErrorCoroutine(continuation2);
        loadLocationListErrorCoroutine.error = obj;
        return (Continuation) loadLocationListErrorCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if the first argument is not a Throwable.
        LoadLocationListErrorCoroutine loadLocationListErrorCoroutine = (LoadLocationListErrorCoroutine) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return loadLocationListErrorCoroutine.invokeSuspend(unit);
    }

    public LoadLocationListErrorCoroutine(Continuation<? super LoadLocationListErrorCoroutine> continuation2) {
        // Arity 2: the throwable and the completion continuation.
        super(2, (Continuation) continuation2);
    }
}
