/*
 * Click listener whose behaviour is chosen by kind at construction. Kind 0 treats target as a
 * ForecastFragment and closes its host activity. Every other kind passes target and the clicked
 * view to PlayerView.B.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import com.anythink.basead.ui.PlayerView;

import checks.Preconditions;

public final class ClickHandler2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                var ref = (ForecastFragment) this.target;
                Preconditions.checkParameterNotNull(ref, Preconditions.decode("MytQN3QF"));
                // The host activity may be null, and then the click does nothing.
                Activity activity = ref.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }

                return;
            }
            default:
                PlayerView.B((PlayerView) this.target, view);
                return;
        }
    }

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
