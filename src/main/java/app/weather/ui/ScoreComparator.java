/*
 * Compares two hourly temperature samples by subtracting their temp values. The result is
 * negative, zero or positive as the first is colder, equal or warmer: for example, 12 and 20 give
 * -8.
 */
package app.weather.ui;

import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;

public final class ScoreComparator extends LambdaBase implements Function2 {

   public static final ScoreComparator instance = new ScoreComparator();

   public ScoreComparator() {
      super(2);
   }

   // Missing samples count as a temperature of 0
   @Override
   public final Object invoke(Object p1, Object p2) {
      HourlyTemperatureCard.TempSample a = (HourlyTemperatureCard.TempSample) p1;
      HourlyTemperatureCard.TempSample b = (HourlyTemperatureCard.TempSample) p2;
      return (a != null ? a.temp : 0) - (b != null ? b.temp : 0);
   }
}
