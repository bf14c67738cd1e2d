/*
 * Switches a ForecastFragment from its loading state to its content: the loading view goes GONE
 * and the content view becomes VISIBLE. The extra view is also made visible, but only when the
 * fragment's days argument is 15.
 */
package app.weather.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.LoadStateBinding;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ShowContentAction extends LambdaBase implements Function0 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke() {
        ViewBinding viewBinding = this.fragment.binding;
        Preconditions.checkNotNull(viewBinding);
        View view = ((LoadStateBinding) viewBinding).loadingView;
        Preconditions.checkNotNullParam(view,
                Preconditions.message(""));
        view.setVisibility(8);
        ViewBinding viewBinding2 = this.fragment.binding;
        Preconditions.checkNotNull(viewBinding2);
        View view2 = ((LoadStateBinding) viewBinding2).contentView;
        Preconditions.checkNotNullParam(view2,
                Preconditions.message(""));
        view2.setVisibility(0);

        ForecastFragment forecast = this.fragment;
        int flag = ForecastFragment.DEFAULT_ZERO;
        // Any other days value leaves the extra view at whatever visibility it already had, since
        // this code never hides it.
        if (forecast.getDaysArg() == 15) {
            ViewBinding viewBinding3 = this.fragment.binding;
            Preconditions.checkNotNull(viewBinding3);
            ((LoadStateBinding) viewBinding3).extraView.setVisibility(0);
        }

        return Unit.INSTANCE;
    }

    public ShowContentAction(ForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
