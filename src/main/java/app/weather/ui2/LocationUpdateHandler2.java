package app.weather.ui2;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

public final class LocationUpdateHandler2 extends be.g_2 implements ae.l_2 {
    public final WeatherFragment2 fragment;

    public LocationUpdateHandler2(WeatherFragment2 weatherFragment) {
        super(1);
        this.fragment = weatherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GeoPositionModel locationModel = (GeoPositionModel) obj;
        x5.q_2.f(locationModel, x5.q_2.j("Ljc="));
        WeatherFragment2 weatherFragment = this.fragment;
        WeatherFragment2.Companion companion = WeatherFragment2.Companion;
        weatherFragment.getViewModel().selectLocation(locationModel);
        return sd.l_2.a;
    }
}
