/*
 * Resizes the hourly pager when a DailyForecastHolder's callback fires. If the pager's adapter is
 * a DailyForecastAdapter3, it sets that adapter's row limit from the refresh interval, notifies
 * the pager through the holder, and sets a minimum height that fits the adapter's item count.
 */
package app.weather.ui3;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.HourlyBinding;
import app.weather.ui.DailyForecastAdapter3;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class AdapterHeightUpdater extends LambdaBase implements Function1 {
   public final DailyForecastHolder owner;

   public AdapterHeightUpdater(DailyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      RecyclerView.Adapter adapter = ((HourlyBinding)this.owner.binding).hourlyPager.getAdapter();
      if (adapter instanceof DailyForecastAdapter3) {
         DailyForecastAdapter3 forecastAdapter = (DailyForecastAdapter3)adapter;
         // The limit is the refresh interval in hours plus two, so an interval of 3 gives a limit
         // of 5.
         forecastAdapter.customLimit = AppPreferences.instance.getRefreshIntervalHours() + 1 + 1;
         BaseForecastHolder holder = this.owner;
         PagerRecyclerView hourlyPager = ((HourlyBinding)holder.binding).hourlyPager;
         Preconditions.checkNotNullExpressionValue(hourlyPager, Preconditions.decode(""));
         // The height is taken from getItemCount after this notify. At density 2.0 a row is 112
         // px, so five items give 560 px. The +0.5F rounds the pixel value instead of truncating
         // it.
         holder.notifyAdapter(hourlyPager);
         // each row is 56dp high, converted to pixels
         ((HourlyBinding)this.owner.binding).hourlyPager
                 .setMinimumHeight(forecastAdapter.getItemCount()
                 * (int)(56 * Resources.getSystem().getDisplayMetrics().density + 0.5F));
      }

      return Unit.INSTANCE;
   }
}
