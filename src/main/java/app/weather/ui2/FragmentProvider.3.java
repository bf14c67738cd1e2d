package app.weather.ui2;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends be.g_2 implements ae.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
