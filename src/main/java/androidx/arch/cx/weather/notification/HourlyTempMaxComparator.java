/*
 * Orders two ForecastsHourlyModel items by temperature.value as a Kotlin Function2. setupPoints in
 * NotificationProvider4 passes it to Collections.max to find the hottest hour. A null model or a
 * null temperature counts as 0.0 instead of throwing.
 */
package androidx.arch.cx.weather.notification;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import lambdas.LambdaBase;

public final class HourlyTempMaxComparator extends LambdaBase implements Function2 {
   public static final HourlyTempMaxComparator INSTANCE = new HourlyTempMaxComparator();

   @Override
   public final Object invoke(Object first, Object second) {
      ForecastsHourlyModel firstModel = (ForecastsHourlyModel)first;
      ForecastsHourlyModel secondModel = (ForecastsHourlyModel)second;
      // Starts at zero, so a missing second model or temperature compares as 0.0.
      float secondValue = 0.0F;
      MetricOrImperialModel firstTemperature;
      float firstValue;
      if (firstModel != null && (firstTemperature = firstModel.temperature) != null) {
         firstValue = firstTemperature.value;
      } else {
         firstValue = 0.0F;
      }

      if (secondModel != null) {
         MetricOrImperialModel secondTemperature = secondModel.temperature;
         if (secondTemperature != null) {
            secondValue = secondTemperature.value;
         }
      }

      // Float.compare keeps fractional gaps: 20.4 against 20.1 gives 1, where truncating the
      // difference to int would give 0.
      return Float.compare(firstValue, secondValue);
   }

   public HourlyTempMaxComparator() {
      super(2);
   }
}
