package app.weather.daily;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import ie.y;

import java.util.List;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

@e_2(
   m = "invokeSuspend",
   l = {},
   f = "DailyBriefService.kt",
   c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService$requestWeatherData$1$1$1"
)
public final class FetchWeatherCoroutine extends i_2 implements Function2 {
   public Object scope;
   public final DailyBriefService service;
   public final String cityKey;

   @Override
   public final Object invokeSuspend(Object result) {
      k_2.c(result);
      y launchScope = (y) this.scope;
      ObjectRef<CurrentConditionsModel> tempCurrentConditions = new ObjectRef<>();
      ObjectRef<List<ForecastsHourlyModel>> tempHourlyForecasts = new ObjectRef<>();
      ObjectRef<ForecastsDailyModel> tempDailyForecast = new ObjectRef<>();
      ObjectRef<GeoPositionModel> tempGeoPositions = new ObjectRef<>();
      // Each fetch stores its result and then asks whether the service can stop.
      StopServiceWhenLoaded stopService = new StopServiceWhenLoaded(tempCurrentConditions, tempHourlyForecasts, tempDailyForecast, tempGeoPositions, this.service);
      ie.e_2.a(launchScope, new FetchCurrentConditions(this.service, this.cityKey, tempCurrentConditions, stopService, null));
      ie.e_2.a(launchScope, new FetchDailyForecast(this.service, this.cityKey, tempDailyForecast, stopService, null));
      ie.e_2.a(launchScope, new FetchGeoPosition(this.service, this.cityKey, tempGeoPositions, stopService, null));
      return Unit.INSTANCE;
   }

   public FetchWeatherCoroutine(DailyBriefService service, String cityKey, d_2<? super FetchWeatherCoroutine> completion) {
      super(2, (d_2) completion);
      this.service = service;
      this.cityKey = cityKey;
   }

   @Override
   public final d_2<Unit> create(Object value, d_2<?> completion) {
      FetchWeatherCoroutine job = new FetchWeatherCoroutine(this.service, this.cityKey, (d_2) completion);
      job.scope = value;
      return (d_2<Unit>) (d_2) job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FetchWeatherCoroutine job = (FetchWeatherCoroutine) (Object) this.create((y) scope, (d_2) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }
}
