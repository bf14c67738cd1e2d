/*
 * Handles a search result for a SearchFragment, given as a Pair whose first value is a Boolean
 * success flag and whose second is a String. On success it posts a navigation event with the
 * value, returns it to the calling activity as an OK result and finishes that activity. On failure
 * it hides the loading view and shows a toast.
 */
package app.weather.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.binding.ForecastListViewBinding;
import navigation.MainNavigator;
import navigation.NavigationEvent;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import toast.ToastUtils;

public final class SearchResultHandler extends LambdaBase implements Function1 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object result) {
        Pair payload = (Pair) result;
        // A null first value fails on unboxing, and a non-String second value fails at the casts
        // below.
        if ((Boolean) payload.getFirst()) {
            MainNavigator navigator = MainNavigator.INSTANCE;
            // Event code 3 is posted with the second value before any result is set.
            MainNavigator.events.post(new NavigationEvent(3, payload.getSecond()));
            // The fragment's argsFlag delegate picks the branch; both branches set -1,
            // Activity.RESULT_OK, with the value as a String extra.
            if ((Boolean) fragment.argsFlag$delegate.getValue()) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra(Preconditions.message(""), (String) payload.getSecond());
                Activity activity = fragment.getHostActivity();
                if (activity != null) {
                    activity.setResult(-1, resultIntent);
                }
            } else {
                Intent resultIntent2 = new Intent();
                resultIntent2.putExtra(Preconditions.message(""), (String) payload.getSecond());
                Activity activity = fragment.getHostActivity();
                if (activity != null) {
                    activity.setResult(-1, resultIntent2);
                }
            }
            // Finishing comes after the result is set in either branch, so the caller receives it;
            // a detached fragment skips both steps.
            Activity activity = fragment.getHostActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // On failure the screen stays open: the loading view goes GONE (8) and a toast is
            // shown.
            ViewBinding viewBinding = fragment.binding;
            Preconditions.checkNotNull(viewBinding);
            ((ForecastListViewBinding) viewBinding).loadingView.setVisibility(8);
            ToastUtils.makeText(
                    fragment.requireContext(), fragment.getString(R.string.cc)).show();
        }

        return Unit.INSTANCE;
    }

    public SearchResultHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
