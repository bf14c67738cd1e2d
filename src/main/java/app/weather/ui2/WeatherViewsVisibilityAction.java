/*
 * Binds the daily detail fragment's layout, then shows its tab layout and view pager and removes
 * its progress bar from layout.
 */
package app.weather.ui2;

import android.view.View;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.ui.binding.WeatherViewBinding;

// Shows the loading and content views and hides the error view.
public final class WeatherViewsVisibilityAction extends LambdaBase implements Function0 {
    public final DailyDetailFragment2 fragment;

    public WeatherViewsVisibilityAction(DailyDetailFragment2 f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        // Because binding comes first, the tab layout and pager become visible only after
        // bindLayout returns.
        fragment.bindLayout();
        View lv = ((WeatherViewBinding) fragment.binding).tabLayout;
        Preconditions.checkNotNullExpressionValue(lv, "");
        lv.setVisibility(View.VISIBLE);
        View cv = ((WeatherViewBinding) fragment.binding).viewPager;
        Preconditions.checkNotNullExpressionValue(cv, "");
        cv.setVisibility(View.VISIBLE);
        // GONE, rather than INVISIBLE, frees the progress bar's space for the pager.
        View ev = ((WeatherViewBinding) fragment.binding).progressBar;
        Preconditions.checkNotNullExpressionValue(ev, "");
        ev.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
