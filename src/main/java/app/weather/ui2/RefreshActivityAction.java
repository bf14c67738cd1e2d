/*
 * One-argument callback for DailyForecastFragment that ignores its numeric argument. It asks the
 * fragment's activity to check the purchase state again when that activity is a
 * BaseBindingActivity, and does nothing when there is no activity or it is of another type.
 */
package app.weather.ui2;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class RefreshActivityAction extends LambdaBase implements Function1 {
    public final DailyForecastFragment fragment;

    public RefreshActivityAction(DailyForecastFragment dailyForecastFragment) {
        super(1);
        this.fragment = dailyForecastFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // getActivity may return null while the fragment is detached; the instanceof check covers
        // that case as well, since null is never an instance.
        FragmentActivity activity = this.fragment.getActivity();
        BaseBindingActivity baseBindingActivity = null;
        if (activity instanceof BaseBindingActivity) {
            baseBindingActivity = (BaseBindingActivity) activity;
        }
        if (baseBindingActivity != null) {
            baseBindingActivity.checkPurchaseState();
        }
        return Unit.INSTANCE;
    }
}
