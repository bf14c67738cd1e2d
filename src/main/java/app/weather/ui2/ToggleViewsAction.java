/*
 * No-argument callback that takes the advert fragment's layout out of its loading state: it hides
 * the loading view and makes both the ad container and the error view visible.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.ui.binding.AdvertFragmentBinding;

public final class ToggleViewsAction extends LambdaBase implements Function0 {
    public final AdvertFragment fragment;

    /**
     * Inside, 8 is View.GONE, so the loading view also gives up its space, and 0 is View.VISIBLE.
     */
    @Override
    public final Object invoke() {
        ((AdvertFragmentBinding)this.fragment.binding).loadingView.setVisibility(8);
        ((AdvertFragmentBinding)this.fragment.binding).adContainer.setVisibility(0);
        ((AdvertFragmentBinding)this.fragment.binding).errorView.setVisibility(0);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        return Unit.INSTANCE;
    }

    public ToggleViewsAction(final AdvertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
