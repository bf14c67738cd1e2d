/*
 * Returns five ascending upper bounds, 25 to 500; a value of 30 lands in band 1 because each bound
 * is inclusive.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ThresholdsOther extends LambdaBase implements Function0 {
  public static final ThresholdsOther INSTANCE = new ThresholdsOther();

  public ThresholdsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{25, 50, 100, 200, 500});
  }
}
