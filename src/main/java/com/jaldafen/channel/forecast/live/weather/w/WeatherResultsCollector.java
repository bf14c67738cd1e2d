/*
 * Completion callback shared by the four fetchers of one weather request. Each fetcher calls it
 * after filling its own holder. Each call checks all four holders, and only when every one is
 * non-null does it mark the worker as having fetched data. Unless the worker has been stopped, it
 * then launches UpdateWeatherDataCoroutine with the four values on the main dispatcher. Calls that
 * find any holder still empty do nothing, so whichever fetcher finishes last normally triggers the
 * update.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.scheduler.UpdateWeatherDataCoroutine;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WeatherResultsCollector extends Lambda implements Function0 {
    /**
     * The four holders are the same objects the fetchers write into, not copies.
     */
    public final Ref.ObjectRef<CurrentConditionsModel> currentConditions;
    public final Ref.ObjectRef<ForecastsDailyModel> dailyForecast;
    public final Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts;
    public final Ref.ObjectRef<GeoPositionModel> geoPosition;
    public final WorkDataWork work;

    public WeatherResultsCollector(Ref.ObjectRef<CurrentConditionsModel> valueHolder, Ref.ObjectRef<List<ForecastsHourlyModel>> valueHolder2, Ref.ObjectRef<ForecastsDailyModel> valueHolder3, Ref.ObjectRef<GeoPositionModel> valueHolder4, WorkDataWork workDataWork) {
        // Declares a Kotlin lambda of arity zero.
        super(0);
        this.currentConditions = valueHolder;
        this.hourlyForecasts = valueHolder2;
        this.dailyForecast = valueHolder3;
        this.geoPosition = valueHolder4;
        this.work = workDataWork;
    }

    @Override
    public final Object invoke() {
        // Each holder is read once into a local, so the check and the launched update use the same
        // values.
        CurrentConditionsModel currentConditionsModel = this.currentConditions.element;
        List list = this.hourlyForecasts.element;
        ForecastsDailyModel value = this.dailyForecast.element;
        GeoPositionModel model = this.geoPosition.element;
        // only once every request has delivered its data
        if (currentConditionsModel != null && list != null && value != null && model != null) {
            // Set before the stopped check, so doWork reports success even when a stopped worker
            // skips the update.
            this.work.dataFetched = true;
            if (!this.work.isStopped()) {
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // Launched in GlobalScope, so it is not a child of the request scope; the worker's
                // blocking call does not wait for it, and doWork may return before it runs.
                BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new UpdateWeatherDataCoroutine(this.work, currentConditionsModel, list, value, model, null));
            }
        }

        return Unit.INSTANCE;
    }
}
