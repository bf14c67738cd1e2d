/*
 * Returns five color resource ids, one per band of ThresholdsOther; WeatherThemeConfig builds the
 * list once through a lazy, and colorFor picks an entry by band index.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsOther extends LambdaBase implements Function0 {
  public static final ColorsOther INSTANCE = new ColorsOther();

  public ColorsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.color.bf, R.color.bg, R.color.bh, R.color.bi, R.color.bj});
  }
}
