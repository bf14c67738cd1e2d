/*
 * Zero-argument callback that launches SearchActivity from a WeatherFragment2's context, passing
 * true as the second argument.
 */
package app.weather.ui2;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class OpenSearchLambda extends LambdaBase implements Function0 {
   public final WeatherFragment2 detailFragment;

   @Override
   public final Object invoke() {
      // Unlike requireContext, getContext returns null when the fragment is not attached, and the
      // launch is then skipped.
      Context context = detailFragment.getContext();
      if (context != null) {
         SearchActivity.Companion.launch(context, true);
      }
      return Unit.INSTANCE;
   }

   public OpenSearchLambda(WeatherFragment2 detailFragment) {
      super(0);
      this.detailFragment = detailFragment;
   }
}
