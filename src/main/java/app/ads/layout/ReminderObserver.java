/*
 * Ignores the value it is given and reruns the frame's ad check on each change, hiding the frame
 * and its wrapper when that check fails.
 */
package app.ads.layout;

import android.view.View;

import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Follows AppPreferences.ReminderLimiter's record time: once the slot's limit is reached the frame and its wrapper are hidden. */
public final class ReminderObserver extends Lambda implements Function1 {
    public final XFrameLayout layout;

    public ReminderObserver(XFrameLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object recordedAt) {
        // Nothing is made visible again here: a passing check leaves the frame as it is, so hiding
        // is one-way in this observer.
        if (!XFrameLayout.checkShowAdsAll(layout)) {
            layout.setVisibility(View.GONE);
            XFrameLayoutWrapper wrapper = layout.wrapper;
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
