/*
 * A singleton two-argument function that compares two Integer frame times through
 * Preconditions.compare. RadarMapFragment wraps it in a DualModeComparator to sort a series' frame
 * times.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;

public final class TimestampComparator extends LambdaBase implements Function2 {
  public static final TimestampComparator INSTANCE = new TimestampComparator();

  @Override
  public final Object invoke(Object first, Object second) {
    Integer left = (Integer) first;
    Integer right = (Integer) second;
    int leftValue = left;
    Preconditions.checkExpression(right, Preconditions.resolve(""));
    return Preconditions.compare(leftValue, right);
  }

  public TimestampComparator() {
    super(2);
  }
}
