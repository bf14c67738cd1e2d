/*
 * Outer step of the AQI request: it switches to the main dispatcher with withContext and runs
 * AqiFetchCoroutine there, which makes the service call and writes aqiV2Live with setValue. The
 * outer coroutine suspends until that inner block finishes, then resumes with label 1 and returns
 * Unit; the inner block's result is discarded. Running on the main dispatcher is what lets the
 * inner block use setValue rather than postValue.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$1", f = "WeatherViewModel.kt", l = {587}, m = "invokeSuspend")
public final class WeatherAqiRequest extends SuspendLambda implements Function1<Object, Object> {
    public final String $lang;
    // 0 before withContext is entered, 1 after it has completed; other values throw
    // IllegalStateException.
    public int label;
    public final WeatherViewModel this$0;

    public WeatherAqiRequest(WeatherViewModel weatherViewModel, String lang, Continuation<? super WeatherAqiRequest> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = weatherViewModel;
        this.$lang = lang;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
        return (Continuation) new WeatherAqiRequest(this.this$0, this.$lang, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((WeatherAqiRequest) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // A new inner coroutine is built for each run with a null completion; withContext
            // supplies the continuation when it invokes it.
            AqiFetchCoroutine fetchCoroutine = new AqiFetchCoroutine(this.this$0, this.$lang, null);
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, fetchCoroutine, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        return Unit.INSTANCE;
    }
}
