/*
 * Ends the loading state of HourlyForecastFragment: it calls the fragment's attachFrameLayout,
 * then shows the tabs and pager and removes the progress view, reversing the visibilities
 * HourlyTabsInit sets at its start.
 */
package app.weather.ui2;

import android.view.View;

import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.TabBinding;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ShowContentAction3 extends LambdaBase implements Function0 {
    public final HourlyForecastFragment fragment;

    public ShowContentAction3(HourlyForecastFragment hourlyForecastFragment) {
        super(0);
        this.fragment = hourlyForecastFragment;
    }

    @Override
    public final Object invoke() {
        HourlyForecastFragment hourlyForecastFragment = this.fragment;
        int i = HourlyForecastFragment.DEFAULT_POSITION;
        // attachFrameLayout runs before the views are revealed, so its changes are in place when
        // the tabs and pager become visible.
        hourlyForecastFragment.attachFrameLayout();
        View view = ((TabBinding) hourlyForecastFragment.binding).tabs;
        Preconditions.checkNotNullExpressionValue(view, Preconditions.decode(""));
        view.setVisibility(0);
        View view2 = ((TabBinding) hourlyForecastFragment.binding).viewPager;
        Preconditions.checkNotNullExpressionValue(view2, Preconditions.decode(""));
        view2.setVisibility(0);
        View view3 = ((TabBinding) hourlyForecastFragment.binding).progress;
        Preconditions.checkNotNullExpressionValue(view3, Preconditions.decode(""));
        // 8 is View.GONE, so the progress indicator also stops taking up layout space.
        view3.setVisibility(8);
        return Unit.INSTANCE;
    }
}
