package app.weather;

import ae.p_2;

import be.n_2;

import network.ServiceCreator;

import pe.a0_2;

import x5.q_2;

/**
 * Definition that creates the {@link RadarApi} service with its own converter factory.
 */
public final class RadarApiFactory extends be.g_2 implements p_2 {
    public static final RadarApiFactory INSTANCE = new RadarApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        hf.a_2 scope = (hf.a_2) scopeArg;
        ef.a_2 parameters = (ef.a_2) parametersArg;
        q_2.f(scope, q_2.j(""));
        q_2.f(parameters, q_2.j(""));
        return (RadarApi) ServiceCreator.create((a0_2) scope.a(n_2.a(a0_2.class), null, null), q_2.j(""),
                RadarApi.class, new d4.g_2(), 8);
    }

    public RadarApiFactory() {
        super(2);
    }
}
