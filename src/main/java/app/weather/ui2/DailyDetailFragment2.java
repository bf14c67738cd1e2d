/*
 * Shows a per-day forecast screen whose background follows the day selected in a ViewPager2, and
 * starts an interstitial handler once the views are set up. A lazily evaluated provider pulls each
 * of three values (the location, the daily forecast and an Integer) out of MemoryCache.entries.
 * The first read removes the cache entry, and later reads return the value held by the Lazy.
 * initViews needs all three values to be non-null and otherwise finishes the host activity. On
 * page selection, PageChangeListener either loads a blurred night drawable for the chosen day or
 * falls back to updateBackground; onDestroyView unregisters that listener and tears down the
 * interstitial handler.
 */
package app.weather.ui2;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import jp.wasabeef.glide.transformations.BlurTransformation;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.ads.interstitial.InterstitialHandler;
import app.ads.interstitial.InterstitialManager;
import app.base.AppPreferences;
import app.base.BaseFragment;
import app.base.MemoryCache;
import clicks.ClickBinder;
import app.ui.binding.WeatherViewBinding;
import app.weather.LayoutInflaterUtils;
import app.weather2.WeatherIconMapper;

public final class DailyDetailFragment2 extends BaseFragment<WeatherViewBinding> {

    public static final int INITIAL_PAGE = 0;

    /**
     * Each Lazy runs its provider at most once, on the first getValue, and keeps the result even
     * when it is null. Because the providers remove their cache entry, this fragment keeps its
     * value while another instance would read null unless the entry is put back.
     */
    public final kotlin.Lazy locationLazy = (kotlin.Lazy) LazyKt.lazy(CachedLocationProvider.INSTANCE);
    public final kotlin.Lazy forecastLazy = (kotlin.Lazy) LazyKt.lazy(CachedForecastProvider.INSTANCE);
    /**
     * integerLazy is only checked for null in initViews; its number is never read in this class.
     */
    public final kotlin.Lazy integerLazy = (kotlin.Lazy) LazyKt.lazy(CachedIntegerProvider.INSTANCE);
    /**
     * A single callback instance is kept so the same object can be passed to
     * unregisterOnPageChangeCallback in onDestroyView.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener();
    /**
     * Creates one InterstitialManager per fragment on first use; initViews and onDestroyView both
     * reach that same instance through this Lazy.
     */
    public final kotlin.Lazy viewModelLazy = (kotlin.Lazy) LazyKt.lazy(ViewModelFactory.INSTANCE);

