/*
 * Takes a Throwable as the first argument of invoke and only prints its stack trace; it holds no
 * view model, so pageIndices and the other page LiveData keep their last values after a failure.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Prints errors raised while requesting the indices.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestIndices$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeatherIndicesErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;

    public WeatherIndicesErrorHandler(Continuation<? super WeatherIndicesErrorHandler> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per invocation carries the error; a value that is not a Throwable makes
        // the cast in invokeSuspend throw ClassCastException.
        WeatherIndicesErrorHandler handler = new WeatherIndicesErrorHandler((Continuation) completion);
        handler.throwable = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((WeatherIndicesErrorHandler) (Object) create((Throwable) error, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before the stored error is printed.
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
