/*
 * One dialog click handler shared by two owners and chosen by switching_field: the widget
 * configuration activity or the splash fragment. Each branch checks its references, cancels the
 * dialog and runs the stored action, but the guards differ.
 */
package app.widget.permission;

import android.content.DialogInterface;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import checks.Preconditions;
import app.weather.ui2.SplashFragment;

import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    // 0: the dialog belongs to WidgetConfigSelectLocationActivity, otherwise to SplashFragment.
    public final int switching_field;
    public final Object target;
    public final Function0 action;

    public  DialogActionListener(Object target, Function0 action, int i) {
        this.switching_field = i;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0: {
                WidgetConfigSelectLocationActivity activity = (WidgetConfigSelectLocationActivity) this.target;
                Function0 action = this.action;
                Preconditions.checkParameter(activity, Preconditions.text(""));
                Preconditions.checkParameter(action, Preconditions.text(""));
                // In the activity branch the dialog is cancelled even when the activity is
                // destroyed, and only the action is skipped.
                dialogInterface.cancel();
                if (!activity.isDestroyed()) {
                    action.invoke();
                }
                return;
            }
            default: {
                // Any value other than 0, such as 1, lands here, so target must then be a
                // SplashFragment or the cast throws ClassCastException.
                SplashFragment fragment = (SplashFragment) this.target;
                Function0 action = this.action;
                Preconditions.checkParameter(fragment, Preconditions.text(""));
                Preconditions.checkParameter(action, Preconditions.text(""));
                // Here both the cancel and the action depend on the fragment still being added, so
                // a detached fragment leaves the dialog as it is.
                if (fragment.isAdded()) {
                    dialogInterface.cancel();
                    action.invoke();
                }
                return;
            }
        }
    }
}
