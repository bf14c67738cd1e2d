/*
 * Forecast list screen for a multi-day span. It inflates and checks its layout into a
 * LoadStateBinding, then in initViews wires the toolbar or a fallback back button, picks a title
 * from the requested day count, sets up the daily forecast list and observes the DailyViewModel's
 * forecast and load-state LiveData. Location and current conditions come from lazies that take
 * their values out of MemoryCache on first read and cache them after that. Without a location,
 * initViews returns early and nothing is loaded. Loading starts last, after lastUpdateTime is
 * recorded, with daysArgument passed to the view model.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Objects;

import app.weather.ui.DailyForecastAdapter3;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.base.CallbackObserver;
import androidx.viewbinding.ViewBinding;
import app.ui.callbacks.ResultObserver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;
import clicks.ClickBinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import app.ui.binding.LoadStateBinding;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.request.RequestOptions;
import app.ads.interstitial.InterstitialHandler;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import app.weather.LayoutInflaterUtils;
import app.weather.ui2.FragmentViewModelLazyKt;
import app.weather.live.IndexedDispatchObserverE;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.viewmodel.DailyViewModel;
import app.ads.ViewFinder;

public final class ForecastFragment extends BaseFragment<LoadStateBinding> {
    public static final int DEFAULT_ZERO = 0;
    /**
     * On first getValue() this takes the CurrentConditionsModel out of MemoryCache and removes the
     * entry; it is null when none was stored, and then initViews leaves the background as laid
     * out.
     */
    public final Lazy currentConditions;
    /**
     * Glide request manager tied to this fragment; initViews assigns it only once a location is
     * present.
     */
    public RequestManager glideRequests;
    /**
     * On first getValue() this takes the LocationObject out of MemoryCache; later reads return
     * that same value, and a null value makes initViews stop early.
     */
    public final Lazy location;
    /**
     * Day count that decides the 15-day extras in initViews and is passed to
     * DailyViewModel.loadData.
     */
    public final Lazy daysArgument;
    /**
     * Wall-clock milliseconds recorded by initViews right before loading starts.
     */
    public long lastUpdateTime;
    /**
     * DailyViewModel resolved through Koin against this fragment's ViewModelStore on first
     * getValue().
     */
    public final ViewModelLazy viewModel;
    /**
     * Day count used to choose the title and to set the list adapter's defaultLimit.
     */
    public final Lazy forecastDays;
    /**
     * InterstitialManager built by AdHelperFactory on first getValue().
     */
    public final Lazy lifecycleHelper;

    /**
     * Only builds lazies here, so arguments, MemoryCache and Koin are not touched until each value
     * is first read; construction therefore works before the fragment is attached.
     */
    public ForecastFragment() {
        // One owner provider feeds both the store provider and the factory resolver, so the store
        // and the factory refer to this same fragment.
        final FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The Koin scope is taken now and kept by the resolver for every factory it builds.
        final Scope scope = ViewFinder.getScope(this);
        final ViewModelResolver resolver = new ViewModelResolver(ownerProvider, scope);
        ViewModelLazy result;
        // createViewModelLazy combines the store supplier and the factory supplier for
        // DailyViewModel; neither is called until the view model is first requested.
        result = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(DailyViewModel.class),
                new ViewModelStoreProvider(ownerProvider),
                resolver
        );
        this.viewModel = result;
        this.location = (Lazy) LazyKt.lazy(CachedLocationLoader.INSTANCE);
        this.currentConditions = (Lazy) LazyKt.lazy(CachedConditionsLoader.INSTANCE);
        // Reads an int from the arguments under a decoded key. With no bundle the result is 15.
        // With a bundle that lacks the key, getInt yields 0, which later selects the fallback
        // title and skips the 15-day extras.
        final class DaysArgumentProvider extends LambdaBase implements Function0 {
            public DaysArgumentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = ForecastFragment.this.getArguments();
                int result;
                if (arguments != null) {
                    result = arguments.getInt(Preconditions.decodeString(""));
                } else {
                    result = 15;
                }
                return result;
            }
        }

        this.daysArgument = (Lazy) LazyKt.lazy(new DaysArgumentProvider());
        // Does the same lookup as DaysArgumentProvider, evaluated separately for forecastDays;
        // each lazy caches its own result after the first read.
        final class DaysArgumentProvider2 extends LambdaBase implements Function0 {
            public DaysArgumentProvider2() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = ForecastFragment.this.getArguments();
                int result;
                if (arguments != null) {
                    result = arguments.getInt(Preconditions.decodeString(""));
                } else {
                    result = 15;
                }
                return result;
            }
        }

        this.forecastDays = (Lazy) LazyKt.lazy(new DaysArgumentProvider2());
        // AdHelperFactory holds no state, so its shared INSTANCE can back this lazy.
        this.lifecycleHelper = (Lazy) LazyKt.lazy(AdHelperFactory.INSTANCE);
    }

    /**
     * Inflates the layout without attaching it to the container and returns a binding only if
     * every required child exists; the card, frame, navigation bar and status bar views are
     * checked but not stored in the binding.
     */
    @Override
    public final ViewBinding createBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        View view = LayoutInflaterUtils.inflate("", inflater,
                com.jaldafen.channel.forecast.live.weather.R.layout.cy, container, false);
        // Every required child is looked up in turn; the first missing id is reported below
        int missingId = com.jaldafen.channel.forecast.live.weather.R.id.f_;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(view,
                com.jaldafen.channel.forecast.live.weather.R.id.f_);
        if (backButton != null) {
            missingId = com.jaldafen.channel.forecast.live.weather.R.id.f9;
            AndTextView moreDaysButton = (AndTextView) ViewFinder.findChildViewById(view,
                    com.jaldafen.channel.forecast.live.weather.R.id.f9);
            if (moreDaysButton != null) {
                missingId = com.jaldafen.channel.forecast.live.weather.R.id.fm;
                if ((MaterialCardView) ViewFinder.findChildViewById(view,
                        com.jaldafen.channel.forecast.live.weather.R.id.fm) != null) {
                    missingId = com.jaldafen.channel.forecast.live.weather.R.id.j_;
                    if ((XFrameLayout) ViewFinder.findChildViewById(view,
                            com.jaldafen.channel.forecast.live.weather.R.id.j_) != null) {
                        missingId = com.jaldafen.channel.forecast.live.weather.R.id.m1;
                        ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(view,
                                com.jaldafen.channel.forecast.live.weather.R.id.m1);
                        if (backgroundImage != null) {
                            missingId = com.jaldafen.channel.forecast.live.weather.R.id.oi;
                            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                    com.jaldafen.channel.forecast.live.weather.R.id.oi);
                            if (contentLayout != null) {
                                missingId = com.jaldafen.channel.forecast.live.weather.R.id.rl;
                                if ((NavigationBarView) ViewFinder.findChildViewById(view,
                                        com.jaldafen.channel.forecast.live.weather.R.id.rl) != null) {
                                    missingId = com.jaldafen.channel.forecast.live.weather.R.id.t8;
                                    ProgressWheel progressWheel = (ProgressWheel) ViewFinder.findChildViewById(view,
                                            com.jaldafen.channel.forecast.live.weather.R.id.t8);
                                    if (progressWheel != null) {
                                        missingId = com.jaldafen.channel.forecast.live.weather.R.id.tg;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,
                                                com.jaldafen.channel.forecast.live.weather.R.id.tg);
                                        if (recyclerView != null) {
                                            // The inflated root itself must be a ConstraintLayout;
                                            // any other root type throws ClassCastException here,
                                            // before the remaining lookups.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            missingId = com.jaldafen.channel.forecast.live.weather.R.id.wj;
                                            if ((StatusBarView) ViewFinder.findChildViewById(view,
                                                    com.jaldafen.channel.forecast.live.weather.R.id.wj) != null) {
                                                missingId = com.jaldafen.channel.forecast.live.weather.R.id.y6;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view,
                                                        com.jaldafen.channel.forecast.live.weather.R.id.y6);
                                                if (toolbar != null) {
                                                    missingId = com.jaldafen.channel.forecast.live.weather.R.id.zq;
                                                    AndTextView titleText = (AndTextView) ViewFinder.findChildViewById(view,
                                                            com.jaldafen.channel.forecast.live.weather.R.id.zq);
                                                    if (titleText != null) {
                                                        missingId = com.jaldafen.channel.forecast.live.weather.R.id.a1n;
                                                        AndTextView refreshText = (AndTextView) ViewFinder.findChildViewById(view,
                                                                com.jaldafen.channel.forecast.live.weather.R.id.a1n);
                                                        if (refreshText != null) {
                                                            missingId = com.jaldafen.channel.forecast.live.weather.R.id.a1o;
                                                            AndTextView infoText = (AndTextView) ViewFinder.findChildViewById(view,
                                                                    com.jaldafen.channel.forecast.live.weather.R.id.a1o);
                                                            if (infoText != null) {
                                                                missingId = com.jaldafen.channel.forecast.live.weather.R.id.a4f;
                                                                View backgroundOverlay = ViewFinder.findChildViewById(view,
                                                                        com.jaldafen.channel.forecast.live.weather.R.id.a4f);
                                                                if (backgroundOverlay != null) {
                                                                    // Constructor order is the root first, then the kept
                                                                    // views in the order they were looked up.
                                                                    LoadStateBinding result = new LoadStateBinding(rootLayout,
                                                                            backButton, moreDaysButton, backgroundImage,
                                                                            contentLayout, progressWheel, recyclerView,
                                                                            toolbar, titleText, refreshText, infoText,
                                                                            backgroundOverlay);
                                                                    Preconditions.decodeString("");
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
                            }
                        }
                    }
                }
            }
        }
        // missingId was set just before the lookup that failed, so it names that view; for
        // example, if the toolbar lookup returns null, the message ends with the toolbar id's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decodeString("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        // Returns a fixed decoded name for this screen.
        return Preconditions.decodeString("");
    }

    /**
     * Wires the whole screen and then starts the load. The binding is fetched again and
     * null-checked before each use. A missing location stops setup before Glide, the toolbar or
     * any observer is touched.
     */
    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decodeString(""));
        if (this.getLocation() == null) {
            return;
        }
        this.glideRequests = Glide.with(this);
        DailyViewModel viewModel = this.getViewModel();
        LocationObject location = this.getLocation();
        Preconditions.checkNotNull(location);
        Objects.requireNonNull(viewModel);
        Preconditions.decodeString("");
        // The location must be on the view model before loadData is called at the end of this
        // method.
        viewModel.location = location;
        ViewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((LoadStateBinding) binding).toolbar.setTitle("");
        // Installing the toolbar as the support action bar is what lets the action-bar check below
        // succeed when the host is an AppCompatActivity.
        AppCompatActivity activity = this.getHostActivity();
        if (activity != null) {
            ViewBinding binding2 = this.binding;
            Preconditions.checkNotNull(binding2);
            activity.setSupportActionBar(((LoadStateBinding) binding2).toolbar);
        }

        AppCompatActivity hostActivity = this.getHostActivity();
        // With an action bar, the toolbar's up arrow gets a NavigationClickListener. Without one,
        // the standalone back button is made visible (0 is View.VISIBLE) and given a
        // FinishActivityAction2 click.
        if ((hostActivity != null ? hostActivity.getSupportActionBar() : null) != null) {
            AppCompatActivity currentActivity = this.getHostActivity();
            if (currentActivity != null) {
                ActionBar actionBar = currentActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            ViewBinding toolbarBinding = this.binding;
            Preconditions.checkNotNull(toolbarBinding);
            ((LoadStateBinding) toolbarBinding).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        } else {
            ViewBinding backBinding = this.binding;
            Preconditions.checkNotNull(backBinding);
            ((LoadStateBinding) backBinding).backButton.setVisibility(0);
            ViewBinding backBinding2 = this.binding;
            Preconditions.checkNotNull(backBinding2);
            ImageView backButton = ((LoadStateBinding) backBinding2).backButton;
            Preconditions.checkNotNullExpressionValue(backButton, Preconditions.decodeString(""));
            ClickBinder.bind(backButton, new FinishActivityAction2(this));
        }

        // Title by forecastDays: 15, 25, 30 and 45 each map to their own string resource, and any
        // other value, including 0 from a bundle without the key, gets the fallback string in the
        // innermost branch.
        int days = ((Number) this.forecastDays.getValue()).intValue();
        if (days != 15) {
            if (days != 25) {
                if (days != 30) {
                    if (days != 45) {
                        ViewBinding titleBinding = this.binding;
                        Preconditions.checkNotNull(titleBinding);
                        ((LoadStateBinding) titleBinding).titleText.setText(com.jaldafen.channel.forecast.live.weather.R.string.i_);
                    } else {
                        ViewBinding titleBinding = this.binding;
                        Preconditions.checkNotNull(titleBinding);
                        ((LoadStateBinding) titleBinding).titleText.setText(com.jaldafen.channel.forecast.live.weather.R.string.h);
                    }
                } else {
                    ViewBinding titleBinding = this.binding;
                    Preconditions.checkNotNull(titleBinding);
                    ((LoadStateBinding) titleBinding).titleText.setText(com.jaldafen.channel.forecast.live.weather.R.string.g);
                }
            } else {
                ViewBinding titleBinding = this.binding;
                Preconditions.checkNotNull(titleBinding);
                ((LoadStateBinding) titleBinding).titleText.setText(com.jaldafen.channel.forecast.live.weather.R.string.f);
            }
        } else {
            ViewBinding titleBinding = this.binding;
            Preconditions.checkNotNull(titleBinding);
            ((LoadStateBinding) titleBinding).titleText.setText(com.jaldafen.channel.forecast.live.weather.R.string.e);
        }

        // Only a 15-day screen observes the metric preference and binds the more-days button; this
        // reads daysArgument, while the title above reads forecastDays.
        if (this.getDaysArg() == 15) {
            LiveData metricLiveData = AppPreferences.instance.getMetricLiveData();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            DaysArgumentProvider3 metricCallback = new DaysArgumentProvider3(this);
            // Bound to the view lifecycle owner, so this observer is removed when the view is
            // destroyed.
            metricLiveData.observe(viewLifecycleOwner, new ResultObserver(metricCallback, 1));
            ViewBinding moreBinding = this.binding;
            Preconditions.checkNotNull(moreBinding);
            AndTextView moreDaysButton = ((LoadStateBinding) moreBinding).moreDaysButton;
            Preconditions.checkNotNullExpressionValue(moreDaysButton, Preconditions.decodeString(""));
            ClickBinder.bind(moreDaysButton, new MoreDayClickAction(this));
        }

        ViewBinding listBinding = this.binding;
        Preconditions.checkNotNull(listBinding);
        RecyclerView recyclerView = ((LoadStateBinding) listBinding).recyclerView;
        Context context = this.requireContext();
        // Vertical list that gets a BottomPaddingDecoration, which receives this fragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ViewBinding listBinding2 = this.binding;
        Preconditions.checkNotNull(listBinding2);
        ((LoadStateBinding) listBinding2).recyclerView.addItemDecoration(new BottomPaddingDecoration(this));
        Context adapterContext = this.requireContext();
        Preconditions.checkNotNullExpressionValue(adapterContext, Preconditions.decodeString(""));
        // defaultLimit takes the forecastDays count and location takes the same lazily loaded
        // LocationObject; both are set before the adapter is attached.
        DailyForecastAdapter3 adapter = new DailyForecastAdapter3(adapterContext);
        adapter.defaultLimit = ((Number) this.forecastDays.getValue()).intValue();
        adapter.location = this.getLocation();
        ViewBinding listBinding3 = this.binding;
        Preconditions.checkNotNull(listBinding3);
        ((LoadStateBinding) listBinding3).recyclerView.setAdapter(adapter);
        ViewBinding refreshBinding = this.binding;
        Preconditions.checkNotNull(refreshBinding);
        AndTextView refreshText = ((LoadStateBinding) refreshBinding).refreshText;
        Preconditions.checkNotNullExpressionValue(refreshText, Preconditions.decodeString(""));
        // The refresh text gets a RefreshTimestampAction click, which receives this fragment.
        ClickBinder.bind(refreshText, new RefreshTimestampAction(this));
        LiveData forecastLiveData = this.getViewModel().forecastLiveData;
        DailyForecastClickHandler forecastCallback = new DailyForecastClickHandler(this);
        // Forecast data and load state are observed with the fragment itself as owner, not the
        // view lifecycle used for the metric observer above.
        forecastLiveData.observe(this, new CallbackObserver(forecastCallback, 5));
        LiveData loadState = this.getViewModel().loadState;
        LoadStateLambda loadStateCallback = new LoadStateLambda(this);
        loadState.observe(this, new IndexedDispatchObserverE(loadStateCallback, 4));
        // Reading this lazy removes the conditions from MemoryCache; when none were stored, the
        // background keeps its layout defaults.
        CurrentConditionsModel currentConditions = (CurrentConditionsModel) this.currentConditions.getValue();
        if (currentConditions != null) {
            // isCelsius() chooses the background style. True shows the overlay and loads a
            // blurred, centre-cropped image for the icon. False hides the overlay (8 is View.GONE)
            // and uses a flat colour resource instead.
            if (AppPreferences.instance.isCelsius()) {
                ViewBinding overlayBinding = this.binding;
                Preconditions.checkNotNull(overlayBinding);
                View backgroundOverlay = ((LoadStateBinding) overlayBinding).backgroundOverlay;
                Preconditions.checkNotNullExpressionValue(backgroundOverlay, Preconditions.decodeString(""));
                backgroundOverlay.setVisibility(0);
                // The image's background colour is cleared to transparent (0), so only the loaded
                // picture shows behind the overlay.
                ViewBinding imageBinding = this.binding;
                Preconditions.checkNotNull(imageBinding);
                ((LoadStateBinding) imageBinding).backgroundImage.setBackgroundColor(0);
                ViewBinding imageBinding2 = this.binding;
                Preconditions.checkNotNull(imageBinding2);
                // BlurTransformation(25, 2) blurs with radius 25 on a bitmap downsampled by a
                // factor of 2, after the centre crop is applied.
                RequestBuilder<Drawable> requestBuilder = Glide.with(((LoadStateBinding) imageBinding2).backgroundImage)
                        .load(WeatherIconMapper.instance.getNightDrawableRes(
                                currentConditions.weatherIcon, currentConditions.isDayTime
                        ))
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(
                                25, 2
                        )).diskCacheStrategy(DiskCacheStrategy.ALL));
                ViewBinding imageBinding3 = this.binding;
                Preconditions.checkNotNull(imageBinding3);
                requestBuilder.into(((LoadStateBinding) imageBinding3).backgroundImage);
                Preconditions.decodeString("");
            } else {
                ViewBinding overlayBinding = this.binding;
                Preconditions.checkNotNull(overlayBinding);
                View backgroundOverlay = ((LoadStateBinding) overlayBinding).backgroundOverlay;
                Preconditions.checkNotNullExpressionValue(backgroundOverlay, Preconditions.decodeString(""));
                backgroundOverlay.setVisibility(8);
                ViewBinding imageBinding = this.binding;
                Preconditions.checkNotNull(imageBinding);
                ((LoadStateBinding) imageBinding).backgroundImage.setImageDrawable(null);
                // The drawable is cleared first, so an earlier image does not cover the colour
                // background set next.
                ViewBinding imageBinding2 = this.binding;
                Preconditions.checkNotNull(imageBinding2);
                ((LoadStateBinding) imageBinding2).backgroundImage.setBackgroundResource(
                        WeatherIconMapper.instance.getColorRes(
                                String.valueOf(currentConditions.weatherIcon), currentConditions.isDayTime
                        )
                );
            }
        }

        // Recorded right before the request, so it marks the start of this load.
        this.lastUpdateTime = System.currentTimeMillis();
        // Requests daysArgument days; results reach the screen through the two fragment-owned
        // observers registered above.
        this.getViewModel().loadData(this.getDaysArg());
    }

    public final int getDaysArg() {
        // The first call evaluates DaysArgumentProvider; later calls reuse the cached int.
        return ((Number) this.daysArgument.getValue()).intValue();
    }

    public final LocationObject getLocation() {
        // The first call removes the location from MemoryCache; later calls return that same
        // instance, or null.
        return (LocationObject) this.location.getValue();
    }

    public final DailyViewModel getViewModel() {
        // Resolves DailyViewModel through the Koin-backed lazy on the first call.
        return (DailyViewModel) this.viewModel.getValue();
    }

    /**
     * Destroys the ad helper before the superclass tears down the view; if nothing has used it
     * yet, getValue creates it first.
     */
    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) lifecycleHelper.getValue()).onDestroy();
        super.onDestroyView();
    }
}
