/*
 * Koin definition function that builds RadarApi from the scope's OkHttpClient through
 * ServiceCreator.create. It differs from the other three factories in passing an RxJava2 call
 * adapter factory and 8 as the last arguments.
 */
package app.weather;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import network.ServiceCreator;

import okhttp3.OkHttpClient;

import checks.Preconditions;

/**
 * Definition that creates the {@link RadarApi} service with its own converter factory.
 */
public final class RadarApiFactory extends LambdaBase implements Function2 {
    public static final RadarApiFactory INSTANCE = new RadarApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersArg;
        Preconditions.f(scope, Preconditions.j(""));
        Preconditions.f(parameters, Preconditions.j(""));
        return (RadarApi) ServiceCreator.create((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), Preconditions.j(""),
                RadarApi.class, RxJava2CallAdapterFactory.create(), 8);
    }

    public RadarApiFactory() {
        // 2 matches the two arguments of Function2.invoke.
        super(2);
    }
}
