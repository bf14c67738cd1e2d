/*
 * Zero-argument action that launches the widget configuration activity's locationPickLauncher with
 * a permission array, three entries on exactly API 29 and two on every other level. In either
 * branch a missing launcher goes to Preconditions.fail.
 */
package app.widget.permission;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import checks.Preconditions;

public final class RequestPermissionAction extends Lambda implements Function0 {
    public final WidgetConfigSelectLocationActivity activity;

    public RequestPermissionAction(WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity) {
        super(0);
        this.activity = widgetConfigSelectLocationActivity;
    }

    @Override
    public final Object invoke() {
        // Only the array length depends on the level; API 28 and API 30 both take the two-entry
        // branch.
        if (Build.VERSION.SDK_INT == 29) {
            ActivityResultLauncher<String[]> activityResultLauncher = this.activity.locationPickLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(new String[]{Preconditions.text(""), Preconditions.text(""), Preconditions.text("")});
            } else {
                // If Preconditions.fail returns normally, throw null raises a
                // NullPointerException, so this branch never reaches the return.
                Preconditions.fail(Preconditions.text(""));
                throw null;
            }
        } else {
            ActivityResultLauncher<String[]> activityResultLauncher2 = this.activity.locationPickLauncher;
            if (activityResultLauncher2 != null) {
                activityResultLauncher2.launch(new String[]{Preconditions.text(""), Preconditions.text("")});
            } else {
                Preconditions.fail(Preconditions.text(""));
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
