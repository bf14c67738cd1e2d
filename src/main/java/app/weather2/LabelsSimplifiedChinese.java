/*
 * Returns six string resource ids, one per band of ThresholdsSimplifiedChinese;
 * WeatherThemeConfig.labels returns this list when the region matches Locale.SIMPLIFIED_CHINESE
 * and no earlier check did.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsSimplifiedChinese extends LambdaBase implements Function0 {
  public static final LabelsSimplifiedChinese INSTANCE = new LabelsSimplifiedChinese();

  public LabelsSimplifiedChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.eu, R.string.ev, R.string.ex, R.string.ez, R.string.f0, R.string.f1});
  }
}
