/*
 * Suspending body that asks the weather service's getLocationKey for the given language and
 * publishes the returned resource into the weather view model's aqiV2Live. It runs as a two-step
 * state machine: label 0 starts the call and may suspend, label 1 resumes with the call's result,
 * and both paths meet at the publishing step. WeatherAqiRequest runs it through withContext on the
 * main dispatcher, which matters because the result is written with setValue.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weather2.Resource;
import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;
import app.weather.repository.WeatherApiService;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqiV2$1$1", f = "WeatherViewModel.kt", l = {588}, m = "invokeSuspend")
public final class AqiFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $lang;
    // Resume point: 0 before the service call, 1 after it; any other value means the coroutine was
    // resumed in an invalid state, and it throws IllegalStateException.
    public int label;
    public final WeatherViewModel this$0;

    public AqiFetchCoroutine(WeatherViewModel weatherViewModel, String lang, Continuation<? super AqiFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = weatherViewModel;
        this.$lang = lang;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new AqiFetchCoroutine(this.this$0, this.$lang, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AqiFetchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            WeatherApiService service = this.this$0.locationRepository;
            String lang = this.$lang;
            this.label = 1;
            result = service.getLocationKey(lang, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        Resource<AqiV2Model> resource = (Resource<AqiV2Model>) result;
        // Rewraps the result instead of publishing it as is: only data and flag are kept, and a
        // null flag becomes false. setValue must run on the main thread, which the withContext
        // call in WeatherAqiRequest provides.
        this.this$0.aqiV2Live.setValue(new Resource<>(0, resource.data, null, resource.flag != null ? resource.flag.booleanValue() : false));
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        return Unit.INSTANCE;
    }
}
