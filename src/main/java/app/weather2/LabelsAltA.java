/*
 * Returns six string resource ids, identical to LabelsAltE; WeatherThemeConfig holds the list in a
 * lazy that it also exposes as simplifiedChineseList.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsAltA extends LambdaBase implements Function0 {
  public static final LabelsAltA INSTANCE = new LabelsAltA();

  public LabelsAltA() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.f3, R.string.ew, R.string.ey, R.string.f4, R.string.f5, R.string.f6});
  }
}
