/*
 * Hides the hourly screen's loading view and shows its list, and also shows the status view when
 * the fragment covers 72 hours.
 */
package app.weather.ui2;

import android.view.View;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.ui.binding.HourlyViewBinding;

// Hides the loading view and shows the hourly list.
public final class ToggleLoadingViewsAction extends LambdaBase implements Function0 {
    public final WeatherDetailFragment3 fragment;

    public ToggleLoadingViewsAction(WeatherDetailFragment3 f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        View v = ((HourlyViewBinding) fragment.binding).loadingView;
        Preconditions.checkNotNullExpressionValue(v, "");
        v.setVisibility(View.GONE);
        View contentV = ((HourlyViewBinding) fragment.binding).hourlyList;
        Preconditions.checkNotNullExpressionValue(contentV, "");
        contentV.setVisibility(View.VISIBLE);
        // The status view is made visible (0 is View.VISIBLE) only for the 72-hour range; for
        // other counts its visibility is left unchanged.
        if (fragment.getHourCount() == 72) {
            ((HourlyViewBinding) fragment.binding).statusView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
