/*
 * Returns five string resource ids, one per band of ThresholdsTraditionalChinese;
 * WeatherThemeConfig.labels returns this list when the region matches Locale.TRADITIONAL_CHINESE
 * and no earlier check did.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsTraditionalChinese extends LambdaBase implements Function0 {
  public static final LabelsTraditionalChinese INSTANCE = new LabelsTraditionalChinese();

  public LabelsTraditionalChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.g8, R.string.g9, R.string.g_, R.string.ga, R.string.gb});
  }
}
