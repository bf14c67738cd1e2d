/*
 * Callback that swaps the loading indicator for the hourly list on the owning fragment, then calls
 * the supplied follow-up.
 */
package app.weather.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowContentAction5 extends Lambda implements Function0 {
    public final WeatherDetailFragment3 owner;
    public final Function0<Unit> onReady;

    @Override
    public Object invoke() {
        View contentView = this.owner.binding.hourlyList;
        // 0 is VISIBLE, which shows the hourly list.
        contentView.setVisibility(0);
        View loadingView = this.owner.binding.loadingView;
        // 4 is INVISIBLE, which hides the loading view but keeps its layout space.
        loadingView.setVisibility(4);
        // Runs only after both visibility changes, so the follow-up sees the list already shown.
        this.onReady.invoke();
        return Unit.INSTANCE;
    }

    public ShowContentAction5(WeatherDetailFragment3 weatherDetailFragment, Function0<Unit> onReady) {
        super(0);
        this.owner = weatherDetailFragment;
        this.onReady = onReady;
    }
}
