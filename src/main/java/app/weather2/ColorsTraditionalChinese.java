/*
 * Returns five color resource ids, one per band of ThresholdsTraditionalChinese and in the same
 * order as those bounds; WeatherThemeConfig builds the list once through a lazy.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsTraditionalChinese extends LambdaBase implements Function0 {
  public static final ColorsTraditionalChinese INSTANCE = new ColorsTraditionalChinese();

  public ColorsTraditionalChinese() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.color.bk, R.color.bl, R.color.bm, R.color.bn, R.color.bo});
  }
}
