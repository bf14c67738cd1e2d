/*
 * Zero-argument callback that, only while its fragment is added, passes an empty permission-result
 * map to onPermissionsResult, as if no permissions were reported.
 */
package app.weather.ui2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveSelectionAction extends Lambda implements Function0 {
    public final SplashFragment owner;

    @Override
    public Object invoke() {
        // Skipped after the fragment is detached, since calling back into it then would act on a
        // fragment that is gone.
        if(this.owner.isAdded()) {
            this.owner.onPermissionsResult(new LinkedHashMap<String, Boolean>());
        }
        return Unit.INSTANCE;
    }

    public SaveSelectionAction(SplashFragment splashFragment) {
        super(0);
        this.owner = splashFragment;
    }
}
