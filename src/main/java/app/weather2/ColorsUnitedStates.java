/*
 * Returns six color resource ids, one per band of ThresholdsUnitedStates;
 * WeatherThemeConfig.colors also returns this list when no region setting matches.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsUnitedStates extends LambdaBase implements Function0 {
  public static final ColorsUnitedStates INSTANCE = new ColorsUnitedStates();

  public ColorsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.color.bp, R.color.bq, R.color.br, R.color.bs, R.color.bt, R.color.bu});
  }
}
