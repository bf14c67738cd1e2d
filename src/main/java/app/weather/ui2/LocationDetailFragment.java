/*
 * Shows the detail screen for one saved location, using a LocationObject and a list taken once
 * from MemoryCache through Kotlin lazies, which keep the first value read so later getters never
 * touch the cache again. createBinding inflates the layout and checks that every needed view
 * exists. initViews then sets the title, toolbar and back navigation and starts an interstitial
 * through an InterstitialManager, or finishes the host activity when the location or the list is
 * missing. onDestroyView releases the interstitial handler and the banner reference.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import kotlin.LazyKt;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.interstitial.InterstitialHandler;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import kotlin.Lazy;
import app.ui.binding.LocationDetailBinding;
import app.weather.LayoutInflaterUtils;
import clicks.ClickBinder;
import app.ads.RemoteConfigManager;
import app.ads.RemoteFlags;
import app.ads.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class LocationDetailFragment extends BaseFragment<LocationDetailBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Each lazy runs its reader only on the first getValue; the reader removes the cache entry, so
     * from then on the value is held only by this lazy.
     */
    public final Lazy locationLazy = (Lazy) LazyKt.lazy(LocationCacheReader.INSTANCE);
    public final Lazy conditionsLazy = (Lazy) LazyKt.lazy(ConditionsCacheReader.INSTANCE);
    public final Lazy listLazy = (Lazy) LazyKt.lazy(ListCacheReader.INSTANCE);
    /**
     * Creates one InterstitialManager per fragment instance on first use; initViews and
     * onDestroyView both use it as an InterstitialHandler.
     */
    public final Lazy viewModelLazy = (Lazy) LazyKt.lazy(ViewModelInitializer.INSTANCE);
    /**
     * Cleared in onDestroyView so the fragment stops referencing the banner once its view is gone.
     */
    public BannerMediationAdx bannerAd;

    @Override
    public final void initViews(View view) {
        Preconditions.checkArgumentNotNull(view, Preconditions.message(""));
        // Both the location and the list must have been in the cache; if either is null, control
        // skips to finishing the host activity. The conditions lazy is not checked here.
        if (this.getLocation() != null && (ArrayList) this.listLazy.getValue() != null) {
            ViewBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            AndTextView titleView = ((LocationDetailBinding) binding).titleText;
            Locale locale = Locale.getDefault();
            String titleFormat = Preconditions.message("");
            Object[] args = new Object[2];
            LocationObject location = getLocation();
            String city;
            // A null location or city becomes an empty string, so the format always gets two
            // arguments; with a city set and a null postal code, args holds the city and an empty
            // string.
            if (location == null || (city = location.city) == null) {
                city = "";
            }
            args[0] = city;
            LocationObject location1 = getLocation();
            String postalCode;
            if (location1 == null || (postalCode = location1.postalCode) == null) {
                postalCode = "";
            }
            args[1] = postalCode;
            // copyOf passes a two-element copy of args as the varargs array.
            String title = String.format(locale, titleFormat, Arrays.copyOf(args, 2));
            CallbackInvoker.setText("", title, titleView, title);
            ViewBinding binding1 = this.binding;
            Preconditions.checkNotNull(binding1);
            ((LocationDetailBinding) binding1).toolbar.setTitle("");
            // The toolbar becomes the support action bar only when a host activity exists; without
            // one, the check below finds no action bar and the nav icon path runs.
            AppCompatActivity activity = getHostActivity();
            if (activity != null) {
                ViewBinding binding2 = this.binding;
                Preconditions.checkNotNull(binding2);
                activity.setSupportActionBar(((LocationDetailBinding) binding2).toolbar);
            }

            AppCompatActivity hostActivity = getHostActivity();
            // With an action bar, the toolbar's own navigation button is wired to
            // CloseActivityClickListener and the separate nav icon keeps its layout visibility.
            if ((hostActivity != null ? hostActivity.getSupportActionBar() : null) != null) {
                AppCompatActivity activity1 = getHostActivity();
                if (activity1 != null) {
                    ActionBar actionBar = activity1.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                }

                ViewBinding binding2 = this.binding;
                Preconditions.checkNotNull(binding2);
                ((LocationDetailBinding) binding2).toolbar.setNavigationOnClickListener(new CloseActivityClickListener(this));
            } else {
                // No action bar: show the layout's own back icon instead
                ViewBinding binding2 = this.binding;
                Preconditions.checkNotNull(binding2);
                ((LocationDetailBinding) binding2).navIcon.setVisibility(0);
                ViewBinding binding3 = this.binding;
                Preconditions.checkNotNull(binding3);
                ImageView navIcon = ((LocationDetailBinding) binding3).navIcon;
                Preconditions.checkNotNullParam(navIcon, Preconditions.message(""));
                // ClickBinder attaches ActivityFinishAction to the now visible icon.
                ClickBinder.bind(navIcon, new ActivityFinishAction(this));
            }

            InterstitialHandler handler = (InterstitialHandler) this.viewModelLazy.getValue();
            FragmentActivity fragmentActivity = this.requireActivity();
            Preconditions.checkNotNullParam(fragmentActivity, Preconditions.message(""));
            String intId = Preconditions.message("");
            CurrentWeatherUpdateLambda adCallback = new CurrentWeatherUpdateLambda(this);
            RemoteConfigManager remoteConfigManager = RemoteFlags.config;
            // Shows the interstitial with CurrentWeatherUpdateLambda as the callback,
            // LoadBannerAdAction as the second action and three remote-config values, all bound to
            // this fragment.
            handler.show(fragmentActivity, intId, adCallback,
                    remoteConfigManager.getLong(Preconditions.message("")), remoteConfigManager.getLong(Preconditions.message("")),
                    new LoadBannerAdAction(this), remoteConfigManager.getLong(Preconditions.message("")));
            // Returning here keeps the success path from reaching the finish below.
            return;
        }

        // Reached when the location or the list is missing: the screen can't be filled, so the
        // host activity closes if the fragment is attached.
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) this.viewModelLazy.getValue()).onDestroy();
        this.bannerAd = null;
        super.onDestroyView();
    }

    /**
     * Returns the memoized location; null when the cache held no LocationObject at the first read.
     */
    public final LocationObject getLocation() {
        return (LocationObject) this.locationLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the root must be a ConstraintLayout, or the
        // cast further down throws ClassCastException.
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.ck, container, false);
        // id tracks the view being looked up, for the error message
        int id = R.id.b9;
        // Views are looked up in a fixed order and the chain stops at the first null, with id left
        // on that view; for example, a missing recycler view leaves id at R.id.tg, whose name goes
        // into the exception.
        FrameLayout layout = (FrameLayout) ViewFinder.find(view, R.id.b9);
        if (layout != null) {
            id = R.id.f_;
            ImageView navIcon = (ImageView) ViewFinder.find(view, R.id.f_);
            if (navIcon != null) {
                id = R.id.m1;
                ImageView iconView = (ImageView) ViewFinder.find(view, R.id.m1);
                if (iconView != null) {
                    id = R.id.rl;
                    NavigationBarView navigationBar = (NavigationBarView) ViewFinder.find(view, R.id.rl);
                    if (navigationBar != null) {
                        id = R.id.t0;
                        ProgressBar bar = (ProgressBar) ViewFinder.find(view, R.id.t0);
                        if (bar != null) {
                            id = R.id.tg;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.tg);
                            if (recyclerView != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.wj;
                                // The status bar view must exist, but it is not passed to the
                                // binding.
                                if ((StatusBarView) ViewFinder.find(view, R.id.wj) != null) {
                                    id = R.id.y6;
                                    Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.y6);
                                    if (toolbar != null) {
                                        id = R.id.zq;
                                        AndTextView titleText = (AndTextView) ViewFinder.find(view, R.id.zq);
                                        if (titleText != null) {
                                            LocationDetailBinding result = new LocationDetailBinding(rootLayout, layout, navIcon, iconView,
                                                    navigationBar, bar, recyclerView, toolbar, titleText);
                                            Preconditions.message("");
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup failed; getResourceName turns the failing id into its
        // resource name for the NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.message("").concat(missingId));
    }

    @Override
    public final String getPageName() {
        return Preconditions.message("");
    }
}
