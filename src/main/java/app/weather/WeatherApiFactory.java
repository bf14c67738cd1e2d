package app.weather;

import ae.p_2;

import be.n_2;

import network.ServiceCreator;

import pe.a0_2;

import x5.q_2;

/**
 * Definition that creates the {@link WeatherApi} service.
 */
public final class WeatherApiFactory extends be.g_2 implements p_2 {
    public static final WeatherApiFactory INSTANCE = new WeatherApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        hf.a_2 scope = (hf.a_2) scopeArg;
        ef.a_2 parameters = (ef.a_2) parametersArg;
        q_2.f(scope, q_2.j(""));
        q_2.f(parameters, q_2.j(""));
        return (WeatherApi) ServiceCreator.create((a0_2) scope.a(n_2.a(a0_2.class), null, null),
                q_2.j(""), WeatherApi.class, null, 24);
    }

    public WeatherApiFactory() {
        super(2);
    }
}
