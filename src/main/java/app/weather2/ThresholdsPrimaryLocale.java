/*
 * Returns six ascending inclusive upper bounds; colorFor places 250 in band 3, since 200 is below
 * it and 300 is not.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ThresholdsPrimaryLocale extends LambdaBase implements Function0 {
  public static final ThresholdsPrimaryLocale INSTANCE = new ThresholdsPrimaryLocale();

  public ThresholdsPrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{50, 100, 200, 300, 400, 500});
  }
}
