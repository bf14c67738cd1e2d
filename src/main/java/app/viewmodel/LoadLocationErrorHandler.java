/*
 * Error path for loading the location list. It takes the thrown error as its first argument and
 * only prints its stack trace; it posts nothing and returns Unit.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.MainViewModel$loadLocationList$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLocationErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and read as a Throwable.
    public Object error;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Throwable) this.error).printStackTrace();
        return Unit.INSTANCE;
    }

    public LoadLocationErrorHandler(Continuation<? super LoadLocationErrorHandler> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object error2, Continuation<?> completion) {
        // A new instance per call holds that call's error.
        LoadLocationErrorHandler b1 = new LoadLocationErrorHandler((Continuation) completion);
        b1.error = error2;
        return (Continuation<Unit>) (Continuation) b1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Throwable fails the cast with ClassCastException.
        return ((LoadLocationErrorHandler) (Object) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
