package app.weather;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function2;

import be.n_2;

import network.ServiceCreator;

import pe.a0_2;

import checks.Preconditions;

/**
 * Definition that creates the {@link WeatherApi} service.
 */
public final class WeatherApiFactory extends LambdaBase implements Function2 {
    public static final WeatherApiFactory INSTANCE = new WeatherApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        hf.a_2 scope = (hf.a_2) scopeArg;
        ef.a_2 parameters = (ef.a_2) parametersArg;
        Preconditions.f(scope, Preconditions.j(""));
        Preconditions.f(parameters, Preconditions.j(""));
        return (WeatherApi) ServiceCreator.create((a0_2) scope.a(n_2.a(a0_2.class), null, null),
                Preconditions.j(""), WeatherApi.class, null, 24);
    }

    public WeatherApiFactory() {
        super(2);
    }
}
