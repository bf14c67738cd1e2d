package app.weather;

import kotlin.Unit;
import lambdas.LambdaBase;

import app.weather.e_2;

import kotlin.jvm.functions.Function1;

import be.n_2;

import checks.Preconditions;

/**
 * Registers the API service definitions in the weather module.
 */
public final class WeatherModuleInit extends LambdaBase implements Function1 {
    public static final WeatherModuleInit INSTANCE = new WeatherModuleInit();

    @Override
    public final Object invoke(Object moduleArg) {
        df.a_2 module = (df.a_2) moduleArg;
        Preconditions.f(module, Preconditions.j(""));
        WeatherApiFactory weatherApiFactory = WeatherApiFactory.INSTANCE;
        ff.b_2 scopeQualifier = gf.a_2.f;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(WeatherApi.class), weatherApiFactory, 2), module);
        AqiApiFactory aqiApiFactory = AqiApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(AqiApi.class), aqiApiFactory, 2), module);
        RadarApiFactory radarApiFactory = RadarApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(RadarApi.class), radarApiFactory, 2), module);
        SecondaryApiFactory secondaryApiFactory = SecondaryApiFactory.INSTANCE;
        e_2.i(new ze.a_2<>(scopeQualifier, n_2.a(TrafficTestDevices.class), secondaryApiFactory, 2), module);
        return Unit.INSTANCE;
    }

    public WeatherModuleInit() {
        super(1);
    }
}
