package app.weather;

import app.weather.e_2;

import ae.l_2;

import be.n_2;

import x5.q_2;

/**
 * Registers the API service definitions in the weather module.
 */
public final class WeatherModuleInit extends be.g_2 implements l_2 {
    public static final WeatherModuleInit INSTANCE = new WeatherModuleInit();

    @Override
    public final Object invoke(Object moduleArg) {
        df.a_2 module = (df.a_2) moduleArg;
        q_2.f(module, q_2.j(""));
        WeatherApiFactory weatherApiFactory = WeatherApiFactory.INSTANCE;
        ff.b_2 scopeQualifier = gf.a_2.f;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(WeatherApi.class), weatherApiFactory, 2), module);
        AqiApiFactory aqiApiFactory = AqiApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(AqiApi.class), aqiApiFactory, 2), module);
        RadarApiFactory radarApiFactory = RadarApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(RadarApi.class), radarApiFactory, 2), module);
        SecondaryApiFactory secondaryApiFactory = SecondaryApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(TrafficTestDevices.class), secondaryApiFactory, 2), module);
        return sd.l_2.a;
    }

    public WeatherModuleInit() {
        super(1);
    }
}
