package app.weather.ui3;

/** 数值变化时刷新整卡展示。 */
public final class ForecastRefreshObserver extends be.g_2 implements ae.l_2 {
    public final DailyForecastCard target;

    @Override
    public final Object invoke(Object calmUpdate) {
        calmUpdate = (Integer) calmUpdate;
        target.bindForecast();
        return sd.l_2.a;
    }

    public ForecastRefreshObserver(DailyForecastCard target) {
        super(1);
        this.target = target;
    }
}
