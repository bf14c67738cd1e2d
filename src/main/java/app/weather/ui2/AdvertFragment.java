/*
 * Shows an advertisement page: it inflates the layout, checks that each required child view exists
 * and wraps the kept ones in a binding. It then wires either the toolbar or a close button to
 * leave the page, and asks an interstitial handler to show an ad. The handler is an
 * InterstitialManager created lazily in adViewModel, so initViews, which shows the ad, and
 * onDestroyView, which releases it, share one instance. lastAdShownTime carries over between calls
 * to initViews and shortens the wait before the next ad when one was requested recently.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.ads.interstitial.InterstitialManager;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Lazy;
import app.ui.binding.AdvertFragmentBinding;
import app.weather.LayoutInflaterUtils;
import clicks.ClickBinder;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class AdvertFragment extends BaseFragment<AdvertFragmentBinding> {

    public static final int INITIAL_INDEX;
    /**
     * Built on the first getValue() by AdvertViewModelInitializer, so the InterstitialManager
     * exists only once initViews or onDestroyView asks for it, and both then get that same
     * instance.
     */
    public final Lazy adViewModel = (Lazy) LazyKt.lazy(AdvertViewModelInitializer.INSTANCE);

    /**
     * Wall-clock milliseconds of the last show request made by initViews. It starts at 0, so on
     * the first call the elapsed time is the whole current epoch time and the computed delay
     * clamps to 0.
     */
    public long lastAdShownTime;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The view is inflated without attaching it to group. Each lookup below must succeed in
        // order; otherwise control falls through to the exception at the end.
        View rootView = LayoutInflaterUtils.inflate("", inflater, com.jaldafen.channel.forecast.live.weather.R.layout.d6,
                group, false);
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = com.jaldafen.channel.forecast.live.weather.R.id.f_;
        // Each nested step sets id before its lookup, so when a lookup returns null the exception
        // names the first missing view. The frame layout, the second image, the navigation bar,
        // the status bar and the text view are only checked for presence and are not kept in the
        // binding.
        ImageView closeButton = (ImageView) ViewFinder.find(rootView, com.jaldafen.channel.forecast.live.weather.R.id.f_);
        if (closeButton != null) {
            id = com.jaldafen.channel.forecast.live.weather.R.id.j_;
            if ((XFrameLayout) ViewFinder.find(rootView, com.jaldafen.channel.forecast.live.weather.R.id.j_) != null) {
                id = com.jaldafen.channel.forecast.live.weather.R.id.n2;
                if ((ImageView) ViewFinder.find(rootView, com.jaldafen.channel.forecast.live.weather.R.id.n2) != null) {
                    id = com.jaldafen.channel.forecast.live.weather.R.id.rl;
                    if ((NavigationBarView) ViewFinder.find(rootView,
                            com.jaldafen.channel.forecast.live.weather.R.id.rl) != null) {
                        id = com.jaldafen.channel.forecast.live.weather.R.id.t8;
                        ProgressWheel progressWheel = (ProgressWheel) ViewFinder.find(rootView,
                                com.jaldafen.channel.forecast.live.weather.R.id.t8);
                        if (progressWheel != null) {
                            // The root view itself becomes the binding's root, so the inflated
                            // layout's root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            id = com.jaldafen.channel.forecast.live.weather.R.id.wj;
                            if ((StatusBarView) ViewFinder.find(rootView,
                                    com.jaldafen.channel.forecast.live.weather.R.id.wj) != null) {
                                id = com.jaldafen.channel.forecast.live.weather.R.id.ww;
                                TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView,
                                        com.jaldafen.channel.forecast.live.weather.R.id.ww);
                                if (tabLayout != null) {
                                    id = com.jaldafen.channel.forecast.live.weather.R.id.y6;
                                    Toolbar toolbar = (Toolbar) ViewFinder.find(rootView,
                                            com.jaldafen.channel.forecast.live.weather.R.id.y6);
                                    if (toolbar != null) {
                                        id = com.jaldafen.channel.forecast.live.weather.R.id.a2n;
                                        if ((AndTextView) ViewFinder.find(rootView,
                                                com.jaldafen.channel.forecast.live.weather.R.id.a2n) != null) {
                                            id = com.jaldafen.channel.forecast.live.weather.R.id.a4g;
                                            View separatorView = ViewFinder.find(rootView,
                                                    com.jaldafen.channel.forecast.live.weather.R.id.a4g);
                                            if (separatorView != null) {
                                                id = com.jaldafen.channel.forecast.live.weather.R.id.a4m;
                                                ViewPager2 pager = (ViewPager2) ViewFinder.find(rootView,
                                                        com.jaldafen.channel.forecast.live.weather.R.id.a4m);
                                                if (pager != null) {
                                                    // This is reached only when all eleven lookups
                                                    // succeeded. The binding keeps seven views: the
                                                    // root, close button, progress wheel, tabs, toolbar,
                                                    // separator and pager.
                                                    AdvertFragmentBinding advertBinding = new AdvertFragmentBinding(layout,
                                                            closeButton, progressWheel, tabLayout, toolbar,
                                                            separatorView, pager);
                                                    Preconditions.decode("");
                                                    return advertBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id holds the lookup that failed, and getResourceName turns it into a
        // readable resource name that is appended to the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    /**
     * Needs binding to be set. If the host activity ends up with a support action bar, the toolbar
     * shows an up arrow and its navigation click goes to FinishOnClickListener. Otherwise the
     * close button is made visible and finishes the activity through FinishAdvertLambda.
     */
    @Override
    public final void initViews(View view) {
        ((AdvertFragmentBinding) this.binding).toolbar.setTitle("");
        AppCompatActivity host = this.getHostActivity();
        if (host != null) {
            host.setSupportActionBar(((AdvertFragmentBinding) this.binding).toolbar);
        }

        // The action bar is read again after setSupportActionBar. A null host or a missing action
        // bar both lead to the close-button branch.
        AppCompatActivity host1 = this.getHostActivity();
        if ((host1 != null ? host1.getSupportActionBar() : null) != null) {
            AppCompatActivity host2 = this.getHostActivity();
            if (host2 != null) {
                ActionBar actionBar = host2.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            ((AdvertFragmentBinding) this.binding).toolbar.setNavigationOnClickListener(new FinishOnClickListener(this, 1));
        } else {
            ((AdvertFragmentBinding) this.binding).closeButton.setVisibility(View.VISIBLE);
            ImageView btnClose = ((AdvertFragmentBinding) this.binding).closeButton;
            ClickBinder.bind(btnClose, new FinishAdvertLambda(this));
        }

        // Asking for the lazy value here creates the InterstitialManager on the first call.
        InterstitialHandler handler = (InterstitialHandler) this.adViewModel.getValue();
        FragmentActivity activity = this.requireActivity();
        String placement = Preconditions.decode("");
        SetupTabsAction setupTabs = new SetupTabsAction(this);
        // Worked delay example: if the first flag value is 30000 ms and the last request was 10000
        // ms ago, the delay is 20000 ms. If it was 40000 ms ago, the result is -10000, which is
        // clamped to 0.
        FlagReader flags = FlagReader.INSTANCE;

        // The delay is what remains of the configured interval since the last ad was shown.
        handler.show(activity, placement, setupTabs,
                Math.max(0L,
                flags.getLong(Preconditions.decode("")) - (System.currentTimeMillis() - this.lastAdShownTime)),
                flags.getLong(Preconditions.decode("")),
                new ToggleViewsAction(this),
                flags.getLong(Preconditions.decode(""))
        );
        // This is recorded right after the request, so the next initViews on this fragment
        // instance measures the elapsed time from this moment.
        this.lastAdShownTime = System.currentTimeMillis();
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    /**
     * Releases the interstitial handler before the base class tears down the view. If initViews
     * never ran, getValue() creates a manager here just to release it.
     */
    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) this.adViewModel.getValue()).onDestroy();
        super.onDestroyView();
    }

    /**
     * This is the factory given to LazyKt.lazy. Each invoke builds a new InterstitialManager, but
     * the lazy wrapper calls it at most once per fragment.
     */
    public static final class AdvertViewModelInitializer extends LambdaBase implements Function0 {
        public static final AdvertViewModelInitializer INSTANCE = new AdvertViewModelInitializer();

        public AdvertViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new InterstitialManager();
        }
    }
}
