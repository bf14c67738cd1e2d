/*
 * Compares two android.graphics.Point values by y as a Kotlin Function2. drawDashedLine in
 * NotificationProvider4 passes it to Collections.max to find the largest y.
 */
package androidx.arch.cx.weather.notification;

import kotlin.jvm.functions.Function2;

import android.graphics.Point;

import lambdas.LambdaBase;

public final class DashedLineYComparator extends LambdaBase implements Function2 {
   public static final DashedLineYComparator INSTANCE = new DashedLineYComparator();

   @Override
   public final Object invoke(Object first, Object second) {
      Point firstPoint = (Point)first;
      Point secondPoint = (Point)second;
      // The result is negative, zero or positive as first.y is less than, equal to or greater than
      // second.y.
      return firstPoint.y - secondPoint.y;
   }

   public DashedLineYComparator() {
      super(2);
   }
}
