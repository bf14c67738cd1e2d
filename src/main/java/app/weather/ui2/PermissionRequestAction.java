/*
 * Callback with no argument that launches the SplashFragment's permission launcher with a request
 * for three permissions. It does this only while the fragment is added to its host, and returns
 * Unit either way.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import checks.Preconditions;

public final class PermissionRequestAction extends LambdaBase implements Function0 {

    public final SplashFragment fragment;

    @Override
    public final Object invoke() {
        // When the fragment is not added, the launcher is never touched, not even its null check.
        if (this.fragment.isAdded()) {
            var ref = this.fragment.permissionLauncher;
            if (ref == null) {
                Preconditions.throwUninitialized(Preconditions.decode(""));
                throw null;
            }
            ref.launch(new String[]{
                    Preconditions.decode(""),
                    Preconditions.decode(""),
                    Preconditions.decode(""),
            });
        }

        return Unit.INSTANCE;
    }

    public PermissionRequestAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
