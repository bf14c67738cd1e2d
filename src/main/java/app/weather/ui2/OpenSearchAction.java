/*
 * No-argument callback that starts the search activity from the daily forecast fragment's context
 * with true as its flag, then logs a tracking event. The launch comes first, so the event is
 * logged only if starting the activity does not throw.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import app.ads.EventTracker;

public final class OpenSearchAction extends LambdaBase implements Function0 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        final SearchActivity.Companion companion = SearchActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        final Context requireContext = this.fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decode(""));
        companion.launch(requireContext, true);
        EventTracker.logEvent(Preconditions.decode(""));
        return Unit.INSTANCE;
    }

    public OpenSearchAction(final DailyForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
