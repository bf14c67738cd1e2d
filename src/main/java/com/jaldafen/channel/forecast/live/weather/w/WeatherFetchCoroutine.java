/*
 * Starts the four parallel requests of one widget refresh for a location key. It creates four
 * empty ObjectRef holders and one ResultsJoinCallback over them. It then launches
 * CurrentConditionsFetch, HourlyForecastFetch, DailyForecastFetch and GeoPositionFetch with async
 * in the scope it receives, each tied to its own holder and the shared callback. It does not wait
 * for them itself; RequestWeatherDataCoroutine runs it through withContext on the IO dispatcher,
 * which returns only after these child jobs finish.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherData$1$1",
   f = "WidgetWork.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WeatherFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create to the CoroutineScope the lambda is started in; the async calls use it, so the
   // fetches become children of that scope.
   public Object scope;
   public final WidgetWork work;
   public final String locationKey;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // Fresh holders for each run keep the results of one refresh from mixing with another; the
      // callback and the fetches share these same objects.
      ObjectRef<CurrentConditionsModel> currentHolder = new ObjectRef<>();
      ObjectRef<List<ForecastsHourlyModel>> hourlyHolder = new ObjectRef<>();
      ObjectRef<ForecastsDailyModel> dailyHolder = new ObjectRef<>();
      ObjectRef<GeoPositionModel> geoHolder = new ObjectRef<>();
      ResultsJoinCallback callbackFunction = new ResultsJoinCallback(currentHolder, hourlyHolder, dailyHolder, geoHolder, this.work);
      // EmptyCoroutineContext adds nothing, so each fetch inherits the scope's dispatcher, which
      // is the IO dispatcher when started from RequestWeatherDataCoroutine.
      BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentConditionsFetch(this.work, this.locationKey, currentHolder, callbackFunction, null));
      BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HourlyForecastFetch(this.work, this.locationKey, hourlyHolder, callbackFunction, null));
      BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyForecastFetch(this.work, this.locationKey, dailyHolder, callbackFunction, null));
      // The Deferred of the last fetch becomes this lambda's result; withContext passes it back,
      // and requestWeatherData ignores it.
      return BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeoPositionFetch(this.work, this.locationKey, geoHolder, callbackFunction, null));
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      WeatherFetchCoroutine coroutine = new WeatherFetchCoroutine(this.work, this.locationKey, (Continuation)completion);
      coroutine.scope = value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((WeatherFetchCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public WeatherFetchCoroutine(WidgetWork work, String locationKey, Continuation<? super WeatherFetchCoroutine> completion) {
      super(2, (Continuation)completion);
      this.work = work;
      this.locationKey = locationKey;
   }
}
