/*
 * Given a row index that it only unboxes, this starts EditLocationsActivity with an explicit
 * Intent from the settings fragment's activity.
 */
package app.weather.ui2;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.jaldafen.channel.forecast.live.weather.ui.activity.EditLocationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** Settings row action: opens the saved-locations screen (as the drawer's EditLocationsLauncher does). */
public final class LocationSettingsAction extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public LocationSettingsAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works while it has an activity.
        FragmentActivity activity = this.fragment.requireActivity();
        activity.startActivity(new Intent(activity, EditLocationsActivity.class));
        return Unit.INSTANCE;
    }
}
