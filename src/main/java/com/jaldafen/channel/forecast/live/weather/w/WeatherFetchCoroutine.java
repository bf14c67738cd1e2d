package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import ie.CoroutineScope;
import ie.e_2;

import java.util.List;

import kotlin.Unit;

import coroutine.context.Continuation;

import wd.DebugMetadata;
import wd.SuspendLambda;

@DebugMetadata(
   c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherData$1$1",
   f = "WidgetWork.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WeatherFetchCoroutine extends SuspendLambda implements Function2 {
   public Object scope;
   public final WidgetWork work;
   public final String locationKey;

   @Override
   public final Object invokeSuspend(Object result) {
      k_2.c(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      ObjectRef<CurrentConditionsModel> currentHolder = new ObjectRef<>();
      ObjectRef<List<ForecastsHourlyModel>> hourlyHolder = new ObjectRef<>();
      ObjectRef<ForecastsDailyModel> dailyHolder = new ObjectRef<>();
      ObjectRef<GeoPositionModel> geoHolder = new ObjectRef<>();
      ResultsJoinCallback callbackFunction = new ResultsJoinCallback(currentHolder, hourlyHolder, dailyHolder, geoHolder, this.work);
      e_2.a(coroutineScope, new CurrentConditionsFetch(this.work, this.locationKey, currentHolder, callbackFunction, null));
      e_2.a(coroutineScope, new HourlyForecastFetch(this.work, this.locationKey, hourlyHolder, callbackFunction, null));
      e_2.a(coroutineScope, new DailyForecastFetch(this.work, this.locationKey, dailyHolder, callbackFunction, null));
      return e_2.a(coroutineScope, new GeoPositionFetch(this.work, this.locationKey, geoHolder, callbackFunction, null));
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
