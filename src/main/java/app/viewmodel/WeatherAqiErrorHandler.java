/*
 * Error handler for the AQI request that only prints the stack trace of the Throwable it receives.
 * Unlike the other handlers it holds no view model reference, so a failed AQI load leaves
 * aqiV2Live untouched and observers keep the last value.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class WeatherAqiErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public WeatherAqiErrorHandler(Continuation<? super WeatherAqiErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object error, Continuation<?> continuation) {
        WeatherAqiErrorHandler handler = new WeatherAqiErrorHandler((Continuation) continuation);
        // The error arrives through create and is stored on a fresh instance for invokeSuspend to
        // read; invokeSuspend never suspends.
        handler.error = error;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((WeatherAqiErrorHandler) (Object) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Throwable) this.error).printStackTrace();
        return Unit.INSTANCE;
    }
}
