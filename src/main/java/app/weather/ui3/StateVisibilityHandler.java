/*
 * Switches a DailyForecastHolder's view by an Integer state. State 1 shows the hourly pager, hides
 * the daily pager and empty view, and sets the hourly-list icon. State 2 hides the hourly pager,
 * shows the daily pager and empty view, and sets the daily-list icon.
 */
package app.weather.ui3;

import android.view.View;

import app.ui.binding.HourlyBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class StateVisibilityHandler extends LambdaBase implements Function1 {
   public final DailyForecastHolder owner;

   public StateVisibilityHandler(DailyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Integer state = (Integer)value;
      // A null state or any value other than 1 or 2, such as 0, changes nothing, so the current
      // visibility stays.
      if (state == null || state.intValue() != 1) {
         if (state != null && state.intValue() == 2) {
            View hourlyPager = ((HourlyBinding)this.owner.binding).hourlyPager;
            Preconditions.checkNotNullExpressionValue(hourlyPager, Preconditions.decode(""));
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a hidden pager takes no layout
            // space.
            hourlyPager.setVisibility(8);
            View dailyPager = ((HourlyBinding)this.owner.binding).dailyPager;
            Preconditions.checkNotNullExpressionValue(dailyPager, Preconditions.decode(""));
            dailyPager.setVisibility(0);
            View emptyView = ((HourlyBinding)this.owner.binding).emptyView;
            Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
            emptyView.setVisibility(0);
            ((HourlyBinding)this.owner.binding).statusIcon.setImageResource(R.mipmap.ic_daily_list);
         }
      } else {
         // This branch runs only for a non-null 1, the one case where the outer test fails.
         View dailyPager = ((HourlyBinding)this.owner.binding).dailyPager;
         Preconditions.checkNotNullExpressionValue(dailyPager, Preconditions.decode(""));
         dailyPager.setVisibility(8);
         View emptyView = ((HourlyBinding)this.owner.binding).emptyView;
         Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
         emptyView.setVisibility(8);
         View hourlyPager = ((HourlyBinding)this.owner.binding).hourlyPager;
         Preconditions.checkNotNullExpressionValue(hourlyPager, Preconditions.decode(""));
         hourlyPager.setVisibility(0);
         ((HourlyBinding)this.owner.binding).statusIcon.setImageResource(R.mipmap.ic_hourly_list);
      }

      return Unit.INSTANCE;
   }
}
