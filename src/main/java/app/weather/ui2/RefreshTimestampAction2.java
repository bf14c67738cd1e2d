package app.weather.ui2;

public final class RefreshTimestampAction2 extends be.g_2 implements ae.a_2 {

    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke() {
        this.fragment.lastUpdateTime = System.currentTimeMillis();

        this.fragment.getWeatherViewModel().refresh(this.fragment.getHourCount());

        return sd.l_2.a;
    }

    public RefreshTimestampAction2(WeatherDetailFragment3 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
