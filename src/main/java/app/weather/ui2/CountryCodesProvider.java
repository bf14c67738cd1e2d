/*
 * Supplies a fixed list of eight resolved strings as a Kotlin Function0 singleton.
 * RadarMapFragment wraps it in a lazy and checks the device's upper-cased locale country against
 * this list.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class CountryCodesProvider extends LambdaBase implements Function0 {
  public static final CountryCodesProvider INSTANCE = new CountryCodesProvider();

  public CountryCodesProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return CollectionsKt.listOf(new String[]{Preconditions.resolve(""), Preconditions.resolve(""), Preconditions.resolve(""), Preconditions.resolve(""),
      Preconditions.resolve(""), Preconditions.resolve(""), Preconditions.resolve(""), Preconditions.resolve("")});
  }
}
