/*
 * Replaces the content of the R.id.rk container with a new MainSettingsFragment and keeps that
 * fragment on the activity as backPressCallback.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.ui.FragmentHelper;

public final class FragmentInstantiateLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.FragmentTransaction tx = (androidx.fragment.app.FragmentTransaction) obj;
        Preconditions.checkNotNullParameter(tx, Preconditions.decode(""));
        FragmentHelper helper = FragmentHelper.INSTANCE;
        Preconditions.decode("");
        Fragment fragment = null;
        try {
            // The fragment is created by reflection, so MainSettingsFragment needs an accessible
            // no-argument constructor.
            fragment = MainSettingsFragment.class.newInstance();
        } catch (Exception error) {
            error.printStackTrace();
            MainSettingsFragment nullFragment = null;
            Preconditions.checkNotNull(nullFragment);
            throw null;
        }
        // The field is set before replace, so the activity holds the same instance that goes into
        // the container.
        this.activity.backPressCallback = (MainSettingsFragment) fragment;
        tx.replace(R.id.rk, fragment);
        return Unit.INSTANCE;
    }

    public FragmentInstantiateLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
