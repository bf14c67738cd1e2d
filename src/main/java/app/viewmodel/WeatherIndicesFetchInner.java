/*
 * Runs on the main dispatcher for WeatherIndicesFetchJob: it calls getAirQuality on the view
 * model's WeatherApiService with the captured locationKey and puts the returned list into
 * pageIndices only while the view model's location still has that key as its state. Nothing is
 * published when the location changed meanwhile, when the Resource is not a success, when its data
 * is null, or when it equals the list already held.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLog;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import kotlin.ResultKt;

import java.util.List;

/**
 * Loads the indices and publishes them while the location is still the current one.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestIndices$1$1", f = "WeatherViewModel.kt", l = 616, m = "invokeSuspend")
public final class WeatherIndicesFetchInner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WeatherViewModel viewModel;
    public final String locationKey;

    public WeatherIndicesFetchInner(WeatherViewModel viewModel, String locationKey, Continuation<? super WeatherIndicesFetchInner> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.locationKey = locationKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WeatherIndicesFetchInner(this.viewModel, this.locationKey, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WeatherIndicesFetchInner) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Resource resource;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                WeatherApiService weatherService = this.viewModel.locationRepository;
                String locationKey = this.locationKey;
                // Set first so a suspended call resumes in case 1 with the response in result,
                // rather than issuing a second request.
                this.label = 1;
                result = weatherService.getAirQuality(locationKey, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
        resource = (Resource) result;
        String str = this.locationKey;
        LocationObject locationObject = this.viewModel.getLocation();
        // Guards against stale responses: a response for key A that arrives after the location's
        // state became B is dropped. TextUtils.equals treats two nulls as equal, and getLocation
        // throws if no location has been set.
        if (TextUtils.equals(str, locationObject.state)) {
            WeatherViewModel weatherViewModel = this.viewModel;
            // indicesPage is the same LiveData as pageIndices, so this compares against the value
            // about to be replaced and skips notifying observers with an equal list; setValue
            // needs the main thread, which the enclosing withContext provides.
            if (weatherViewModel.isSuccess(resource) && !Preconditions.areEqual(weatherViewModel.indicesPage.getValue(), resource.data)) {
                Object obj = resource.data;
                if (obj != null) {
                    weatherViewModel.pageIndices.setValue((List) obj);
                }
            }
            // Logged whenever the key still matches, whether or not anything was published.
            AppLog.log("", "Cyxe", "MyJe");
        }
        return Unit.INSTANCE;
    }
}
