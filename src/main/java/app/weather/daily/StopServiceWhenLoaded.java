package app.weather.daily;

import kotlin.jvm.functions.Function0;

import android.app.Service;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import be.m_2;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import java.util.List;

import kotlin.Unit;

public final class StopServiceWhenLoaded extends LambdaBase implements Function0 {
   public final m_2<CurrentConditionsModel> currentConditions;
   public final m_2<List<ForecastsHourlyModel>> hourlyForecasts;
   public final m_2<ForecastsDailyModel> dailyForecast;
   public final m_2<GeoPositionModel> geoPosition;
   public final DailyBriefService service;

   // Stops the service once all four results are present.
   @Override
   public final Object invoke() {
      if (this.currentConditions.s != null && this.hourlyForecasts.s != null && this.dailyForecast.s != null && this.geoPosition.s != null) {
         Service target = this.service;
         String action = DailyBriefService.ACTION_FETCH;
         try {
            target.stopSelf();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return Unit.INSTANCE;
   }

   public StopServiceWhenLoaded(m_2<CurrentConditionsModel> currentConditions, m_2<List<ForecastsHourlyModel>> hourlyForecasts, m_2<ForecastsDailyModel> dailyForecast, m_2<GeoPositionModel> geoPosition, DailyBriefService service) {
      super(0);
      this.currentConditions = currentConditions;
      this.hourlyForecasts = hourlyForecasts;
      this.dailyForecast = dailyForecast;
      this.geoPosition = geoPosition;
      this.service = service;
   }
}
