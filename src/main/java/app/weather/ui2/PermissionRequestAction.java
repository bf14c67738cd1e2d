package app.weather.ui2;

import app.util.Preconditions;

public final class PermissionRequestAction extends be.g_2 implements ae.a_2 {

    public final SplashFragment fragment;

    @Override
    public final Object invoke() {
        if (this.fragment.isAdded()) {
            var ref = this.fragment.permissionLauncher;
            if (ref == null) {
                Preconditions.throwUninitialized(Preconditions.decode(""));
                throw null;
            }
            ref.a(new String[]{
                    Preconditions.decode(""),
                    Preconditions.decode(""),
                    Preconditions.decode(""),
            });
        }

        return sd.l_2.a;
    }

    public PermissionRequestAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
