/*
 * Click listener that finishes the activity hosting the given location detail fragment.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import checks.Preconditions;

// Finishes the host activity on click.
public final class CloseActivityClickListener implements View.OnClickListener {
    public final LocationDetailFragment owner;

    public CloseActivityClickListener(LocationDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        LocationDetailFragment fragment = owner;
        Preconditions.checkNotNullParameter(fragment, Preconditions.decode("MytQN3QF"));
        // When no host activity is returned, the click does nothing.
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
