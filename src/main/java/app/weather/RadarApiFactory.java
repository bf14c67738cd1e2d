package app.weather;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function2;

import be.n_2;

import network.ServiceCreator;

import pe.a0_2;

import checks.Preconditions;

/**
 * Definition that creates the {@link RadarApi} service with its own converter factory.
 */
public final class RadarApiFactory extends LambdaBase implements Function2 {
    public static final RadarApiFactory INSTANCE = new RadarApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        hf.a_2 scope = (hf.a_2) scopeArg;
        ef.a_2 parameters = (ef.a_2) parametersArg;
        Preconditions.f(scope, Preconditions.j(""));
        Preconditions.f(parameters, Preconditions.j(""));
        return (RadarApi) ServiceCreator.create((a0_2) scope.a(n_2.a(a0_2.class), null, null), Preconditions.j(""),
                RadarApi.class, new d4.g_2(), 8);
    }

    public RadarApiFactory() {
        super(2);
    }
}
