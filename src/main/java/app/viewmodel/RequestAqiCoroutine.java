/*
 * Outer step of the AQI request: it suspends in withContext on the main dispatcher while
 * RequestAqiInnerCoroutine fetches the data and updates pageAqi there. Running the inner block on
 * the main thread is what lets it call setValue on LiveData. The location key is captured when
 * this is created, so the inner step can tell whether the shown location changed before the
 * response arrived.
 */
package app.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqi$1", f = "WeatherViewModel.kt", l = {553}, m = "invokeSuspend")
public final class RequestAqiCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int state;
    public final WeatherViewModel viewModel;
    // The location key at request time, compared with the current key when the response arrives.
    public final String locationKey;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext so that a suspension resumes in case 1, where only a
                // failure is rethrown; the inner block's result is discarded.
                this.state = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(),
                        new RequestAqiInnerCoroutine(viewModel, locationKey, null),
                        this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.text(""));
        }
        return Unit.INSTANCE;
    }

    public RequestAqiCoroutine(WeatherViewModel currentWeatherViewModel, String str, Continuation<? super RequestAqiCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = currentWeatherViewModel;
        this.locationKey = str;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A fresh instance starts at state 0 with the same view model and key.
        return (Continuation<Unit>) (Continuation) new RequestAqiCoroutine(viewModel, locationKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts the fresh copy with Unit as its initial result.
        return ((RequestAqiCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
