/*
 * Error callback for loading the settings location list: it only prints the stack trace of the
 * Throwable it receives and leaves SettingsViewModel.locationList unchanged, so observers keep
 * whatever list they had. invoke goes through create to get a fresh instance holding the error,
 * then runs invokeSuspend, which never suspends.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SettingsViewModel$loadLocationList$2", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SettingsLocationErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object throwable;

    public SettingsLocationErrorHandler(Continuation<? super SettingsLocationErrorHandler> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SettingsLocationErrorHandler handler = new SettingsLocationErrorHandler((Continuation) completion);
        handler.throwable = value;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((SettingsLocationErrorHandler)(Object)this.create((Throwable)error, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this block was resumed with a failure, before the stored error is printed.
        ResultKt.throwOnFailure(result);
        ((Throwable) this.throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
