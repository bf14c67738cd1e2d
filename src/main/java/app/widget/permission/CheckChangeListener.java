/*
 * Zero-argument callback that launches the city search from the activity it was built with,
 * passing false as the second argument, and returns Unit.
 */
package app.widget.permission;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Widget configuration screen, add button: opens the city search to add a location. */
public final class CheckChangeListener extends Lambda implements Function0 {
    /**
     * Passed to launch as the starting context; the callback keeps this activity referenced for as
     * long as the callback itself lives.
     */
    public final WidgetConfigSelectLocationActivity activity;

    public CheckChangeListener(WidgetConfigSelectLocationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SearchActivity.Companion.launch(this.activity, false);
        return Unit.INSTANCE;
    }
}
