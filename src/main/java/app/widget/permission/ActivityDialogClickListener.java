/*
 * Dialog click handler that checks both stored references with Preconditions, then cancels the
 * dialog and runs the action, but only while the widget configuration activity is not destroyed. A
 * destroyed activity leaves the dialog open and nothing runs.
 */
package app.widget.permission;

import android.content.DialogInterface;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import checks.Preconditions;

import kotlin.jvm.functions.Function0;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final WidgetConfigSelectLocationActivity activity;
    public final Function0 action;

    public ActivityDialogClickListener(WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity, Function0 function0) {
        this.activity = widgetConfigSelectLocationActivity;
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WidgetConfigSelectLocationActivity activity = this.activity;
        Function0 action = this.action;
        Preconditions.checkParameter(activity, Preconditions.text(""));
        Preconditions.checkParameter(action, Preconditions.text(""));
        if (!activity.isDestroyed()) {
            // The cancel comes before the invoke, so the action runs with the dialog already
            // dismissed.
            dialogInterface.cancel();
            action.invoke();
        }
    }
}
