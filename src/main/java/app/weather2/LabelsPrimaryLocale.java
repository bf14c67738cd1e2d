/*
 * Returns six string resource ids, one per band of ThresholdsPrimaryLocale;
 * WeatherThemeConfig.labels returns this list when matchesRegion accepts the primary locale and
 * rejects Locale.US.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class LabelsPrimaryLocale extends LambdaBase implements Function0 {
  public static final LabelsPrimaryLocale INSTANCE = new LabelsPrimaryLocale();

  public LabelsPrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.fk, R.string.fm, R.string.fo, R.string.fq, R.string.fr, R.string.fs});
  }
}
