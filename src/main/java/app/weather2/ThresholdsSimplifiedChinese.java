/*
 * Returns six ascending inclusive upper bounds, the same as ThresholdsUnitedStates; a value of
 * exactly 150 lands in band 2, not band 3.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ThresholdsSimplifiedChinese extends LambdaBase implements Function0 {
  public static final ThresholdsSimplifiedChinese INSTANCE = new ThresholdsSimplifiedChinese();

  public ThresholdsSimplifiedChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{50, 100, 150, 200, 300, 500});
  }
}