    // Shows either the loaded weather image or a plain background for the selected day.
    public static final void updateBackground(DailyDetailFragment2 fragment) {
        // Uses the pager's current item, not a passed position, so the pager must sit on a valid
        // index of dailyForecasts; for example, current item 7 with 7 days makes ArrayList.get
        // throw IndexOutOfBoundsException.
        ForecastsDailyModel forecast = fragment.getForecastModel();
        Preconditions.checkNotNull(forecast);
        ArrayList<DailyForecastsItemModel> dailyForecasts = forecast.dailyForecasts;
        Preconditions.checkNotNull(dailyForecasts);

        ViewBinding binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        int position = ((WeatherViewBinding) binding).viewPager.getCurrentItem();

        Object dayObject = dailyForecasts.get(position);
        Preconditions.checkNotNullExpressionValue(dayObject, Preconditions.decode(""));
        DailyForecastsItemModel dayItem = (DailyForecastsItemModel) dayObject;

        // The isCelsius preference picks the look: true shows the overlay and loads an image from
        // getNightDrawableRes, while false hides the overlay and paints a color resource from
        // getColorRes.
        boolean isCelsius = AppPreferences.instance.isCelsius();
        if (isCelsius) {
            ViewBinding binding2 = fragment.binding;
            Preconditions.checkNotNull(binding2);
            View overlay = ((WeatherViewBinding) binding2).overlayView;
            Preconditions.checkNotNullExpressionValue(overlay, Preconditions.decode(""));
            overlay.setVisibility(View.VISIBLE);

            ViewBinding binding3 = fragment.binding;
            Preconditions.checkNotNull(binding3);
            ((WeatherViewBinding) binding3).modeIcon.setImageResource(R.mipmap.l);

            // Setting the background to 0 (fully transparent) clears any color left by the other
            // branch, so it does not show behind the loaded image.
            ViewBinding binding4 = fragment.binding;
            Preconditions.checkNotNull(binding4);
            ((WeatherViewBinding) binding4).backgroundImage.setBackgroundColor(0);

            ViewBinding binding5 = fragment.binding;
            Preconditions.checkNotNull(binding5);
            RequestManager manager = Glide.with(((WeatherViewBinding) binding5).backgroundImage);
            WeatherIconMapper iconMapper = WeatherIconMapper.instance;
            HalfDayModel halfDay = dayItem.day;
            // A missing day half maps to icon code 0 instead of failing.
            int iconCode = halfDay != null ? halfDay.icon : 0;
            LocationObject location = fragment.getLocation();
            Preconditions.checkNotNull(location);
            // This load has no blur or center crop, unlike the in-range path in
            // PageChangeListener.onPageSelected.
            RequestBuilder<Drawable> requestBuilder = manager.load(iconMapper.getNightDrawableRes(iconCode, true));

            ViewBinding binding6 = fragment.binding;
            Preconditions.checkNotNull(binding6);
            requestBuilder.into(((WeatherViewBinding) binding6).backgroundImage);
        } else {
            ViewBinding binding2 = fragment.binding;
            Preconditions.checkNotNull(binding2);
            View overlay = ((WeatherViewBinding) binding2).overlayView;
            Preconditions.checkNotNullExpressionValue(overlay, Preconditions.decode(""));
            overlay.setVisibility(View.GONE);

            ViewBinding binding3 = fragment.binding;
            Preconditions.checkNotNull(binding3);
            ((WeatherViewBinding) binding3).modeIcon.setImageResource(R.mipmap.m);

            // Removes any previously loaded image so the color set below is not covered by it.
            ViewBinding binding4 = fragment.binding;
            Preconditions.checkNotNull(binding4);
            ((WeatherViewBinding) binding4).backgroundImage.setImageDrawable(null);

            ViewBinding binding5 = fragment.binding;
            Preconditions.checkNotNull(binding5);
            View view2 = ((WeatherViewBinding) binding5).backgroundImage;
            WeatherIconMapper iconMapper = WeatherIconMapper.instance;
            HalfDayModel halfDay = dayItem.day;
            // getColorRes takes the icon code as a String, so icon 12 becomes "12" and a null day
            // gives "0".
            String iconCode = String.valueOf(halfDay != null ? halfDay.icon : 0);
            LocationObject location = fragment.getLocation();
            Preconditions.checkNotNull(location);
            view2.setBackgroundResource(iconMapper.getColorRes(iconCode, true));
        }
    }

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        // All three cached values must be present. If any provider returned null, because its
        // entry was absent or held another type, the else branch finishes the host activity
        // instead of building the screen.
        if (getLocation() != null && getForecastModel() != null && (Integer) integerLazy.getValue() != null) {
            // The toolbar title is emptied because the city name goes into titleText instead.
            ViewBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            ((WeatherViewBinding) binding).toolbar.setTitle("");

            LocationObject location = getLocation();
            // An empty or missing city falls back to a string resource, since TextUtils.isEmpty
            // treats null and "" alike.
            String cityName = location != null ? location.city : null;

            ViewBinding binding2 = this.binding;
            Preconditions.checkNotNull(binding2);
            ((WeatherViewBinding) binding2).titleText.setText(TextUtils.isEmpty(cityName) ? getString(R.string.i9) : cityName);

            // The toolbar becomes the support action bar only when getHostActivity returns
            // non-null.
            AppCompatActivity hostBase = getHostActivity();
            if (hostBase != null) {
                ViewBinding binding3 = this.binding;
                Preconditions.checkNotNull(binding3);
                hostBase.setSupportActionBar(((WeatherViewBinding) binding3).toolbar);
            }

            AppCompatActivity hostBase2 = getHostActivity();
            ActionBar actionBar = hostBase2 != null ? hostBase2.getSupportActionBar() : null;

            // With an action bar, navigation goes through the toolbar's up button. Without one,
            // the separate backButton is made visible and bound to FinishActivityAction22 instead.
            if (actionBar != null) {
                AppCompatActivity hostBase3 = getHostActivity();
                if (hostBase3 != null) {
                    ActionBar actionBar2 = hostBase3.getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setDisplayHomeAsUpEnabled(true);
                    }
                }
                ViewBinding binding3 = this.binding;
                Preconditions.checkNotNull(binding3);
                ((WeatherViewBinding) binding3).toolbar.setNavigationOnClickListener(new DetailClickListener(this, 0));
            } else {
                ViewBinding binding3 = this.binding;
                Preconditions.checkNotNull(binding3);
                ((WeatherViewBinding) binding3).backButton.setVisibility(View.VISIBLE);

                ViewBinding binding4 = this.binding;
                Preconditions.checkNotNull(binding4);
                ImageView backButton = ((WeatherViewBinding) binding4).backButton;
                Preconditions.checkNotNullExpressionValue(backButton, Preconditions.decode(""));
                ClickBinder.bind(backButton, new FinishActivityAction22(this));
            }

