/*
 * Click handler that finishes the activity hosting the MinuteCastFragment passed to its
 * constructor, so the screen closes on each click.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import checks.Preconditions;

public final class BackClickListener implements View.OnClickListener {
    public final MinuteCastFragment host;

    public BackClickListener(MinuteCastFragment minuteCastFragment) {
        this.host = minuteCastFragment;
    }

    @Override
    public final void onClick(View view) {
        MinuteCastFragment minuteCastFragment = this.host;
        int i = MinuteCastFragment.INITIAL_INDEX;
        Preconditions.checkNotNullParameter(minuteCastFragment, Preconditions.decode("MytQN3QF"));
        Activity hostActivity = minuteCastFragment.getHostActivity();
        // When getHostActivity returns null the click is ignored, so nothing is finished and no
        // exception is thrown.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }
}
