package app.ui.callbacks;

import com.jaldafen.channel.forecast.live.weather.R;

import app.weather.ui2.HomeFragment2;

public final class FragmentReplaceLambda extends be.g_2 implements ae.l_2 {
    public static final FragmentReplaceLambda instance = new FragmentReplaceLambda();

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.b0_2 transaction = (androidx.fragment.app.b0_2) obj;
        x5.q_2.f(transaction, x5.q_2.j(""));
        transaction.g(R.id.jj, new HomeFragment2(), x5.q_2.j(""), 1);
        return sd.l_2.a;
    }

    public FragmentReplaceLambda() {
        super(1);
    }
}