            // Shows the interstitial through the lazily created handler. It passes the host
            // activity, a placement string, a DateFormatUtils bound to this fragment, three long
            // values read from FlagReader and a WeatherViewsVisibilityAction.
            InterstitialHandler interstitial = (InterstitialHandler) viewModelLazy.getValue();
            androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
            Preconditions.checkNotNullExpressionValue(hostActivity, Preconditions.decode(""));
            String placementId = Preconditions.decode("");
            DateFormatUtils dateFormat = new DateFormatUtils(this);
            RemoteConfigManager flags = FlagReader.INSTANCE;
            interstitial.show(hostActivity, placementId, dateFormat, flags.getLong(Preconditions.decode("")), flags.getLong(Preconditions.decode("")), new WeatherViewsVisibilityAction(this), flags.getLong(Preconditions.decode("")));
        } else {
            // Without its cached inputs the screen is not built, so the host activity is closed; a
            // null host leaves the fragment as it is.
            Activity activity = getHostActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        ((InterstitialHandler) viewModelLazy.getValue()).onDestroy();

        // The binding is read before super.onDestroyView runs. Unregistering only matches because
        // the same pageChangeListener instance is passed.
        ViewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((WeatherViewBinding) binding).viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflaterUtils.inflate("", inflater, R.layout.cn, container, false);
        // Each lookup stores its id in idResId before searching. When a view is missing, the code
        // falls through to the throw with the id of the first missing view; for example, a missing
        // R.id.m1 leaves idResId set to it.
        int idResId = R.id.f_;
        ImageView imageView = (ImageView) ViewFinder.findView(view, idResId);
        if (imageView != null) {
            idResId = R.id.j_;
            // The XFrameLayout, NavigationBarView and StatusBarView are only checked for presence;
            // none of them is passed into WeatherViewBinding.
            if (((XFrameLayout) ViewFinder.findView(view, idResId)) != null) {
                idResId = R.id.m1;
                ImageView imageView2 = (ImageView) ViewFinder.findView(view, idResId);
                if (imageView2 != null) {
                    idResId = R.id.n3;
                    ImageView imageView3 = (ImageView) ViewFinder.findView(view, idResId);
                    if (imageView3 != null) {
                        idResId = R.id.rl;
                        if (((NavigationBarView) ViewFinder.findView(view, idResId)) != null) {
                            idResId = R.id.t0;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, idResId);
                            if (progressBar != null) {
                                // The inflated root itself is the ConstraintLayout that becomes
                                // the binding's first constructor argument.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                idResId = R.id.wj;
                                if (((StatusBarView) ViewFinder.findView(view, idResId)) != null) {
                                    idResId = R.id.ww;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, idResId);
                                    if (tabLayout != null) {
                                        idResId = R.id.y6;
                                        Toolbar toolbar = (Toolbar) ViewFinder.findView(view, idResId);
                                        if (toolbar != null) {
                                            idResId = R.id.a2n;
                                            AndTextView andTextView = (AndTextView) ViewFinder.findView(view, idResId);
                                            if (andTextView != null) {
                                                idResId = R.id.a4f;
                                                View viewId = ViewFinder.findView(view, idResId);
                                                if (viewId != null) {
                                                    idResId = R.id.a4m;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(view, idResId);
                                                    if (viewPager2 != null) {
                                                        // Argument order must match the WeatherViewBinding
                                                        // constructor: root, three image views, progress
                                                        // bar, tabs, toolbar, title text, plain view, then
                                                        // pager.
                                                        WeatherViewBinding binding = new WeatherViewBinding(
                                                                constraintLayout, imageView, imageView2, imageView3,
                                                                progressBar, tabLayout, toolbar, andTextView,
                                                                viewId, viewPager2
                                                        );
                                                        String tag = "";
                                                        Preconditions.decode(tag);
                                                        return binding;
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
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name, which is appended to the string from Preconditions.decode in the
        // exception message.
        String resourceName = view.getResources().getResourceName(idResId);
        String tag = "";
        throw new NullPointerException(Preconditions.decode(tag).concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    public final ForecastsDailyModel getForecastModel() {
        // Returns whatever the lazy provider took from MemoryCache, or null when the entry was
        // absent or held another type.
        return (ForecastsDailyModel) forecastLazy.getValue();
    }

    public final LocationObject getLocation() {
        // Same lazy, one-time cache read as getForecastModel, for the LocationObject.
        return (LocationObject) locationLazy.getValue();
    }

    // Each provider takes its value out of the in-memory cache once.
    public static final class CachedLocationProvider extends LambdaBase implements Function0 {
        public static final CachedLocationProvider INSTANCE = new CachedLocationProvider();

        public CachedLocationProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns the entry only when it is null or a LocationObject, and removes the key in
            // both cases. An entry of another type stays in the map and null is returned, and any
            // exception during the lookup is printed and also yields null.
            MemoryCache cache = MemoryCache.instance;
            String cacheKey = Preconditions.decode("");
            try {
                LinkedHashMap map = MemoryCache.entries;
                if (map.get(cacheKey) == null || map.get(cacheKey) instanceof LocationObject) {
                    LocationObject value = (LocationObject) map.get(cacheKey);
                    map.remove(cacheKey);
                    return value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static final class CachedForecastProvider extends LambdaBase implements Function0 {
        public static final CachedForecastProvider INSTANCE = new CachedForecastProvider();

        public CachedForecastProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MemoryCache cache = MemoryCache.instance;
            String cacheKey = Preconditions.decode("");
            try {
                LinkedHashMap map = MemoryCache.entries;
                // Same rule as the location provider: a ForecastsDailyModel or null is taken and
                // removed, while any other type is left and gives null.
                if (map.get(cacheKey) == null || map.get(cacheKey) instanceof ForecastsDailyModel) {
                    ForecastsDailyModel value = (ForecastsDailyModel) map.get(cacheKey);
                    map.remove(cacheKey);
                    return value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static final class CachedIntegerProvider extends LambdaBase implements Function0 {
        public static final CachedIntegerProvider INSTANCE = new CachedIntegerProvider();

        public CachedIntegerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MemoryCache cache = MemoryCache.instance;
            String cacheKey = Preconditions.decode("");
            try {
                LinkedHashMap map = MemoryCache.entries;
                // Same rule for an Integer entry: it is returned and removed, while a value of
                // another type stays and null is returned.
                if (map.get(cacheKey) == null || map.get(cacheKey) instanceof Integer) {
                    Integer value = (Integer) map.get(cacheKey);
                    map.remove(cacheKey);
                    return value;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static final class ViewModelFactory extends LambdaBase implements Function0 {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();

        public ViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each call builds a new InterstitialManager; the fragment's Lazy ensures it runs once
            // per fragment instance.
            return new InterstitialManager();
        }
    }

    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        public PageChangeListener() {
            super();
        }

        @Override
        public final void onPageSelected(int position) {
            // When isCelsius is false, the selected position is ignored and updateBackground reads
            // the pager's current item instead.
            boolean isCelsius = AppPreferences.instance.isCelsius();
            if (isCelsius) {
                // Positions outside 0 to size-1 are skipped, so with 5 days, position 5 changes
                // nothing. A null day list gives size 0, which skips every position.
                if (position >= 0) {
                    ForecastsDailyModel forecast = DailyDetailFragment2.this.getForecastModel();
                    Preconditions.checkNotNull(forecast);
                    ArrayList<DailyForecastsItemModel> dailyList = forecast.dailyForecasts;
                    int size = dailyList != null ? dailyList.size() : 0;

                    if (position < size) {
                        ForecastsDailyModel forecast2 = DailyDetailFragment2.this.getForecastModel();
                        Preconditions.checkNotNull(forecast2);
                        ArrayList<DailyForecastsItemModel> items = forecast2.dailyForecasts;
                        Preconditions.checkNotNull(items);

                        Object itemObject = items.get(position);
                        Preconditions.checkNotNullExpressionValue(itemObject, Preconditions.decode(""));
                        DailyForecastsItemModel item = (DailyForecastsItemModel) itemObject;

                        ViewBinding binding = DailyDetailFragment2.this.binding;
                        Preconditions.checkNotNull(binding);
                        // An image already on screen becomes the starting layer of a cross-fade;
                        // with none, the new image is loaded straight into the view.
                        Drawable placeholderDrawable = ((WeatherViewBinding) binding).backgroundImage.getDrawable();

                        if (placeholderDrawable != null) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(DailyDetailFragment2.this)
                                    .asDrawable();
                            WeatherIconMapper iconMapper = WeatherIconMapper.instance;
                            HalfDayModel halfDay = item.day;
                            int iconCode = halfDay != null ? halfDay.icon : 0;
                            LocationObject location = DailyDetailFragment2.this.getLocation();
                            Preconditions.checkNotNull(location);
                            // The drawable is center-cropped, then blurred with radius 25 after
                            // downsampling by 2. DiskCacheStrategy.ALL caches both the source data
                            // and the transformed result on disk.
                            RequestBuilder<Drawable> requestLoader = requestBuilder.load(
                                    iconMapper.getNightDrawableRes(iconCode, true))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));

                            // Cross-fades from the current image to the newly loaded one.
                            ImageTransitionTarget transitionTarget = new ImageTransitionTarget(placeholderDrawable, DailyDetailFragment2.this);
                            requestLoader.into(transitionTarget);
                        } else {
                            ViewBinding binding2 = DailyDetailFragment2.this.binding;
                            Preconditions.checkNotNull(binding2);
                            // Glide is bound to the view's Context here, while the cross-fade path
                            // binds to the fragment.
                            RequestManager manager = Glide.with(((WeatherViewBinding) binding2).backgroundImage.getContext());
                            WeatherIconMapper iconMapper = WeatherIconMapper.instance;
                            HalfDayModel halfDay = item.day;
                            int iconCode = halfDay != null ? halfDay.icon : 0;
                            LocationObject location = DailyDetailFragment2.this.getLocation();
                            Preconditions.checkNotNull(location);
                            RequestBuilder<Drawable> requestBuilder = manager.load(iconMapper.getNightDrawableRes(iconCode, true))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL));

                            ViewBinding binding3 = DailyDetailFragment2.this.binding;
                            Preconditions.checkNotNull(binding3);
                            requestBuilder.into(((WeatherViewBinding) binding3).backgroundImage);
                        }
                    }
                }
            } else {
                DailyDetailFragment2.updateBackground(DailyDetailFragment2.this);
            }
        }

        public final class ImageTransitionTarget extends CustomTarget<Drawable> {
            /**
             * The drawable that was on screen when loading started; it becomes the first layer of
             * the fade.
             */
            public final Drawable placeholder;
            public final DailyDetailFragment2 fragment;

            public ImageTransitionTarget(Drawable placeholder, DailyDetailFragment2 fragment) {
                super();
                this.placeholder = placeholder;
                this.fragment = fragment;
            }

            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                Preconditions.decode("");

                ImageTransitionTarget target = this;
                // Layer 0 is the old drawable and layer 1 the new one. startTransition(250) fades
                // layer 1 in over 250 milliseconds on top of layer 0.
                Drawable[] array = new Drawable[]{target.placeholder, drawable};
                TransitionDrawable transitionDrawable = new TransitionDrawable(array);

                // The binding is read when the load completes, not when it was requested, so it
                // must still be set at that point.
                ViewBinding binding = target.fragment.binding;
                Preconditions.checkNotNull(binding);
                ((WeatherViewBinding) binding).backgroundImage.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(250);
            }

            /**
             * Nothing is released when the load is cleared, so the view keeps showing the last
             * TransitionDrawable.
             */
            @Override
            public final void onLoadCleared(Drawable placeholder) {
            }
        }
    }
}
