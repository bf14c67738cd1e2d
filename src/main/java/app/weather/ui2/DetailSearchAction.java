/*
 * Opens the search screen from a weather detail fragment with the flag true, then logs an
 * analytics event.
 */
package app.weather.ui2;

import android.content.Context;

import app.ads.EventTracker;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailSearchAction extends Lambda implements Function0 {

    public final WeatherDetailFragment owner;

    @Override
    public final Object invoke() {
        Context context = this.owner.getContext();
        // getContext returns null while the fragment is detached, so the screen launch is skipped,
        // but the event below is still logged.
        if (context != null) {
            SearchActivity.Companion.start(context, true);
        }
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }

    public DetailSearchAction(WeatherDetailFragment weatherDetailFragment) {
        super(0);
        this.owner = weatherDetailFragment;
    }
}
