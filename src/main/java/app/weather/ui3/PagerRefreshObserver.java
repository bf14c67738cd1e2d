/*
 * On each emission it ignores the value and forces full refreshes of both lists in the target
 * holder's binding, first the main list and then the pager list. It does this through
 * notifyAdapter, which skips any list that has no adapter.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;

import app.ui.binding.HourlyBinding;

/** 数据变化时刷新两个列表的适配器。 */
public final class PagerRefreshObserver extends LambdaBase implements Function1 {
    public final DailyForecastHolder target;

    @Override
    public final Object invoke(Object index) {
        DailyForecastHolder holder = target;
        PagerRecyclerView recyclerView = ((HourlyBinding) holder.binding).recyclerView;
        holder.notifyAdapter(recyclerView);
        DailyForecastHolder pagerHolder = target;
        PagerRecyclerView pagerList = ((HourlyBinding) pagerHolder.binding).pagerRecyclerView;
        pagerHolder.notifyAdapter(pagerList);
        return Unit.INSTANCE;
    }

    public PagerRefreshObserver(DailyForecastHolder target) {
        super(1);
        this.target = target;
    }
}
