/*
 * Koin definition function that builds the TrafficTestDevices service from the scope's
 * OkHttpClient through ServiceCreator.create. It uses the same trailing arguments as the
 * WeatherApi and AqiApi factories.
 */
package app.weather;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import network.ServiceCreator;

import okhttp3.OkHttpClient;

import checks.Preconditions;

/**
 * Definition that creates the {@link TrafficTestDevices} service.
 */
public final class SecondaryApiFactory extends LambdaBase implements Function2 {
    public static final SecondaryApiFactory INSTANCE = new SecondaryApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersArg;
        Preconditions.f(scope, Preconditions.j(""));
        Preconditions.f(parameters, Preconditions.j(""));
        // The result is cast to TrafficTestDevices, so if create returns anything else, a
        // ClassCastException ends the lookup.
        return (TrafficTestDevices) ServiceCreator.create((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), Preconditions.j(""),
                TrafficTestDevices.class, null, 24);
    }

    public SecondaryApiFactory() {
        // 2 matches the two arguments of Function2.invoke.
        super(2);
    }
}
