/*
 * A singleton Function0 that yields a fixed list of six string resource ids. RadarMapFragment
 * reads it lazily for its layer tab titles and its initial layer title text.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class LegendLabelIds extends LambdaBase implements Function0 {
  public static final LegendLabelIds INSTANCE = new LegendLabelIds();

  @Override
  public final Object invoke() {
    return CollectionsKt.listOf(new Integer[]{R.string.sk, R.string.vp, R.string.wv, R.string.sl, R.string.il, R.string.wf});
  }

  public LegendLabelIds() {
    super(0);
  }
}
