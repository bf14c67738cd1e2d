/*
 * A DailyForecastHolder callback that ignores its value and passes both pagers of the holder's
 * HourlyBinding to notifyAdapter, the hourly pager first and then the daily pager.
 */
package app.weather.ui3;

import app.ui.binding.HourlyBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class HourlyListSetup extends LambdaBase implements Function1 {
   public final DailyForecastHolder owner;

   public HourlyListSetup(DailyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      BaseForecastHolder holder = this.owner;
      PagerRecyclerView hourlyPager = ((HourlyBinding)holder.binding).hourlyPager;
      Preconditions.checkNotNullExpressionValue(hourlyPager, Preconditions.decode(""));
      // Unlike AdapterHeightUpdater, this sets no row limit or minimum height; it only notifies
      // the two pagers.
      holder.notifyAdapter(hourlyPager);
      holder = this.owner;
      PagerRecyclerView dailyPager = ((HourlyBinding)holder.binding).dailyPager;
      Preconditions.checkNotNullExpressionValue(dailyPager, Preconditions.decode(""));
      holder.notifyAdapter(dailyPager);
      return Unit.INSTANCE;
   }
}
