/*
 * Returns five string resource ids, one per band of ThresholdsOther; WeatherThemeConfig.labels
 * returns this list when the secondary locale's region is selected.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsOther extends LambdaBase implements Function0 {
  public static final LabelsOther INSTANCE = new LabelsOther();

  public LabelsOther() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.f9, R.string.f_, R.string.fa, R.string.fb, R.string.fc});
  }
}
