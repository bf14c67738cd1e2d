/*
 * Shows an hourly forecast whose data arrives through MemoryCache: four lazy values consume a
 * location, an hourly list, an int and interval beans on first read. initViews finishes the
 * activity when the location or list is missing. Otherwise it sets up the toolbar, attaches
 * interval beans to hourly items by timestamp, starts an interstitial and hides the shadow view.
 * createBinding builds a TabBinding by looking up every child view. The page-change callback
 * reloads a blurred background for the selected hourly item, cross-fading through
 * TransitionTarget, and onDestroyView releases the interstitial and that callback.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.TabBinding;
import app.weather.LayoutInflaterUtils;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;
import clicks.ClickBinder;

import java.util.List;

public final class HourlyForecastFragment extends BaseFragment<TabBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Each lazy runs its reader once, on first access. Because the reader removes the entry from
     * MemoryCache, the value then lives only in this lazy, and every later getter call returns the
     * same object or the same null.
     */
    public final kotlin.Lazy locationLazy$delegate = (kotlin.Lazy) LazyKt.lazy(CachedLocationReader.INSTANCE);
    public final kotlin.Lazy hourlyListLazy$delegate = (kotlin.Lazy) LazyKt.lazy(CachedHourlyListReader.INSTANCE);
    public final kotlin.Lazy cachedIntLazy$delegate = (kotlin.Lazy) LazyKt.lazy(CachedIntReader.INSTANCE);
    public final kotlin.Lazy intervalsLazy$delegate = (kotlin.Lazy) LazyKt.lazy(CachedIntervalsReader.INSTANCE);
    /**
     * Swaps the blurred background to match the hourly item on the selected page.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int pos) {
            // Nothing happens unless AppPreferences reports Celsius and the position is
            // non-negative.
            if (AppPreferences.INSTANCE.isCelsius() && pos >= 0) {
                List<ForecastsHourlyModel> all = HourlyForecastFragment.this.getHourlyList();
                // pos must index the hourly list: with 24 items, 0 to 23 pass and 24 is ignored.
                // The added, detached and removing checks stop a late page callback from touching
                // a fragment that is leaving.
                if (pos < (all != null ? all.size() : 0) && HourlyForecastFragment.this.isAdded()
                        && !HourlyForecastFragment.this.isDetached() && !HourlyForecastFragment.this.isRemoving()) {
                    Activity activity = HourlyForecastFragment.this.getActivity();
                    // A null activity passes this check; only an activity that is already
                    // destroyed stops the load.
                    if (!(activity != null && activity.isDestroyed())) {
                        List<ForecastsHourlyModel> hourlyList = HourlyForecastFragment.this.getHourlyList();
                        Preconditions.checkNotNull(hourlyList);
                        ForecastsHourlyModel item = hourlyList.get(pos);
                        ViewBinding binding = HourlyForecastFragment.this.binding;
                        Preconditions.checkNotNull(binding);
                        Drawable drawable = ((TabBinding) binding).backgroundImage.getDrawable();
                        // When an image is already showing, the new background goes to a
                        // TransitionTarget so it fades over the old drawable. With no image
                        // showing, it is loaded straight into the ImageView.
                        if (drawable != null) {
                            ViewBinding imageBinding = HourlyForecastFragment.this.binding;
                            Preconditions.checkNotNull(imageBinding);
                            RequestBuilder<Drawable> request = Glide.with(((TabBinding) imageBinding).backgroundImage).asDrawable();
                            WeatherIconMapper mapper = WeatherIconMapper.INSTANCE;
                            int icon = item.weatherIcon;
                            LocationObject location = HourlyForecastFragment.this.getLocation();
                            Preconditions.checkNotNull(location);
                            // Both branches build the same request. It uses the drawable
                            // WeatherIconMapper picks from the item's weatherIcon and isDaylight,
                            // center-cropped, blurred with radius 25 and sampling 2, and
                            // disk-cached for all variants.
                            RequestBuilder<Drawable> preload = request.load(mapper.getNightDrawableRes(icon, item.isDaylight))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));
                            // Cross-fade from the current background to the new one
                            preload.into(new TransitionTarget(drawable, HourlyForecastFragment.this));
                        } else {
                            ViewBinding imageBinding = HourlyForecastFragment.this.binding;
                            Preconditions.checkNotNull(imageBinding);
                            RequestManager requestManager = Glide.with(((TabBinding) imageBinding).backgroundImage.getContext());
                            WeatherIconMapper mapper = WeatherIconMapper.INSTANCE;
                            int icon = item.weatherIcon;
                            LocationObject location = HourlyForecastFragment.this.getLocation();
                            Preconditions.checkNotNull(location);
                            RequestBuilder<Drawable> request = requestManager.load(mapper.getNightDrawableRes(icon, item.isDaylight))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));
                            ViewBinding targetBinding = HourlyForecastFragment.this.binding;
                            Preconditions.checkNotNull(targetBinding);
                            request.into(((TabBinding) targetBinding).backgroundImage);
                        }
                    }
                }
            }
        }
    };
    /**
     * One InterstitialManager per fragment instance, built on first use by ViewModelSupplier and
     * released in onDestroyView.
     */
    public final kotlin.Lazy adManager$delegate = (kotlin.Lazy) LazyKt.lazy(ViewModelSupplier.INSTANCE);

    public final List<ForecastsHourlyModel> getHourlyList() {
        return (List<ForecastsHourlyModel>) this.hourlyListLazy$delegate.getValue();
    }

    public final LocationObject getLocation() {
        return (LocationObject) this.locationLazy$delegate.getValue();
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkParameterIsNotNull(view, Preconditions.decode(""));
        // Without both a location and an hourly list there is nothing to show, so control skips to
        // finishActivity at the end.
        if (this.getLocation() != null && this.getHourlyList() != null) {
            ViewBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            ((TabBinding) binding).toolbar.setTitle("");
            AppCompatActivity host = this.getHostActivity();
            if (host != null) {
                ViewBinding toolbarBinding = this.binding;
                Preconditions.checkNotNull(toolbarBinding);
                host.setSupportActionBar(((TabBinding) toolbarBinding).toolbar);
            }

            // If the host now has a support action bar, the toolbar's navigation icon acts as up
            // and opens DetailClickListener with mode 1.
            AppCompatActivity currentHost = this.getHostActivity();
            ActionBar actionBar = currentHost != null ? currentHost.getSupportActionBar() : null;
            if (actionBar != null) {
                AppCompatActivity upHost = this.getHostActivity();
                if (upHost != null) {
                    ActionBar upActionBar = upHost.getSupportActionBar();
                    if (upActionBar != null) {
                        upActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }

                ViewBinding toolbarBinding = this.binding;
                Preconditions.checkNotNull(toolbarBinding);
                ((TabBinding) toolbarBinding).toolbar.setNavigationOnClickListener(new DetailClickListener(this, 1));
            } else {
                // With no action bar, the separate navButton is made visible instead (0 is
                // View.VISIBLE) and wired to RefreshLambda.
                ViewBinding buttonBinding = this.binding;
                Preconditions.checkNotNull(buttonBinding);
                ((TabBinding) buttonBinding).navButton.setVisibility(0);
                ViewBinding clickBinding = this.binding;
                Preconditions.checkNotNull(clickBinding);
                ImageView navButton = ((TabBinding) clickBinding).navButton;
                Preconditions.checkNotNullExpressionValue(navButton, Preconditions.decode(""));
                ClickBinder.bind(navButton, new RefreshLambda(this));
            }

            // Attach the matching interval data to each hourly item
            List<UIIntervalsBean> intervals = (List<UIIntervalsBean>) this.intervalsLazy$delegate.getValue();
            // Links each hourly item to the interval bean for the same moment. epochDateTime is in
            // seconds and epochMillis in milliseconds, so an item at 3600 matches a bean at
            // 3600000. If several beans match, the last one in the list wins, and items with no
            // match keep their previous uiIntervals.
            if (intervals != null && !intervals.isEmpty()) {
                List<ForecastsHourlyModel> hourly = this.getHourlyList();
                if (hourly != null && !hourly.isEmpty()) {
                    List<ForecastsHourlyModel> items = this.getHourlyList();
                    if (items != null) {
                        for (ForecastsHourlyModel model : items) {
                            List<UIIntervalsBean> beans = (List<UIIntervalsBean>) this.intervalsLazy$delegate.getValue();
                            if (beans != null) {
                                for (UIIntervalsBean bean : beans) {
                                    if (bean.epochMillis == model.epochDateTime * 1000L) {
                                        model.uiIntervals = bean;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Starts the interstitial on the activity, passing HourlyTabsInit and
            // ShowContentAction3 as callbacks. It also passes three long values read from remote
            // config under encoded keys.
            InterstitialHandler handler = (InterstitialHandler) this.adManager$delegate.getValue();
            FragmentActivity activity = this.requireActivity();
            Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
            String placement = Preconditions.decode("");
            HourlyTabsInit onShown = new HourlyTabsInit(this);
            RemoteConfigManager config = FlagReader.INSTANCE;
            handler.show(activity, placement, onShown, config.getLong(Preconditions.decode("")),
                    config.getLong(Preconditions.decode("")), new ShowContentAction3(this),
                    config.getLong(Preconditions.decode("")));
            ViewBinding shadowBinding = this.binding;
            Preconditions.checkNotNull(shadowBinding);
            View shadowView = ((TabBinding) shadowBinding).shadowView;
            Preconditions.checkNotNullExpressionValue(shadowView, Preconditions.decode(""));
            // 8 is View.GONE, so the shadow overlay takes no space once setup has finished.
            shadowView.setVisibility(8);
            return;
        }
        this.finishActivity();
    }

    /**
     * The interstitial is released and the page callback unregistered before the superclass
     * teardown runs, reading the pager from binding, which must still be non-null.
     */
    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) this.adManager$delegate.getValue()).onDestroy();
        ViewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((TabBinding) binding).pager.unregisterOnPageChangeCallback(this.pageChangeListener);
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout without attaching it to the container, then looks up each child in a
        // fixed order. The first child not found ends the chain.
        View root = LayoutInflaterUtils.inflate("", inflater, R.layout.cs, container, false);
        // Track the view being looked up so a missing one can be reported by name
        int missingId = R.id.f_;
        ImageView navButton = (ImageView) ViewFinder.findView(root, R.id.f_);
        if (navButton != null) {
            missingId = R.id.j_;
            // Some views, like this one, are only checked for presence and are not kept in the
            // TabBinding.
            if ((XFrameLayout) ViewFinder.findView(root, R.id.j_) != null) {
                missingId = R.id.m1;
                ImageView backgroundImage = (ImageView) ViewFinder.findView(root, R.id.m1);
                if (backgroundImage != null) {
                    missingId = R.id.pe;
                    SwitchCompat switchView = (SwitchCompat) ViewFinder.findView(root, R.id.pe);
                    if (switchView != null) {
                        missingId = R.id.rl;
                        if ((NavigationBarView) ViewFinder.findView(root, R.id.rl) != null) {
                            missingId = R.id.t0;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(root, R.id.t0);
                            if (progressBar != null) {
                                // The inflated root itself must be a ConstraintLayout, since it
                                // becomes the binding's root.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                missingId = R.id.wj;
                                if ((StatusBarView) ViewFinder.findView(root, R.id.wj) != null) {
                                    missingId = R.id.ww;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findView(root, R.id.ww);
                                    if (tabLayout != null) {
                                        missingId = R.id.y6;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findView(root, R.id.y6);
                                        if (toolbar != null) {
                                            missingId = R.id.a2n;
                                            if ((AndTextView) ViewFinder.findView(root, R.id.a2n) != null) {
                                                missingId = R.id.a4f;
                                                View shadowView = ViewFinder.findView(root, R.id.a4f);
                                                if (shadowView != null) {
                                                    missingId = R.id.a4m;
                                                    ViewPager2 pager = (ViewPager2) ViewFinder.findView(root, R.id.a4m);
                                                    if (pager != null) {
                                                        TabBinding tabBinding = new TabBinding(rootLayout, navButton,
                                                                backgroundImage, switchView, progressBar, tabLayout,
                                                                toolbar, shadowView, pager);
                                                        Preconditions.decode("");
                                                        return tabBinding;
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
        }

        // Reached only when a lookup failed. For example, if R.id.t0 is absent, missingId still
        // holds it, and its resource name is appended to the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }
}
