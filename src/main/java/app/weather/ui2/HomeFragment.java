/*
 * Shows a weather list screen behind an interstitial ad. initViews sets up back navigation: the
 * toolbar's Up arrow when the host gets an action bar, or the layout's own back icon otherwise,
 * and both finish the activity. It then asks a lazily built interstitial handler to show an ad,
 * passing a completion callback, a banner callback and three remote-config values. createBinding
 * builds the view binding by looking up each required child view and fails with the missing view's
 * resource name. onDestroyView releases the handler and drops the banner view.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.base.BaseFragment;
import app.weather.LayoutInflaterUtils;
import databinding.WeatherListBinding;

import clicks.ClickBinder;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

public final class HomeFragment extends BaseFragment<WeatherListBinding> {

    /**
     * Holds the banner ad view, and it is set back to null in onDestroyView.
     */
    public BannerMediationAdx adView;
    /**
     * The lazy builds its value with InterstitialManagerFactory on the first getValue, and each
     * use casts it to InterstitialHandler, so the manager must be one.
     */
    public final kotlin.Lazy viewModel;
    public static final int NAVIGATION_BACK_ID = 0;

    public HomeFragment() {
        // One handler exists per fragment instance and is built the first time initViews or
        // onDestroyView reads it.
        viewModel = (kotlin.Lazy) LazyKt.lazy(InterstitialManagerFactory.INSTANCE);
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.text(""));
        ViewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((WeatherListBinding) binding).toolbar.setTitle("");
        // getHostActivity may be null, and then the toolbar is not installed as the action bar,
        // which leads to the back-icon branch below.
        AppCompatActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            ViewBinding binding2 = this.binding;
            Preconditions.checkNotNull(binding2);
            hostActivity.setSupportActionBar(((WeatherListBinding) binding2).toolbar);
        }
        AppCompatActivity hostActivity2 = getHostActivity();
        // The branch is chosen by whether an action bar exists after the install above, not by
        // whether the install ran.
        if ((hostActivity2 != null ? hostActivity2.getSupportActionBar() : null) != null) {
            AppCompatActivity hostActivity3 = getHostActivity();
            if (hostActivity3 != null) {
                ActionBar supportActionBar = hostActivity3.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            ViewBinding binding3 = this.binding;
            Preconditions.checkNotNull(binding3);
            ((WeatherListBinding) binding3).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        } else {
            ViewBinding binding4 = this.binding;
            Preconditions.checkNotNull(binding4);
            ((WeatherListBinding) binding4).backIcon.setVisibility(0);
            ViewBinding binding5 = this.binding;
            Preconditions.checkNotNull(binding5);
            ImageView imageView = ((WeatherListBinding) binding5).backIcon;
            Preconditions.checkNotNullExpressionValue(imageView, Preconditions.text(""));
            ClickBinder.bind(imageView, new FinishActivityAction4(this));
        }
        InterstitialHandler interstitialHandler = (InterstitialHandler) this.viewModel.getValue();
        FragmentActivity requireActivity = requireActivity();
        Preconditions.checkNotNullExpressionValue(requireActivity, Preconditions.text(""));
        String text = Preconditions.text("");
        WeatherListSetupLambda onComplete = new WeatherListSetupLambda(this);
        RemoteConfigManager remoteConfigManager = FlagReader.INSTANCE;
        // The three remote-config longs are passed by position between the callbacks, so their
        // order in this call must match the handler's parameter order.
        interstitialHandler.show(requireActivity, text, onComplete, remoteConfigManager.getLong(Preconditions.text("")), remoteConfigManager.getLong(Preconditions.text("")), new BannerAdLoadLambda(this), remoteConfigManager.getLong(Preconditions.text("")));
    }

    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) this.viewModel.getValue()).onDestroy();
        // The banner reference is dropped before super.onDestroyView so the fragment does not keep
        // the ad view after its view hierarchy is torn down.
        this.adView = null;
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated root is not added to viewGroup here.
        View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.da, viewGroup, false);
        int i = R.id.b9;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.b9);
        if (frameLayout != null) {
            i = R.id.f_;
            ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.f_);
            if (imageView != null) {
                i = R.id.rl;
                NavigationBarView navigationBarView = (NavigationBarView) ViewFinder.find(inflate, R.id.rl);
                if (navigationBarView != null) {
                    i = R.id.t0;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(inflate, R.id.t0);
                    if (progressBar != null) {
                        i = R.id.tg;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.tg);
                        if (recyclerView != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = R.id.wj;
                            // The StatusBarView at R.id.wj and the AndTextView at R.id.zq must be
                            // present, but the binding does not keep them.
                            if (((StatusBarView) ViewFinder.find(inflate, R.id.wj)) != null) {
                                i = R.id.y6;
                                Toolbar toolbar = (Toolbar) ViewFinder.find(inflate, R.id.y6);
                                if (toolbar != null) {
                                    i = R.id.zq;
                                    if (((AndTextView) ViewFinder.find(inflate, R.id.zq)) != null) {
                                        // The binding is built from the root and the six looked-up
                                        // views, once every lookup has succeeded.
                                        WeatherListBinding weatherListBinding = new WeatherListBinding(constraintLayout, frameLayout, imageView, navigationBarView, progressBar, recyclerView, toolbar);
                                        Preconditions.text("");
                                        return weatherListBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // The message is a fixed text followed by the full resource name of the missing id, such
        // as a package, type and entry joined into one string.
        throw new NullPointerException(Preconditions.text("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        // Returns a fixed page name.
        return Preconditions.text("");
    }

    // Read by DispatchConsumer / ConsumerPredicateAdapter so this class is initialized before the callback runs.
    public static final int MARKER = 0;
    public static final int HOME_FLAG = 0;
}
