/*
 * Fetches a value through the view model's locationRepository and stores it in pageAqi if the view
 * model still shows the same location. It takes a CoroutineScope and a continuation, as a
 * withContext block does, and it calls setValue, so it must run on the main thread. After the
 * repository call, the response is published only if the key still matches, the call succeeded,
 * the value changed and it is not null.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import logging.AppLog;
import kotlin.ResultKt;
import checks.Preconditions;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestAqi$1$1", f = "WeatherViewModel.kt", l = {555}, m = "invokeSuspend")
public final class RequestAqiInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the repository call and 1 after it; any other value throws.
    public int state;
    public final WeatherViewModel viewModel;
    public final String locationKey;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                WeatherApiService weatherApiService = this.viewModel.locationRepository;
                float parseFloat = Float.parseFloat(this.viewModel.getLocation().name);
                float parseFloat2 = Float.parseFloat(this.viewModel.getLocation().country);
                // Set before the call so that a suspension resumes in case 1.
                this.state = 1;
                result = weatherApiService.getElevation(parseFloat, parseFloat2, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.text(""));
        }
        Resource resource = (Resource) result;
        // Ignore the response if the shown location changed meanwhile
        if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().key)) {
            // Skipping an unchanged value avoids a setValue that would notify observers for
            // nothing; for example, a response equal to the current pageAqi leaves it untouched.
            if (this.viewModel.isSuccess(resource) && !Preconditions.areEqual(this.viewModel.pageAqi.getValue(), resource.data)) {
                Object object = resource.data;
                if (object != null) {
                    ((MutableLiveData) this.viewModel.pageAqi).setValue(object);
                }
            }
            // Logged whenever the key matches, whether or not pageAqi changed.
            AppLog.log("", "Cyxe", "MyJe");
        }
        return Unit.INSTANCE;
    }

    public RequestAqiInnerCoroutine(WeatherViewModel currentWeatherViewModel, String str, Continuation<? super RequestAqiInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = currentWeatherViewModel;
        this.locationKey = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is unused, and a fresh instance starts at state 0.
        return (Continuation<Unit>) (Continuation) new RequestAqiInnerCoroutine(viewModel, locationKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestAqiInnerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
