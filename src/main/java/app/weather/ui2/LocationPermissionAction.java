/*
 * Runs when the splash fragment's location step is triggered, and does nothing unless the fragment
 * is added. It records privacy consent with the location SDK. If the required permissions are
 * already held, it goes straight to the permission-result handler. Otherwise it updates the screen
 * and asks for them, through a dialog on API 29 and through the fragment's launcher elsewhere. An
 * event is logged on both paths.
 */
package app.weather.ui2;

import android.os.Build;
import android.view.View;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.LinkedHashMap;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.ui.binding.LocationSearchViewBinding;
import app.ui.binding.LocationViewBinding;
import app.ui.PermissionUtils;
import app.ads.EventTracker;

// Location permission button action
public final class LocationPermissionAction extends LambdaBase implements Function0 {
    public final SplashFragment fragment;
    public final LocationViewBinding binding;

    public LocationPermissionAction(SplashFragment f, LocationViewBinding b) {
        super(0);
        this.fragment = f;
        this.binding = b;
    }

    @Override
    public final Object invoke() {
        if (fragment.isAdded()) {
            TencentLocationManager.setUserAgreePrivacy(true);
            if (PermissionUtils.hasRequiredPermissions(App.instance)) {
                // An empty result map is passed because no request was made.
                fragment.onPermissionsResult(new LinkedHashMap<String, Boolean>());
            } else {
                ((LocationSearchViewBinding) fragment.binding).backgroundView.setAlpha(1.0F);
                // Makes the background fully opaque, hides the status view while keeping its
                // space, and shows the prompt text.
                binding.statusView.setVisibility(View.INVISIBLE);
                ((LocationSearchViewBinding) fragment.binding).messageView
                        .setText(fragment.requireContext().getString(R.string.te));
                // On API 29 a dialog is shown first; otherwise the permissions are requested directly.
                if (Build.VERSION.SDK_INT == 29) {
                    // The dialog's two actions wrap the fragment: one requests the permissions and
                    // the other saves the selection.
                    fragment.showPermissionDialog(R.string.si, R.string.sg,
                            new PermissionRequestAction(fragment), new SaveSelectionAction(fragment));
                } else {
                    androidx.activity.result.ActivityResultLauncher<String[]> launcher = fragment.permissionLauncher;
                    // The launcher must be assigned before this runs; a null launcher leads to an
                    // uninitialized-property exception instead of a launch.
                    if (launcher == null) {
                        Preconditions.throwUninitializedPropertyAccessException(Preconditions.decode(""));
                        throw null;
                    }
                    // Both permissions are requested together in a single launch.
                    launcher.launch(new String[]{Preconditions.decode(""),
                            Preconditions.decode("")});
                }
            }
            // Logged whether or not the permissions were already granted.
            EventTracker.logEvent(Preconditions.decode(""));
        }
        return Unit.INSTANCE;
    }
}
