/*
 * Coroutine body that starts four independent fetches for one city key and returns without waiting
 * for them. It makes four empty holders and one StopServiceWhenLoaded that reads all four, then
 * launches FetchCurrentConditions, FetchHourlyForecast, FetchDailyForecast and FetchGeoPosition
 * with async in the scope it was created with. Each fetch fills its own holder and calls the
 * shared callback, and the callback stops the service once every holder is filled. The scope
 * reaches invokeSuspend through create, so create must run first.
 */
package app.weather.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   m = "invokeSuspend",
   l = {},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1$1"
)
public final class FetchWeatherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create from the value given to invoke; invokeSuspend casts it to CoroutineScope.
   public Object scope;
   public final DailyBriefService service;
   public final String cityKey;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope launchScope = (CoroutineScope) this.scope;
      // Each holder starts with a null element, which StopServiceWhenLoaded treats as not yet
      // loaded.
      ObjectRef<CurrentConditionsModel> tempCurrentConditions = new ObjectRef<>();
      ObjectRef<List<ForecastsHourlyModel>> tempHourlyForecasts = new ObjectRef<>();
      ObjectRef<ForecastsDailyModel> tempDailyForecast = new ObjectRef<>();
      ObjectRef<GeoPositionModel> tempGeoPositions = new ObjectRef<>();
      // Each fetch stores its result and then asks whether the service can stop.
      StopServiceWhenLoaded stopService = new StopServiceWhenLoaded(tempCurrentConditions, tempHourlyForecasts, tempDailyForecast, tempGeoPositions, this.service);
      // The null completion is replaced when async starts the lambda, since starting it goes
      // through create with a real completion.
      BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCurrentConditions(this.service, this.cityKey, tempCurrentConditions, stopService, null));
      // Each fetch gets its own holder but the same callback object.
      BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchHourlyForecast(this.service, this.cityKey, tempHourlyForecasts, stopService, null));
      BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDailyForecast(this.service, this.cityKey, tempDailyForecast, stopService, null));
      // The four are children of launchScope, so withContext in RequestWeatherDataJob completes
      // only after all of them finish.
      BuildersKt.async(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchGeoPosition(this.service, this.cityKey, tempGeoPositions, stopService, null));
      // The Deferred values are discarded; results travel only through the holders.
      return Unit.INSTANCE;
   }

   public FetchWeatherCoroutine(DailyBriefService service, String cityKey, Continuation<? super FetchWeatherCoroutine> completion) {
      super(2, (Continuation) completion);
      this.service = service;
      this.cityKey = cityKey;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      FetchWeatherCoroutine job = new FetchWeatherCoroutine(this.service, this.cityKey, (Continuation) completion);
      // Stores the scope for invokeSuspend, which runs immediately afterwards in invoke.
      job.scope = value;
      return (Continuation<Unit>) (Continuation) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FetchWeatherCoroutine job = (FetchWeatherCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // No state machine here, so this never suspends and Unit is returned directly.
      job.invokeSuspend(unit);
      return unit;
   }
}
