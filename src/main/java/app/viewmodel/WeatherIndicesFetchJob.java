/*
 * Outer step of the indices request: it switches to the main dispatcher with withContext and runs
 * WeatherIndicesFetchInner for the captured view model and locationKey, finishing only after that
 * inner block completes. Both fields are passed unchanged to each fresh instance made by create
 * and on to the inner block.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

/**
 * Requests the indices for a location on the IO dispatcher.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestIndices$1", f = "WeatherViewModel.kt", l = 615, m = "invokeSuspend")
public final class WeatherIndicesFetchJob extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final WeatherViewModel viewModel;
    public final String locationKey;

    public WeatherIndicesFetchJob(WeatherViewModel viewModel, String locationKey, Continuation<? super WeatherIndicesFetchJob> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
        this.locationKey = locationKey;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WeatherIndicesFetchJob(this.viewModel, this.locationKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((WeatherIndicesFetchJob) (Object) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // Built with a null completion; withContext starts it through create, which makes
                // a new instance with a real completion, so this instance is never resumed itself.
                WeatherIndicesFetchInner request = new WeatherIndicesFetchInner(this.viewModel, this.locationKey, null);
                // Set before the switch so resuming after withContext lands in case 1, where a
                // failure from the inner block is rethrown.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, request, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
        // The inner block's value is ignored; this block always completes with Unit.
        return Unit.INSTANCE;
    }
}
