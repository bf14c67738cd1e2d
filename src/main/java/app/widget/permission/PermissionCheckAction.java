/*
 * Zero-argument action that picks one of three outcomes for the widget configuration activity. If
 * PermissionUtils reports missing permissions, it shows a confirm dialog whose positive action is
 * RequestPermissionAction. If they are present and the device is on API 29 or lower, or one
 * further permission is granted, it saves and finishes. Otherwise it shows a different dialog that
 * leads to OpenSettingsAction.
 */
package app.widget.permission;

import android.os.Build;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import app.ui.PermissionUtils;
import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionCheckAction extends Lambda implements Function0 {
    public final WidgetConfigSelectLocationActivity activity;

    public PermissionCheckAction(WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity) {
        super(0);
        this.activity = widgetConfigSelectLocationActivity;
    }

    @Override
    public final Object invoke() {
        if (!PermissionUtils.hasRequiredPermissions(this.activity)) {
            WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity = this.activity;
            // On exactly API 29 the message is R.string.sg; any other level, such as 28 or 30,
            // uses R.string.dx.
            WidgetConfigSelectLocationActivity.showConfirmDialog(widgetConfigSelectLocationActivity, R.string.si, Build.VERSION.SDK_INT == 29 ? R.string.sg : R.string.dx, new RequestPermissionAction(widgetConfigSelectLocationActivity), EmptyAction.INSTANCE);
        } else if (Build.VERSION.SDK_INT <= 29 || PermissionUtils.isPermissionGranted(this.activity, Preconditions.text(""))) {
            this.activity.saveLocationAndFinish(Preconditions.text(""));
        } else {
            WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity2 = this.activity;
            WidgetConfigSelectLocationActivity.showConfirmDialog(widgetConfigSelectLocationActivity2, R.string.gq, R.string.gp, new OpenSettingsAction(widgetConfigSelectLocationActivity2), NoOpAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
