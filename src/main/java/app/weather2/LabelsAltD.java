/*
 * Returns the same five string resource ids as LabelsAltC; WeatherThemeConfig holds the list in a
 * lazy also exposed as traditionalChineseList.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsAltD extends LambdaBase implements Function0 {
  public static final LabelsAltD INSTANCE = new LabelsAltD();

  public LabelsAltD() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.f3, R.string.ew, R.string.ey, R.string.f4, R.string.f5});
  }
}
