/*
 * The daily-forecast request, one of three that CollectWeatherData starts together. It calls
 * getDailyForecast with the location key and suspends until the Resource arrives. The body resumes
 * through label and reads the response from the result argument. Only a successful Resource is
 * stored, as the ForecastsDailyModel in the shared holder, before onReady is called. An
 * unsuccessful one leaves the holder null, so the readiness check never passes for that run and
 * the day key stays unwritten for a later retry.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.CoroutineScope;

import app.weather.repository.WeatherApiService;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.weather2.Resource;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1$2",
		f = "EveryDayPushWork.kt",
		l = {126},
		m = "invokeSuspend")
public final class FetchDailyForecast extends SuspendLambda
		implements Function2<Object, Object, Object> {
    // 0 before the request, 1 after resuming with its response; any other value throws.
    public int label;

    public final EveryDayPushWork work;

    // Shared with ShowNotificationIfReady; showNotification reads its dailyForecasts list, taking
    // the first entry and, at night, the second.
    public final ObjectRef<ForecastsDailyModel> forecast;

    public final String locationKey;

    public final Function0<Unit> onReady;

    public FetchDailyForecast(
            EveryDayPushWork work,
            String locationKey,
            ObjectRef<ForecastsDailyModel> forecast,
            Function0<Unit> onReady,
            Continuation<? super FetchDailyForecast> continuation) {
        super(2, (Continuation) continuation);
        this.work = work;
        this.locationKey = locationKey;
        this.forecast = forecast;
        this.onReady = onReady;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object response;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                WeatherApiService apiService = this.work.weatherRepository;
                String key = this.locationKey;
                this.label = 1;
                response = apiService.getDailyForecast(10, key, false, true, this);
                if(response == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resumption the response arrives as the result argument, which throwOnFailure
                // has just checked.
                response = result;
                break;
            default:
                throw new IllegalStateException(Preconditions.j(""));
            }

        BaseWorker worker = this.work;
        Resource resource = (Resource) response;
        // On failure onReady is skipped; the other two fetches can still fill their holders, but
        // nothing is shown.
        if(worker.isSuccess(resource)) {
            this.forecast.element = (ForecastsDailyModel) resource.data;
            this.onReady.invoke();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The holder and the callback are shared by reference, so a new instance reports into the
        // same state.
        return (Continuation<Unit>) (Continuation) (new FetchDailyForecast(
                this.work, this.locationKey, this.forecast, this.onReady, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FetchDailyForecast) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
