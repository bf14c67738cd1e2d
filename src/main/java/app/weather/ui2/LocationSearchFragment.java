/*
 * Sets up a location search screen. createBinding inflates its layout and checks each required
 * view, and initViews only starts an interstitial through a lazily created handler. initViews and
 * onDestroyView share that handler through viewModelLazy, and onDestroy is called on it before the
 * base class tears the view down.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.ads.interstitial.InterstitialManager;
import app.base.BaseFragment;
import app.ui.binding.LocationSearchBinding;
import app.weather.LayoutInflaterUtils;

public final class LocationSearchFragment extends BaseFragment<LocationSearchBinding> {

    public static final int INITIAL_PAGE = 0;

    /**
     * Built once per fragment on first getValue, so onDestroyView reaches the same handler that
     * initViews showed.
     */
    public final kotlin.Lazy viewModelLazy = (kotlin.Lazy) LazyKt.lazy(ViewModelFactory.INSTANCE);

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        // Passes the host activity, a placement string, an InterstitialCloseCallback bound to this
        // fragment, three long values from FlagReader and a ShowContentAction4; no other view
        // setup happens here.
        InterstitialHandler interstitial = (InterstitialHandler) viewModelLazy.getValue();
        androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
        Preconditions.checkNotNullExpressionValue(hostActivity, Preconditions.decode(""));
        String placementId = Preconditions.decode("");
        InterstitialCloseCallback closeCallback = new InterstitialCloseCallback(this);
        RemoteConfigManager flags = FlagReader.INSTANCE;
        interstitial.show(hostActivity, placementId, closeCallback, flags.getLong(Preconditions.decode("")), flags.getLong(Preconditions.decode("")), new ShowContentAction4(this), flags.getLong(Preconditions.decode("")));
    }

    /**
     * Ends the interstitial handler before handing off to BaseFragment.onDestroyView.
     */
    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) viewModelLazy.getValue()).onDestroy();
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.cq, container, false);
        // idResId always holds the id being looked up, so a missing view reaches the throw with
        // that id in the message. The ConstraintLayout found by id here is only checked for
        // presence, not stored.
        int idResId = R.id.ga;
        if (((ConstraintLayout) ViewFinder.findView(view, idResId)) != null) {
            idResId = R.id.ik;
            AppCompatEditText editText = (AppCompatEditText) ViewFinder.findView(view, idResId);
            if (editText != null) {
                idResId = R.id.il;
                AppCompatEditText editText2 = (AppCompatEditText) ViewFinder.findView(view, idResId);
                if (editText2 != null) {
                    idResId = R.id.t0;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, idResId);
                    if (progressBar != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The scroll view uses an id from the appcompat library's R class, not the
                        // app's own.
                        idResId = androidx.appcompat.R.id.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(view, idResId);
                        if (nestedScrollView != null) {
                            idResId = R.id.a1z;
                            AndTextView andTextView = (AndTextView) ViewFinder.findView(view, idResId);
                            if (andTextView != null) {
                                // The root view, cast to ConstraintLayout, is the binding's root,
                                // followed by the two edit texts in lookup order.
                                LocationSearchBinding binding = new LocationSearchBinding(constraintLayout, editText, editText2, progressBar, nestedScrollView, andTextView);
                                String tag = "";
                                Preconditions.decode(tag);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the failing id's full resource name is
        // appended to the decoded message string.
        String resourceName = view.getResources().getResourceName(idResId);
        String tag = "";
        throw new NullPointerException(Preconditions.decode(tag).concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    public static final class ViewModelFactory extends LambdaBase implements Function0 {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();

        public ViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns a fresh InterstitialManager on each call; the fragment's Lazy limits it to
            // one per instance.
            return new InterstitialManager();
        }
    }
}
