/*
 * Shows the daily forecast for one location that is passed in through the fragment's arguments.
 * onCreate must run before initViews, because initViews finishes the activity when no location was
 * read. initViews uses the toolbar as the action bar when it can, and otherwise falls back to a
 * visible back icon. It then fills the list with a DailyForecastAdapter and observes the metric
 * preference so that adapter can be refreshed. A banner is loaded into its container, and the
 * reference is dropped in onDestroyView.
 */
package app.weather.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.base.BaseFragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.binding.LocationDetailBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import app.weather.LayoutInflaterUtils;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.ui.DailyForecastAdapter;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

public final class LocationDetailFragment2 extends BaseFragment<LocationDetailBinding> {
    public static final int ZERO_INDEX = 0;
    /**
     * Read from the arguments in onCreate; it stays null when there are no arguments or nothing is
     * stored under the key.
     */
    public LocationObject location;

    /**
     * Created lazily in initViews and cleared in onDestroyView, so a view created again gets a new
     * instance.
     */
    public BannerMediationAdx bannerAdx;

    @Override
    public String getPageName() {
        return Preconditions.decode("");
    }

    // Binds each required child view; a missing one throws with its resource name.
    @Override
    public LocationDetailBinding createBinding(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.fragment_location_detail, container,
                false);
        // id is set before each lookup, so on failure it holds the first view not found: if
        // back_icon is missing, id is R.id.back_icon and header_image is never checked.
        int id = R.id.banner_container;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.banner_container);
        if (bannerContainer != null) {
            id = R.id.back_icon;
            ImageView backIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.back_icon);
            if (backIcon != null) {
                id = R.id.header_image;
                // The header image, status bar and title text are only checked for presence; the
                // binding does not keep them.
                if ((ImageView) ViewFinder.findChildViewById(view, R.id.header_image) != null) {
                    id = R.id.navigation_bar;
                    NavigationBarView navigationBar = (NavigationBarView) ViewFinder.findChildViewById(view,
                            R.id.navigation_bar);
                    if (navigationBar != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.recycler_view);
                        if (recyclerView != null) {
                            // The inflated layout's root must be a ConstraintLayout; any other
                            // root makes this cast throw.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.status_bar;
                            if ((StatusBarView) ViewFinder.findChildViewById(view, R.id.status_bar) != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.title_text;
                                    if ((AndTextView) ViewFinder.findChildViewById(view, R.id.title_text) != null) {
                                        return new LocationDetailBinding(root, bannerContainer, backIcon,
                                                navigationBar, recyclerView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, and it resolves the name from the id recorded just
        // before that lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing argument bundle yields a null location, which initViews handles by finishing
        // the activity.
        location = args != null ? (LocationObject) args.getParcelable(Preconditions.decode("")) : null;
    }

    @Override
    public void initViews(@NonNull View view) {
        // Without a location there is nothing to show, so setup stops before any binding field is
        // touched.
        if (location == null) {
            finishActivity();
            return;
        }
        ActionBar actionBarTitle = null;
        // Cleared before setSupportActionBar so the toolbar does not show a default title.
        binding.toolbar.setTitle("");
        AppCompatActivity host = getHostActivity();
        if (host != null) host.setSupportActionBar(binding.toolbar);
        AppCompatActivity action = getHostActivity();
        // The support action bar exists only if the host accepted the toolbar; a detached fragment
        // has no host and takes the back-icon branch.
        if ((action == null ? null : action.getSupportActionBar()) != null) {
            AppCompatActivity activity = getHostActivity();
            if (activity != null) {
                actionBarTitle = activity.getSupportActionBar();
            }
            if (actionBarTitle != null) actionBarTitle.setDisplayHomeAsUpEnabled(true);
            // Navigation clicks are routed through a listener built with this fragment and type 1.
            binding.toolbar.setNavigationOnClickListener(new ClickFinishListener(this, 1));
        } else {
            // The back icon is made visible and wired only when there is no action bar to provide
            // an up button.
            binding.backIcon.setVisibility(View.VISIBLE);
            ImageView backIcon = binding.backIcon;
            ClickBinder.bind(backIcon, new FinishActivityAction5(this));
        }
        binding.recyclerView.addItemDecoration(new ScrollToTopAction(this));
        Context context = requireContext();
        DailyForecastAdapter dailyForecastAdapter = new DailyForecastAdapter(context, location);
        binding.recyclerView.setAdapter(dailyForecastAdapter);
        // The fragment itself is the lifecycle owner, so the observer is removed when the fragment
        // is destroyed rather than when its view is.
        AppPreferences.INSTANCE.getMetricLiveData().observe(this, new IndexedDispatchObserverC(new AdapterRefreshAction2(dailyForecastAdapter), 3));
        if (bannerAdx == null) bannerAdx = new BannerMediationAdx();
        BannerMediationAdx bannerAdx = this.bannerAdx;
        if (bannerAdx != null) {
            FrameLayout bannerContainer = binding.bannerContainer;
            NavigationBarView navigationBar = binding.navigationBar;
            // The navigation bar is passed with the container, and this fragment serves as the
            // owner.
            bannerAdx.load(bannerContainer, navigationBar, this, Preconditions.decode(""));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the next initViews creates a fresh banner.
        bannerAdx = null;
        super.onDestroyView();
    }

    public static final int INIT_FLAG = 0;
}
