package app.weather.ui3;

import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;

import app.ui.binding.HourlyBinding;

/** 数据变化时刷新两个列表的适配器。 */
public final class PagerRefreshObserver extends be.g_2 implements ae.l_2 {
    public final DailyForecastHolder target;

    @Override
    public final Object invoke(Object index) {
        DailyForecastHolder holder = target;
        PagerRecyclerView recyclerView = ((HourlyBinding) holder.binding).recyclerView;
        holder.notifyAdapter(recyclerView);
        DailyForecastHolder pagerHolder = target;
        PagerRecyclerView pagerList = ((HourlyBinding) pagerHolder.binding).pagerRecyclerView;
        pagerHolder.notifyAdapter(pagerList);
        return sd.l_2.a;
    }

    public PagerRefreshObserver(DailyForecastHolder target) {
        super(1);
        this.target = target;
    }
}
