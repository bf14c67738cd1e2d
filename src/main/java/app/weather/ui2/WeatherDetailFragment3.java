/*
 * Shows an hourly or daily forecast screen: the location, current conditions and forecast list are
 * taken once from the shared memory cache, while the hour and day counts come from the fragment
 * arguments. createBinding builds the view binding, and initViews then wires the toolbar, title,
 * list adapter and LiveData observers, sets the background from current conditions and finally
 * asks HourlyViewModel to load data. The view model is created lazily from a store and a
 * Koin-scoped factory, and each cached value is read through a kotlin.Lazy, so the first read
 * consumes the cache entry and later reads reuse it.
 */
package app.weather.ui2;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import app.weather.ui2.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import ads.banner.CaseObserver;
import app.ads.interstitial.InterstitialHandler;
import app.base.AppPreferences;
import app.base.BaseFragment;
import clicks.ClickBinder;
import app.ui.binding.HourlyViewBinding;
import app.ui.callbacks.ViewResultObserver;
import app.viewmodel.HourlyViewModel;
import app.weather.LayoutInflaterUtils;
import app.weather.live.IndexedDispatchObserverE;
import app.weather.ui.DetailsAdapter;
import app.weather2.WeatherIconMapper;

public final class WeatherDetailFragment3 extends BaseFragment<HourlyViewBinding> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Current conditions taken from MemoryCache on first read; null when nothing was cached, which
     * skips the background setup in initViews.
     */
    public final kotlin.Lazy currentConditions;
    /**
     * Forecast list from MemoryCache, read only through getForecastList.
     */
    public final kotlin.Lazy forecastItems;
    /**
     * Wall-clock milliseconds, set just before the view model load in initViews.
     */
    public long lastUpdateTime;
    /**
     * Location from MemoryCache; it has to be cached before initViews runs, or the host activity
     * is finished.
     */
    public final kotlin.Lazy location;
    /**
     * Holds the interstitial helper built by BannerHelperFactory; it is released in onDestroyView.
     */
    public final kotlin.Lazy lifecycleHelper;

    /**
     * Hours passed to the view model and the switch for the metric observer; 72 when there are no
     * arguments.
     */
    public final kotlin.Lazy hourCount;
    /**
     * Chooses the title and the adapter's maxItems; 48 when there are no arguments.
     */
    public final kotlin.Lazy dayCount;
    public final ViewModelLazy viewModel;

    public WeatherDetailFragment3() {
        // One fragment provider is shared by the store and the factory of the view model
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Koin scope of this fragment, handed to the view model factory.
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        HourlyViewModelFactory factory = new HourlyViewModelFactory(fragmentProvider, scope);
        // Only builds the lazy; the view model itself is created on the first getWeatherViewModel
        // call.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HourlyViewModel.class),
                new ViewModelStoreProvider(fragmentProvider),
                factory
        );

        // Each cache reader removes its entry, so these lazies keep the only copy, and a second
        // read still yields the first value.
        this.location = (kotlin.Lazy) LazyKt.lazy(LocationCacheReader.INSTANCE);

        this.currentConditions = (kotlin.Lazy) LazyKt.lazy(CurrentConditionsCacheReader.INSTANCE);

        this.forecastItems = (kotlin.Lazy) LazyKt.lazy(ForecastListCacheReader.INSTANCE);

        // Both counts read the arguments on first access, so arguments changed after initViews has
        // read them are not picked up.
        this.hourCount = (kotlin.Lazy) LazyKt.lazy(new HourCountProvider());

        this.dayCount = (kotlin.Lazy) LazyKt.lazy(new DayCountProvider());

        this.lifecycleHelper = (kotlin.Lazy) LazyKt.lazy(BannerHelperFactory.INSTANCE);
    }

    private final class HourCountProvider extends LambdaBase implements Function0 {
        public HourCountProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            WeatherDetailFragment3 fragment;
            fragment = WeatherDetailFragment3.this;
            BaseBundle bundle = fragment.getArguments();
            // With arguments present but the key absent, Bundle.getInt gives 0, not 72; the 72
            // fallback applies only when there are no arguments at all.
            return bundle != null ? Integer.valueOf(bundle.getInt(Preconditions.decode("")))
                    : 72;
        }
    }

    private final class DayCountProvider extends LambdaBase implements Function0 {
        public DayCountProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            WeatherDetailFragment3 fragment;
            fragment = WeatherDetailFragment3.this;
            BaseBundle bundle = fragment.getArguments();
            // Same pattern with a 48 fallback; for example, no arguments gives 48, so the title
            // becomes R.string.y.
            return bundle != null ? Integer.valueOf(bundle.getInt(Preconditions.decode("")))
                    : 48;
        }
    }

    @Override
    public final void initViews(View view) {
        // finish() only asks the activity to close; this method does not return here, so the steps
        // below still run with a null location.
        if (getLocation() == null) {
            Activity activity = getHostActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        // The view model gets the location before loadData is called at the end of this method.
        getWeatherViewModel().location = getLocation();
        Toolbar toolbar = ((HourlyViewBinding) binding).toolbar;
        String str6 = "";
        // The toolbar title stays empty; the visible title is set on titleText below.
        toolbar.setTitle(str6);
        AppCompatActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            toolbar = ((HourlyViewBinding) binding).toolbar;
            hostActivity.setSupportActionBar(toolbar);
        }
        AppCompatActivity hostActivity2 = getHostActivity();
        // Usually true once setSupportActionBar has run; when it is null, for example with no host
        // activity, the layout's own back button is shown and bound to an action instead.
        if ((hostActivity2 != null ? hostActivity2.getSupportActionBar() : null) != null) {
            AppCompatActivity hostActivity3 = getHostActivity();
            if (hostActivity3 != null) {
                ActionBar supportActionBar = hostActivity3.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            toolbar = ((HourlyViewBinding) binding).toolbar;
            toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        } else {
            ImageView backButton = ((HourlyViewBinding) binding).backButton;
            backButton.setVisibility(View.VISIBLE);
            ImageView backButton2 = ((HourlyViewBinding) binding).backButton;
            ClickBinder.bind(backButton2, new FinishActivityAction(this));
        }
        // Title by day count: 48 gives y, 72 gives z, 120 gives w, 240 gives x, and any other
        // count gives kg.
        int dayCount = getDayCount();
        if (dayCount != 48) {
            if (dayCount != 72) {
                if (dayCount != 120) {
                    if (dayCount != 240) {
                        ((HourlyViewBinding) binding).titleText.setText(R.string.kg);
                    } else {
                        ((HourlyViewBinding) binding).titleText.setText(R.string.x);
                    }
                } else {
                    ((HourlyViewBinding) binding).titleText.setText(R.string.w);
                }
            } else {
                ((HourlyViewBinding) binding).titleText.setText(R.string.z);
            }
        } else {
            ((HourlyViewBinding) binding).titleText.setText(R.string.y);
        }
        int hourCount = getHourCount();
        // Only the default hour count of 72 observes the metric setting, on the view lifecycle,
        // and makes the city text clickable.
        if (hourCount == 72) {
            LiveData metricLiveData = AppPreferences.INSTANCE.getMetricLiveData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            BooleanTextUpdater h1 = new BooleanTextUpdater(this);
            metricLiveData.observe(viewLifecycleOwner, new ViewResultObserver(h1, 1));
            AndTextView cityText3 = ((HourlyViewBinding) binding).cityText;
            ClickBinder.bind(cityText3, new OpenHourlyAction(this));
        }
        ((HourlyViewBinding) binding).forecastList.addItemDecoration(new SpacingItemDecoration2(this));
        RecyclerView forecastList3 = ((HourlyViewBinding) binding).forecastList;
        Context context = requireContext();
        forecastList3.setLayoutManager(new LinearLayoutManager(context));
        Context context3 = requireContext();
        // maxItems and location are set on the adapter before it is attached to the list, and its
        // click handler is given both this fragment and the adapter.
        DetailsAdapter adapter = new DetailsAdapter(context3);
        adapter.maxItems = getDayCount();
        adapter.location = getLocation();
        DetailsAdapter adapter2 = adapter;
        HourlyDetailLambda h2 = new HourlyDetailLambda(this, adapter2);
        adapter.onItemClickListener = h2;
        ((HourlyViewBinding) binding).forecastList.setAdapter(adapter2);
        AndTextView actionText3 = ((HourlyViewBinding) binding).actionText;
        ClickBinder.bind(actionText3, new RefreshTimestampAction2(this));
        // The forecast and load-status observers use the fragment itself as lifecycle owner, not
        // the view lifecycle owner used for the metric setting above.
        LiveData hourlyData3 = getWeatherViewModel().hourlyForecasts;
        HourlyDataCallback hourlyCallback = new HourlyDataCallback(this);
        hourlyData3.observe(this, new IndexedDispatchObserverE(hourlyCallback, 3));
        LiveData stateData3 = getWeatherViewModel().loadStatus;
        StateVisibilityAction stateCallback = new StateVisibilityAction(this);
        stateData3.observe(this, new CaseObserver(stateCallback, 5));
        // The first read of this lazy takes the entry out of the cache.
        CurrentConditionsModel currentConditionsModel = (CurrentConditionsModel) currentConditions.getValue();
        if (currentConditionsModel != null) {
            if (AppPreferences.INSTANCE.isBlurBackgroundEnabled()) {
                View divider = ((HourlyViewBinding) binding).divider;
                divider.setVisibility(View.VISIBLE);
                ImageView backgroundImage2 = ((HourlyViewBinding) binding).backgroundImage;
                backgroundImage2.setBackgroundColor(Color.TRANSPARENT);
                // The weather drawable is center-cropped, then blurred with radius 25 and sampling
                // 2, and every resource variant is disk-cached.
                RequestBuilder<Drawable> requestBuilder = Glide.with(((HourlyViewBinding) binding).backgroundImage)
                        .load(WeatherIconMapper.INSTANCE.getNightDrawableRes(
                                currentConditionsModel.weatherIcon,
                                currentConditionsModel.isDayTime
                        )).apply(RequestOptions.centerCropTransform()).apply(
                                RequestOptions.bitmapTransform(
                                        new BlurTransformation(25, 2)
                                ).diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                )
                        );
                requestBuilder.into(((HourlyViewBinding) binding).backgroundImage);
                Preconditions.decode("");
            } else {
                // Without blur, the divider is hidden, any earlier image is cleared and the
                // background becomes a color resource chosen from the icon code as text together
                // with the day flag.
                View divider = ((HourlyViewBinding) binding).divider;
                divider.setVisibility(View.GONE);
                ImageView backgroundImage3 = ((HourlyViewBinding) binding).backgroundImage;
                backgroundImage3.setImageDrawable(null);
                ImageView backgroundImage = ((HourlyViewBinding) binding).backgroundImage;
                WeatherIconMapper mapper = WeatherIconMapper.INSTANCE;
                String str4 = String.valueOf(currentConditionsModel.weatherIcon);
                int color = mapper.getColorRes(str4, currentConditionsModel.isDayTime);
                backgroundImage.setBackgroundResource(color);
            }
        }
        // Recorded just before loadData; the view model gets the hour count, 72 by default, while
        // the adapter uses the day count.
        lastUpdateTime = System.currentTimeMillis();
        getWeatherViewModel().loadData(getHourCount());
    }

    @Override
    public final void onDestroyView() {
        // If nothing read the helper earlier, this first access creates it; it is destroyed before
        // super tears the view down.
        InterstitialHandler handler = (InterstitialHandler) lifecycleHelper.getValue();
        handler.onDestroy();
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        String str;
        str = "";
        // Inflated with attachToRoot false, so group only supplies layout parameters.
        final View view = LayoutInflaterUtils.inflate(str, inflater, R.layout.cr, group, false);
        // Children are looked up in turn and id keeps the last id tried, so the first missing view
        // ends the chain and the error below names exactly that view.
        int id = R.id.f_;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.f9;
            final AndTextView cityText = (AndTextView) ViewBindings.findChildViewById(view, id);
            if (cityText != null) {
                id = R.id.j_;
                // The frame, navigation bar and status bar views must exist, although the binding
                // does not keep them.
                final XFrameLayout xFrameLayout = (XFrameLayout) ViewBindings.findChildViewById(view, id);
                if (xFrameLayout != null) {
                    id = R.id.m1;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.oi;
                        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.rl;
                            final NavigationBarView navigationBarView = (NavigationBarView) ViewBindings.findChildViewById(view, id);
                            if (navigationBarView != null) {
                                id = R.id.t8;
                                final ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(view, id);
                                if (progressWheel != null) {
                                    id = R.id.tg;
                                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        // The inflated root itself must be a ConstraintLayout.
                                        final ConstraintLayout root = (ConstraintLayout) view;
                                        id = R.id.wj;
                                        final StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(view, id);
                                        if (statusBarView != null) {
                                            id = R.id.y6;
                                            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                id = R.id.a1n;
                                                final AndTextView actionText = (AndTextView) ViewBindings.findChildViewById(view, id);
                                                if (actionText != null) {
                                                    id = R.id.a1o;
                                                    final AndTextView secondaryText = (AndTextView) ViewBindings.findChildViewById(view, id);
                                                    if (secondaryText != null) {
                                                        id = R.id.a2n;
                                                        final AndTextView titleText = (AndTextView) ViewBindings.findChildViewById(view, id);
                                                        if (titleText != null) {
                                                            id = R.id.a4f;
                                                            final View divider = ViewBindings.findChildViewById(view, id);
                                                            if (divider != null) {
                                                                final HourlyViewBinding mainBinding = new HourlyViewBinding(
                                                                        root,
                                                                        imageView,
                                                                        cityText,
                                                                        imageView2,
                                                                        linearLayout,
                                                                        progressWheel,
                                                                        recyclerView,
                                                                        toolbar,
                                                                        actionText,
                                                                        secondaryText,
                                                                        titleText,
                                                                        divider
                                                                );
                                                                Preconditions.decode(str);
                                                                return mainBinding;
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
        // Resource name of the first missing id, appended to the decoded message of the
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode(str).concat(resourceName));
    }

    public static final List getForecastList(WeatherDetailFragment3 fragment) {
        // The first call takes the list out of MemoryCache; later calls return that same list, or
        // null if none was cached.
        return (List) fragment.forecastItems.getValue();
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    public final HourlyViewModel getWeatherViewModel() {
        // Creates the view model on the first call, through the store provider and the Koin-scoped
        // factory set up in the constructor.
        return (HourlyViewModel) viewModel.getValue();
    }

    public final int getHourCount() {
        // Unboxes the lazily read argument; for example, no arguments yields 72.
        return ((Number) hourCount.getValue()).intValue();
    }

    public final int getDayCount() {
        // Unboxes the lazily read argument; for example, no arguments yields 48.
        return ((Number) dayCount.getValue()).intValue();
    }

    public final LocationObject getLocation() {
        // Null when no LocationObject was cached before the first access.
        return (LocationObject) location.getValue();
    }

    public static final int INITIAL_INDEX = 0;
}
