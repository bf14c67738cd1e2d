/*
 * Returns six string resource ids, one per band of ThresholdsUnitedStates;
 * WeatherThemeConfig.labels returns this list for the US region and whenever no region matches.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsUnitedStates extends LambdaBase implements Function0 {
  public static final LabelsUnitedStates INSTANCE = new LabelsUnitedStates();

  public LabelsUnitedStates() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.gc, R.string.gd, R.string.gf, R.string.gh, R.string.gi, R.string.gj});
  }
}
