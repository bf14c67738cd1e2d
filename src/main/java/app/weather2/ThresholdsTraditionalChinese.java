/*
 * Returns five ascending inclusive upper bounds; 199 lands in band 2 and 200 lands in band 3,
 * since 200 exceeds 199.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ThresholdsTraditionalChinese extends LambdaBase implements Function0 {
  public static final ThresholdsTraditionalChinese INSTANCE = new ThresholdsTraditionalChinese();

  public ThresholdsTraditionalChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{50, 100, 199, 299, 500});
  }
}
