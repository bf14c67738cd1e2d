/*
 * Returns six ascending inclusive upper bounds; values above 500 still land in band 5, because
 * colorFor's search leaves its index at the last entry.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ThresholdsUnitedStates extends LambdaBase implements Function0 {
  public static final ThresholdsUnitedStates INSTANCE = new ThresholdsUnitedStates();

  public ThresholdsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{50, 100, 150, 200, 300, 500});
  }
}
