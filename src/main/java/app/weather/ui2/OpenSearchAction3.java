/*
 * Click action for a weather detail fragment: it opens the search screen, passing true to the
 * launcher, and logs an analytics event.
 */
package app.weather.ui2;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import app.ads.EventTracker;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSearchAction3 extends Lambda implements Function0 {
   public final WeatherDetailFragment fragment;

   public OpenSearchAction3(WeatherDetailFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Context context = this.fragment.getContext();
      // A detached fragment has no context, so the launch is skipped, but the event below is still
      // logged.
      if (context != null) {
         SearchActivity.Companion.launch(context, true);
      }

      EventTracker.logEvent(Preconditions.decode(""));
      return Unit.INSTANCE;
   }
}
