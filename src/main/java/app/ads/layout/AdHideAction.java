/*
 * A one-argument lambda that marks the layout active and refreshes its ad visibility. It does so
 * when the layout has no position (-1) or its position equals the passed value, and it returns
 * Unit.
 */
package app.ads.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

public final class AdHideAction extends Lambda implements Function1 {
    public final XFrameLayout layout;

    public AdHideAction(XFrameLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object priority) {
        int pos = layout.position;
        // A non-null argument must be an Integer. A null argument matches only when the position
        // is -1.
        if (pos == -1 || (priority != null && pos == ((Integer) priority))) {
            layout.active = true;
            Preconditions.decode("");
            layout.updateAdVisibility();
        }
        return Unit.INSTANCE;
    }
}
