/*
 * The fragment's binding is read three times and must be non-null each time, so this must run
 * while the fragment's view exists. The scroll view is made invisible and the progress bar
 * visible, and the submit button's click is bound through ClickBinder to a new ShareFeedbackAction
 * that holds the same fragment.
 */
package app.weather.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.LocationSearchBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

/**
 * Runs before the feedback page's interstitial: keeps the form hidden behind the progress bar until the ad flow
 * ends (ShowContentAction4 shows it), and makes the send button mail the typed feedback (ShareFeedbackAction).
 */
public final class InterstitialCloseCallback extends LambdaBase implements Function0 {
    public final LocationSearchFragment fragment;

    public InterstitialCloseCallback(LocationSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LocationSearchFragment fragment = this.fragment;
        int page = LocationSearchFragment.INITIAL_PAGE;
        ViewBinding binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        View scrollView = ((LocationSearchBinding) binding).scrollView;
        Preconditions.checkNotNullExpressionValue(scrollView, Preconditions.decode(""));
        // INVISIBLE rather than GONE keeps the form's layout space, so showing it later does not
        // reflow the page.
        scrollView.setVisibility(View.INVISIBLE);
        ViewBinding binding2 = fragment.binding;
        Preconditions.checkNotNull(binding2);
        View progressBar = ((LocationSearchBinding) binding2).progressBar;
        Preconditions.checkNotNullExpressionValue(progressBar, Preconditions.decode(""));
        progressBar.setVisibility(View.VISIBLE);
        ViewBinding binding3 = fragment.binding;
        Preconditions.checkNotNull(binding3);
        View submitButton = ((LocationSearchBinding) binding3).submitButton;
        Preconditions.checkNotNullExpressionValue(submitButton, Preconditions.decode(""));
        // Each invocation binds a fresh ShareFeedbackAction for this fragment to the button.
        ClickBinder.bind(submitButton, new ShareFeedbackAction(fragment));
        return Unit.INSTANCE;
    }
}
