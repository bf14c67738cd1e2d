/*
 * Callback that binds the location search fragment's layout, then shows the scroll view and hides
 * the progress bar, returning Unit.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.view.View;

import app.base.BaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.LocationSearchBinding;
import checks.Preconditions;

public final class ShowContentAction4 extends LambdaBase implements Function0 {

    public final LocationSearchFragment fragment;

    @Override
    public final Object invoke() {
        BaseFragment<?> ref = this.fragment;
        // bindLayout runs before the binding is read. checkNotNull then guards the binding before
        // each cast to LocationSearchBinding.
        ref.bindLayout();

        ViewBinding binding = ref.binding;
        Preconditions.checkNotNull(binding);
        var loadingView = ((LocationSearchBinding) binding).scrollView;
        Preconditions.checkExpressionNotNull(loadingView, Preconditions.decode(""));
        loadingView.setVisibility(View.VISIBLE);

        ViewBinding binding2 = ref.binding;
        Preconditions.checkNotNull(binding2);
        var view = ((LocationSearchBinding) binding2).progressBar;
        Preconditions.checkExpressionNotNull(view, Preconditions.decode(""));
        // GONE rather than INVISIBLE, so the progress bar also gives up its layout space.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public ShowContentAction4(LocationSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
