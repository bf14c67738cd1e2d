/*
 * Callback shared by the four weather fetches, checking on each call whether all four holders are
 * filled. When they are, it stops the service with stopSelf. It holds no state of its own, so it
 * can run any number of times.
 */
package app.weather.daily;

import kotlin.jvm.functions.Function0;

import android.app.Service;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyBriefService;

import java.util.List;

import kotlin.Unit;

public final class StopServiceWhenLoaded extends LambdaBase implements Function0 {
   /**
    * The four holders are the same objects the fetches write into, so every call sees their latest
    * stores.
    */
   public final ObjectRef<CurrentConditionsModel> currentConditions;
   public final ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts;
   public final ObjectRef<ForecastsDailyModel> dailyForecast;
   public final ObjectRef<GeoPositionModel> geoPosition;
   public final DailyBriefService service;

   // Stops the service once all four results are present.
   @Override
   public final Object invoke() {
      // With three holders filled and geoPosition still null the check fails; if that fetch never
      // succeeds, this never stops the service.
      if (this.currentConditions.element != null && this.hourlyForecasts.element != null && this.dailyForecast.element != null && this.geoPosition.element != null) {
         Service target = this.service;
         String action = DailyBriefService.ACTION_FETCH;
         // Exceptions from stopSelf are printed and not rethrown, so the fetch that called this
         // still finishes normally.
         try {
            target.stopSelf();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return Unit.INSTANCE;
   }

   public StopServiceWhenLoaded(ObjectRef<CurrentConditionsModel> currentConditions, ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts, ObjectRef<ForecastsDailyModel> dailyForecast, ObjectRef<GeoPositionModel> geoPosition, DailyBriefService service) {
      // Arity 0 matches the argument-free invoke.
      super(0);
      this.currentConditions = currentConditions;
      this.hourlyForecasts = hourlyForecasts;
      this.dailyForecast = dailyForecast;
      this.geoPosition = geoPosition;
      this.service = service;
   }
}
