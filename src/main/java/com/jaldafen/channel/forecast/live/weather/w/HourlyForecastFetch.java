/*
 * Loads the hourly part of a widget refresh in a Kotlin coroutine: it passes 24, the location key
 * and two false flags to getHourlyForecastByCount on the worker's WeatherApiService. When the
 * worker's isSuccess accepts the Resource, its data is stored as a List of ForecastsHourlyModel in
 * the holder that ResultsJoinCallback reads, and onComplete runs. Like its three siblings, it
 * fills only its own holder and leaves publishing to the shared callback.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import app.weather.repository.WeatherApiService;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import app.weather2.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(
   c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherData$1$1$2",
   f = "WidgetWork.kt",
   l = {276},
   m = "invokeSuspend"
)
public final class HourlyForecastFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final WidgetWork work;
   public final String locationKey;
   // Created by WeatherFetchCoroutine for one refresh and read by ResultsJoinCallback; it stays
   // null until this fetch succeeds.
   public final ObjectRef<List<ForecastsHourlyModel>> holder;
   public final Function0<Unit> onComplete;

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      switch (this.label) {
         case 0: {
            ResultKt.throwOnFailure(obj);
            WeatherApiService weatherDataService = this.work.weatherRepository;
            String key = this.locationKey;
            this.label = 0x1;

            // Returns early with COROUTINE_SUSPENDED while the request is pending; the resumed
            // call lands in case 1 because label was set to 1 first.
            if ((obj = weatherDataService.getHourlyForecastByCount(24, key, false, false, this)) == suspended)
               return suspended;

            break;
         }
         case 1:
            ResultKt.throwOnFailure(obj);

            break;
         default:
            throw new IllegalStateException(Preconditions.j(""));
      }

      BaseWorker worker = this.work;
      Resource resource = (Resource) obj;
      if (worker.isSuccess(resource)) {

         // Only the List type is checked by this cast; element types are not checked until
         // elements are read.
         this.holder.element = (List<ForecastsHourlyModel>) resource.data;
         this.onComplete.invoke();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new HourlyForecastFetch(this.work, this.locationKey, this.holder,
                  this.onComplete, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke starts the lambda: it makes a fresh copy with create and runs it from label 0 with
      // Unit as the input.
      return ((HourlyForecastFetch)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public HourlyForecastFetch(WidgetWork work, String locationKey, ObjectRef<List<ForecastsHourlyModel>> holder,
         Function0<Unit> onComplete, Continuation<? super HourlyForecastFetch> completion) {
      super(2, (Continuation) completion);
      this.work = work;
      this.locationKey = locationKey;
      this.holder = holder;
      this.onComplete = onComplete;
   }
}
