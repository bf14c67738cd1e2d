/*
 * Error handler for the weather view model's data request. It prints the stack trace of the
 * received Throwable. A CancellationException is otherwise ignored. For any other error during a
 * refresh, it sets pageHumidity to 3 and clears isRefreshing.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$2", f = "WeatherViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestDataErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final WeatherViewModel this$0;

    public RequestDataErrorHandler(WeatherViewModel weatherViewModel, Continuation<? super RequestDataErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = weatherViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object error, Continuation<?> continuation) {
        RequestDataErrorHandler handler = new RequestDataErrorHandler(this.this$0, (Continuation) continuation);
        handler.error = error;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((RequestDataErrorHandler) (Object) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable th = (Throwable) this.error;
        th.printStackTrace();
        // Cancellation is kept apart from real failures, so a cancelled request leaves the refresh
        // state untouched.
        if (th instanceof CancellationException) {
            Preconditions.decode("");
            Preconditions.decode("");
            Preconditions.decode("");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(Preconditions.decode(""));
            // getLocation() must return a non-null location here, since its key is read
            // unconditionally.
            sb.append(this.this$0.getLocation().key);
            Preconditions.decode("");
            Preconditions.decode("");
            // Only a failure during a refresh changes the view model. setValue expects the main
            // thread, as LiveData requires.
            if (this.this$0.isRefreshing) {
                this.this$0.pageHumidity.setValue(new Integer(3));
                this.this$0.isRefreshing = false;
            }
        }
        return Unit.INSTANCE;
    }
}
