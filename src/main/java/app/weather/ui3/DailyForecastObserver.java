package app.weather.ui3;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

/** 预报数据观察器，驱动 DailyForecastCard.bindForecast。 */
public final class DailyForecastObserver extends be.g_2 implements ae.l_2 {
    public final DailyForecastCard owner;

    @Override
    public final Object invoke(Object input) {
        ForecastsDailyModel forecast = (ForecastsDailyModel) input;
        DailyForecastCard card = owner;
        card.forecast = forecast;
        card.bindForecast();
        return sd.l_2.a;
    }

    public DailyForecastObserver(DailyForecastCard owner) {
        super(1);
        this.owner = owner;
    }
}
