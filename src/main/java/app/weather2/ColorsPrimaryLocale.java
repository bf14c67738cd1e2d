/*
 * Returns six color resource ids, one per band of ThresholdsPrimaryLocale; the first, R.color.b4,
 * is also colorFor's fallback when a band index is out of range.
 */
package app.weather2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

public final class ColorsPrimaryLocale extends LambdaBase implements Function0 {
  public static final ColorsPrimaryLocale INSTANCE = new ColorsPrimaryLocale();

  public ColorsPrimaryLocale() {
    super(0);
  }

  @Override
  public Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.color.b4, R.color.b5, R.color.b6, R.color.b7, R.color.b8, R.color.b9});
  }
}
