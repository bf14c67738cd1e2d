/*
 * Compares Points by y for Collections.max in setupPoints. That call picks the largest y, the
 * point drawn lowest, as minTempPoint.
 */
package androidx.arch.cx.weather.notification;

import kotlin.jvm.functions.Function2;

import android.graphics.Point;

import lambdas.LambdaBase;

public final class MaxYComparator extends LambdaBase implements Function2 {
   public static final MaxYComparator INSTANCE = new MaxYComparator();

   @Override
   public final Object invoke(Object first, Object second) {
      Point firstPoint = (Point)first;
      Point secondPoint = (Point)second;
      // The sign of the y difference gives the order.
      return firstPoint.y - secondPoint.y;
   }

   public MaxYComparator() {
      super(2);
   }
}
