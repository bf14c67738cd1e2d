/*
 * Callback that ignores its boolean argument and refreshes only the daily pager list of a daily
 * forecast holder; unlike PagerRefreshAllLambda, it leaves the hourly list untouched.
 */
package app.weather.ui3;

import app.ui.binding.HourlyBinding;

import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class PagerRefreshBoolLambda extends LambdaBase implements Function1 {
    public final DailyForecastHolder viewModel;

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        PagerRecyclerView dailyForecastList = ((HourlyBinding) viewModel.binding).dailyList;
        String dailyListName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(dailyForecastList, dailyListName);
        // notifyAdapter receives the list itself, so the holder decides how that list's adapter is
        // updated.
        viewModel.notifyAdapter(dailyForecastList);
        return Unit.INSTANCE;
    }

    public PagerRefreshBoolLambda(DailyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
