/*
 * Zero-argument callback that hides the web forecast fragment's loading view and shows its content
 * view. It then sets the fragment's load flags and calls loadIfNeeded. If a web view already
 * exists, it flags a reload; if not, it marks the web view as not ready.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.view.View;

import app.ui.binding.ForecastBinding2;

public final class ShowContentAction2 extends LambdaBase implements Function0 {
    public final WebForecastFragment fragment;

    public ShowContentAction2(WebForecastFragment webForecastFragment) {
        super(0);
        this.fragment = webForecastFragment;
    }

    @Override
    public final Object invoke() {
        ViewBinding viewBinding = this.fragment.binding;
        // The binding must be non-null, so this runs only while the fragment's view exists; a null
        // binding fails here.
        Preconditions.checkNotNull(viewBinding);
        View view = ((ForecastBinding2) viewBinding).loadingView;
        Preconditions.checkNotNullExpressionValue(view, Preconditions.decode(""));
        // 8 is View.GONE, which also removes the loading view from layout; the 0 below is
        // View.VISIBLE.
        view.setVisibility(8);
        ViewBinding viewBinding2 = this.fragment.binding;
        Preconditions.checkNotNull(viewBinding2);
        View view2 = ((ForecastBinding2) viewBinding2).contentView;
        Preconditions.checkNotNullExpressionValue(view2, Preconditions.decode(""));
        view2.setVisibility(0);
        WebForecastFragment webForecastFragment = this.fragment;
        // Both flags are set before loadIfNeeded is called, so that call sees the updated state.
        if (webForecastFragment.webView != null) {
            webForecastFragment.needsReload = true;
        } else {
            webForecastFragment.webViewReady = false;
        }
        webForecastFragment.loadIfNeeded();
        return Unit.INSTANCE;
    }
}
