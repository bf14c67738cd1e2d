/*
 * Callback that ignores its integer argument and refreshes both pager lists of a daily forecast
 * holder through the holder's notifyAdapter, the daily list first and then the hourly list.
 */
package app.weather.ui3;

import app.ui.binding.HourlyBinding;

import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class PagerRefreshAllLambda extends LambdaBase implements Function1 {
    public final DailyForecastHolder viewModel;

    @Override
    public final Object invoke(Object value) {
        Integer number = (Integer) value;
        // The holder's binding is cast to HourlyBinding, so it must be of that type or the cast
        // throws ClassCastException.
        PagerRecyclerView dailyForecastList = ((HourlyBinding) viewModel.binding).dailyList;
        String dailyListName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(dailyForecastList, dailyListName);
        // Each list is checked for null on its own, so a missing hourly list fails only after the
        // daily list has already been refreshed.
        viewModel.notifyAdapter(dailyForecastList);
        PagerRecyclerView hourlyForecastList = ((HourlyBinding) viewModel.binding).hourlyList;
        String hourlyListName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(hourlyForecastList, hourlyListName);
        viewModel.notifyAdapter(hourlyForecastList);
        return Unit.INSTANCE;
    }

    public PagerRefreshAllLambda(DailyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
