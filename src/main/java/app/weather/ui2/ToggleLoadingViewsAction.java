package app.weather.ui2;

import android.view.View;

import common.Intrinsics;
import core.Unit;
import functions.Function0;
import lambda.LambdaBase;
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
        Intrinsics.checkNotNullExpressionValue(v, "");
        v.setVisibility(View.GONE);
        View contentV = ((HourlyViewBinding) fragment.binding).hourlyList;
        Intrinsics.checkNotNullExpressionValue(contentV, "");
        contentV.setVisibility(View.VISIBLE);
        if (fragment.getHourCount() == 72) {
            com.anythink.core.common.b.q_2.d("", ((HourlyViewBinding) fragment.binding).statusView, 0);
        }
        return Unit.INSTANCE;
    }
}
