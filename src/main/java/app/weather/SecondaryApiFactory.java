package app.weather;

import ae.p_2;

import be.n_2;

import network.ServiceCreator;

import pe.a0_2;

import x5.q_2;

/**
 * Definition that creates the {@link TrafficTestDevices} service.
 */
public final class SecondaryApiFactory extends be.g_2 implements p_2 {
    public static final SecondaryApiFactory INSTANCE = new SecondaryApiFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        hf.a_2 scope = (hf.a_2) scopeArg;
        ef.a_2 parameters = (ef.a_2) parametersArg;
        q_2.f(scope, q_2.j(""));
        q_2.f(parameters, q_2.j(""));
        return (TrafficTestDevices) ServiceCreator.create((a0_2) scope.a(n_2.a(a0_2.class), null, null), q_2.j(""),
                TrafficTestDevices.class, null, 24);
    }

    public SecondaryApiFactory() {
        super(2);
    }
}
