/*
 * Delivers freshly fetched weather models to the widgets from a coroutine. invoke builds a new
 * instance through create, which copies the captured worker and models and stores the scope, then
 * runs invokeSuspend in a single pass with no suspension point. That pass takes the worker's
 * application context and calls WidgetUpdater.onWeatherDataUpdated with the current conditions,
 * the hourly list, the daily forecast and the geo position. A Throwable thrown there is caught: a
 * message is queued to the Crashlytics log, the exception is recorded, and Unit is returned either
 * way.
 */
package app.scheduler;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.work.ListenableWorker;

import errors.ExceptionUtils;

import kotlin.ResultKt;

import com.jaldafen.channel.forecast.live.weather.w.WorkDataWork;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork$updateWeatherData$1", f = "WorkDataWork.kt", l = {}, m = "invokeSuspend")
public final class UpdateWeatherDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkDataWork work;

    public final CurrentConditionsModel model;

    public final List<ForecastsHourlyModel> hourlyForecasts;

    public final ForecastsDailyModel dailyForecast;

    public final GeoPositionModel geoPosition;

    // Receives the object passed to create and is read back as a CoroutineScope in invokeSuspend.
    public Object scope;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is started with a failed result, before any widget work
        // begins.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ListenableWorker listenableWorker = work;
        CurrentConditionsModel currentConditionsModel = model;
        List<ForecastsHourlyModel> hourlyForecasts = this.hourlyForecasts;
        ForecastsDailyModel forecastsDailyModel = dailyForecast;
        GeoPositionModel geoPositionModel = geoPosition;
        try {
            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
            Context applicationContext = listenableWorker.getApplicationContext();
            // Throws when the context is null; because it sits inside the try, that failure is
            // reported like any other instead of escaping.
            Preconditions.checkExpressionNotNull(applicationContext, Preconditions.decode(""));
            widgetUpdater.onWeatherDataUpdated(applicationContext, currentConditionsModel, hourlyForecasts, forecastsDailyModel, geoPositionModel);
        } catch (Throwable error) {
            String message = ExceptionUtils.concat("", new StringBuilder(), "");
            Preconditions.checkResultNotNull(message, Preconditions.decode(""));
            // Log the message, then record the failure; neither step may throw.
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(core);
                // Milliseconds since the Crashlytics core started, handed to the report task
                // together with the message.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                // This call only queues the task on the controller's background worker; the log
                // entry is written later.
                controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                // Records the caught exception itself, separately from the log message queued
                // above.
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateWeatherDataCoroutine(WorkDataWork work, CurrentConditionsModel model, List<ForecastsHourlyModel> hourlyForecasts, ForecastsDailyModel dailyForecast, GeoPositionModel geoPosition, Continuation<? super UpdateWeatherDataCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.work = work;
        this.model = model;
        this.hourlyForecasts = hourlyForecasts;
        this.dailyForecast = dailyForecast;
        this.geoPosition = geoPosition;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance from create, so this object's own scope field stays as
        // it was.
        return ((UpdateWeatherDataCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured worker and models into the new instance; only the scope and the
        // completion differ.
        UpdateWeatherDataCoroutine instance = new UpdateWeatherDataCoroutine(work, model, hourlyForecasts, dailyForecast, geoPosition, (Continuation) completion);
        instance.scope = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }
}
