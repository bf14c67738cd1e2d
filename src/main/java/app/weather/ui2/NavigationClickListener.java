/*
 * Shared click listener for back navigation. Action 0 treats the fragment as a HomeFragment and
 * any other value as a MinuteCastFragment, and each case finishes the host activity if there is
 * one.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;

import checks.Preconditions;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * The cast picked by action happens only when a click arrives, so a mismatched fragment fails
     * then, not at construction.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int i = HomeFragment.NAVIGATION_BACK_ID;
                Preconditions.checkNotNullParameter(homeFragment, Preconditions.text("MytQN3QF"));
                Activity hostActivity = homeFragment.getHostActivity();
                // getHostActivity can be null, for example while detached, and the click then does
                // nothing.
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            default:
                MinuteCastFragment minuteCastFragment = (MinuteCastFragment) this.fragment;
                int i2 = MinuteCastFragment.INITIAL_INDEX;
                Preconditions.checkNotNullParameter(minuteCastFragment, Preconditions.text("MytQN3QF"));
                Activity hostActivity2 = minuteCastFragment.getHostActivity();
                if (hostActivity2 != null) {
                    // The MinuteCastFragment case behaves like the HomeFragment case: it finishes
                    // the activity when it is present.
                    hostActivity2.finish();
                    return;
                }
                return;
        }
    }

    public NavigationClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
