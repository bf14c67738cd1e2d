/*
 * Returns six color resource ids, one per band of ThresholdsSimplifiedChinese and in the same
 * order as those bounds; WeatherThemeConfig builds the list once through a lazy.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsSimplifiedChinese extends LambdaBase implements Function0 {
  public static final ColorsSimplifiedChinese INSTANCE = new ColorsSimplifiedChinese();

  public ColorsSimplifiedChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.color.b_, R.color.ba, R.color.bb, R.color.bc, R.color.bd, R.color.be});
  }
}
