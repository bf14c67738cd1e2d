package app.ui.callbacks;

import app.weather.ui2.SplashFragment;

public final class FragmentAddLambda extends be.g_2 implements ae.l_2 {
    public final SplashFragment fragment;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.b0_2 transaction = (androidx.fragment.app.b0_2) obj;
        x5.q_2.f(transaction, x5.q_2.j(""));
        transaction.i(this.fragment);
        return sd.l_2.a;
    }

    public FragmentAddLambda(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
