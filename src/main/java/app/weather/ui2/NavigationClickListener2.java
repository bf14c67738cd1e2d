/*
 * Click listener that closes the screen for a fragment, and the type chosen at construction
 * selects how. Type 0 calls the fragment's own finishActivity. Any other type finishes the host
 * activity directly, and does nothing when the fragment has no host.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    public final BaseFragment target;

    public NavigationClickListener2(BaseFragment baseFragment, int i) {
        this.type = i;
        this.target = baseFragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                this.target.finishActivity();
                break;
            }
            // Type 1 and every other non-zero type behave the same.
            case 1: {
                Activity activity = this.target.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                Activity activity = this.target.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }

            }
        }
    }
}
