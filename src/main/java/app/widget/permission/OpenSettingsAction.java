/*
 * Zero-argument action with two outcomes. When shouldShowRequestPermissionRationale returns true,
 * it launches the activity's locationPickLauncher again with a single permission. Otherwise it
 * starts an activity from an intent whose data URI ends with the app's package name.
 */
package app.widget.permission;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import checks.Preconditions;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final WidgetConfigSelectLocationActivity activity;

    public OpenSettingsAction(WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity) {
        super(0);
        this.activity = widgetConfigSelectLocationActivity;
    }

    @Override
    public final Object invoke() {
        if (this.activity.shouldShowRequestPermissionRationale(Preconditions.text(""))) {
            ActivityResultLauncher<String[]> activityResultLauncher = this.activity.locationPickLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(new String[]{Preconditions.text("")});
            } else {
                // If Preconditions.fail ever returns normally, throw null raises a
                // NullPointerException, so a null launcher never falls through to return Unit.
                Preconditions.fail(Preconditions.text(""));
                throw null;
            }
        } else {
            Intent intent = new Intent(Preconditions.text(""));
            // The package name is appended to the prefix string, so the URI points at this app.
            intent.setData(Uri.parse(Preconditions.text("") + this.activity.getPackageName()));
            intent.addFlags(268435456);
            this.activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
