package app.weather.ui2;

import app.weather.ui.DailyForecastAdapter;

public final class AdapterRefreshAction2 extends be.g_2 implements ae.l_2 {

    public final DailyForecastAdapter adapter;

    @Override
    public final Object invoke(Object from) {
        var ref = this.adapter;
        ref.notifyItemChanged(ref.dayCount + 2 - 1);

        return sd.l_2.a;
    }

    public AdapterRefreshAction2(DailyForecastAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
