/*
 * Fragment that shows five forecast cards in a single-column RecyclerView. Its data comes from
 * MemoryCache through lazy readers, each run once per fragment instance, so every card receives
 * the same inflater, city name, time zone id, current conditions, hourly list and daily model.
 * initViews reads the pages list, which builds the cards, and hands them to a
 * NotificationBarAdapter. It then observes the settings LiveData so an AdapterRefreshAction can
 * react to settings changes. createBinding must supply the binding before initViews runs, since
 * initViews reads this.binding.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import app.base.BaseFragment;
import app.base.MemoryCache;
import app.ui.binding.ConstraintRecyclerPanelHolder;
import app.weather.ui.CurrentWeatherCard;
import app.weather.ui.DailyForecastView;
import app.weather.ui.ForecastRow;
import app.weather.ui.HourlyForecastView;
import app.weather.ui.HourlyTemperatureCard;
import app.weather.ui.NotificationBarAdapter;
import app.weather.ui.TodayForecastCard;
import checks.Preconditions;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.weather.LayoutInflaterUtils;
import lambdas.LambdaBase;
import app.weather.live.IndexedDispatchObserverA;
import app.ads.DensityUtils;
import app.ads.ViewFinder;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

public final class WeatherFragment extends BaseFragment<ConstraintRecyclerPanelHolder> {

    public static final int initialPageIndex = 0;

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    /**
     * The inflater is resolved from getContext on first read, so that read, triggered through
     * pages in initViews, has to happen while the fragment is attached.
     */
    public final Lazy inflater = (Lazy) LazyKt.lazy(new InflaterProvider());
    /**
     * Building the pages also forces every data field below, because each card constructor
     * receives all six values.
     */
    public final Lazy pages = (Lazy) LazyKt.lazy(new PagesProvider());
    /**
     * The reader singletons are stateless and shared, while each Lazy holds this fragment's
     * result, so cache changes after the first read are not seen by this fragment instance.
     */
    public final Lazy cityName = (Lazy) LazyKt.lazy(CityNameReader.instance);
    public final Lazy timeZoneId = (Lazy) LazyKt.lazy(TimeZoneIdReader.instance);
    public final Lazy currentConditions = (Lazy) LazyKt.lazy(CurrentConditionsReader.instance);
    public final Lazy hourlyForecasts = (Lazy) LazyKt.lazy(HourlyForecastReader.instance);
    public final Lazy dailyForecasts = (Lazy) LazyKt.lazy(DailyForecastReader.instance);

    /**
     * Supplies the LayoutInflater and depends on getContext returning the attached context at the
     * moment of first read.
     */
    private final class InflaterProvider extends LambdaBase implements Function0 {
        InflaterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LayoutInflater.from(WeatherFragment.this.getContext());
        }
    }

    /**
     * Builds the fixed list of five ForecastRow entries numbered 0 to 4, each with a height
     * converted from dp to pixels using App.instance.
     */
    private final class PagesProvider extends LambdaBase implements Function0 {
        PagesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Every card gets its arguments in the same order: inflater, city, time zone, current,
            // hourly, daily. The first getInflater call here is what triggers InflaterProvider.
            return ArraysKt.asList(new ForecastRow[]{
                    new ForecastRow(0, DensityUtils.dpToPx(App.instance, 160f), new TodayForecastCard(
                            getInflater(WeatherFragment.this),
                            getCityName(WeatherFragment.this),
                            getTimeZoneId(WeatherFragment.this),
                            getCurrentConditions(WeatherFragment.this),
                            getHourlyForecasts(WeatherFragment.this),
                            getDailyForecast(WeatherFragment.this))
                    ),
                    new ForecastRow(1, DensityUtils.dpToPx(App.instance, 160f), new DailyForecastView(
                            getInflater(WeatherFragment.this),
                            getCityName(WeatherFragment.this),
                            getTimeZoneId(WeatherFragment.this),
                            getCurrentConditions(WeatherFragment.this),
                            getHourlyForecasts(WeatherFragment.this),
                            getDailyForecast(WeatherFragment.this))
                    ),
                    new ForecastRow(2, DensityUtils.dpToPx(App.instance, 148f), new HourlyForecastView(
                            getInflater(WeatherFragment.this),
                            getCityName(WeatherFragment.this),
                            getTimeZoneId(WeatherFragment.this),
                            getCurrentConditions(WeatherFragment.this),
                            getHourlyForecasts(WeatherFragment.this),
                            getDailyForecast(WeatherFragment.this))
                    ),
                    new ForecastRow(3, DensityUtils.dpToPx(App.instance, 156f), new CurrentWeatherCard(
                            getInflater(WeatherFragment.this),
                            getCityName(WeatherFragment.this),
                            getTimeZoneId(WeatherFragment.this),
                            getCurrentConditions(WeatherFragment.this),
                            getHourlyForecasts(WeatherFragment.this),
                            getDailyForecast(WeatherFragment.this))
                    ),
                    new ForecastRow(4, DensityUtils.dpToPx(App.instance, 216f), new HourlyTemperatureCard(
                            getInflater(WeatherFragment.this),
                            getCityName(WeatherFragment.this),
                            getTimeZoneId(WeatherFragment.this),
                            getCurrentConditions(WeatherFragment.this),
                            getHourlyForecasts(WeatherFragment.this),
                            getDailyForecast(WeatherFragment.this))
                    )
            });
        }
    }

    /**
     * This getter checks the value before casting; the other getters return their values
     * unchecked.
     */
    public static final LayoutInflater getInflater(WeatherFragment weatherFragment) {
        Object value = weatherFragment.inflater.getValue();
        Preconditions.checkNotNullValue(value, Preconditions.decode(""));
        return (LayoutInflater) value;
    }

    /**
     * May return null when the cache has no CurrentConditionsModel under its key or holds another
     * type there.
     */
    public static final CurrentConditionsModel getCurrentConditions(WeatherFragment weatherFragment) {
        return (CurrentConditionsModel) weatherFragment.currentConditions.getValue();
    }

    /**
     * May return null in the same cases as the current conditions.
     */
    public static final ForecastsDailyModel getDailyForecast(WeatherFragment weatherFragment) {
        return (ForecastsDailyModel) weatherFragment.dailyForecasts.getValue();
    }

    /**
     * May return null, and the reader does not check the list's element type.
     */
    public static final ArrayList getHourlyForecasts(WeatherFragment weatherFragment) {
        return (ArrayList) weatherFragment.hourlyForecasts.getValue();
    }

    /**
     * Never null, because CityNameReader substitutes an empty string.
     */
    public static final String getCityName(WeatherFragment weatherFragment) {
        return (String) weatherFragment.cityName.getValue();
    }

    /**
     * Never null, because TimeZoneIdReader falls back to the default time zone id.
     */
    public static final String getTimeZoneId(WeatherFragment weatherFragment) {
        return (String) weatherFragment.timeZoneId.getValue();
    }

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    /**
     * Configures the list, attaches the adapter and subscribes to settings; it reads this.binding,
     * so it depends on createBinding having run.
     */
    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        ((ConstraintRecyclerPanelHolder) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ((ConstraintRecyclerPanelHolder) this.binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(getContext(), 12.0F)));
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // adapter only ever gets a real context.
        Context context = requireContext();
        Preconditions.checkNotNullValue(context, Preconditions.decode(""));
        // This first read of pages builds all five cards and resolves every lazy value.
        NotificationBarAdapter notificationbaradapter = new NotificationBarAdapter(context, (List) pages.getValue());
        Preconditions.checkNotNullParameter((String) timeZoneId.getValue(), Preconditions.decode(""));
        CurrentConditionsModel currentconditionsmodel = (CurrentConditionsModel) currentConditions.getValue();
        ArrayList hourlyForecasts = (ArrayList) this.hourlyForecasts.getValue();
        ForecastsDailyModel forecastsdailymodel = (ForecastsDailyModel) dailyForecasts.getValue();
        ((ConstraintRecyclerPanelHolder) this.binding).recyclerView.setAdapter(notificationbaradapter);
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle. The observer wraps an AdapterRefreshAction for this fragment together with
        // the value 3.
        LiveData settingsLiveData = AppPreferences.settingsLiveData;
        settingsLiveData.observe(this, new IndexedDispatchObserverA(new AdapterRefreshAction(this), 3));
    }

    /**
     * Inflates R.layout.cz without attaching it to the parent and wraps its root and RecyclerView
     * in a ConstraintRecyclerPanelHolder.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        View view = LayoutInflaterUtils.inflate("", layoutinflater, R.layout.cz, viewgroup, false);
        // The RecyclerView is looked up by R.id.tg under the root; a layout without it fails here
        // with a NullPointerException whose message ends with the id's resource name.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.tg);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tg);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        // The cast requires the layout's root view to be a ConstraintLayout.
        ConstraintRecyclerPanelHolder binding = new ConstraintRecyclerPanelHolder((ConstraintLayout) view, recyclerView);
        Preconditions.decode("");
        return binding;
    }

    /**
     * Reads the city name from MemoryCache.objects and returns an empty string when the value is
     * missing, of another type, or the read throws.
     */
    public static final class CityNameReader extends LambdaBase implements Function0 {
        public static final CityNameReader instance = new CityNameReader();

        public CityNameReader() {
            super(0);
        }

        @Override
        public String invoke() {
            MemoryCache memoryCache = MemoryCache.instance;
            String key = Preconditions.decode("");
            String memoryObject;
            try {
                LinkedHashMap objects = MemoryCache.objects;
                Object value = objects.get(key);
                // A missing key passes this test and casts null, which is harmless; a value of
                // another type is rejected instead of being cast. For example, an Integer under
                // the key gives null, then an empty string.
                if (value != null ? value instanceof String : true) {
                    memoryObject = (String) objects.get(key);
                } else {
                    memoryObject = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                memoryObject = null;
            }
            return memoryObject == null ? "" : memoryObject;
        }
    }

    /**
     * Reads the time zone id like CityNameReader, but a missing or wrong-typed value falls back to
     * TimeZone.getDefault().getID(), the device's current default zone id.
     */
    public static final class TimeZoneIdReader extends LambdaBase implements Function0 {
        public static final TimeZoneIdReader instance = new TimeZoneIdReader();

        public TimeZoneIdReader() {
            super(0);
        }

        @Override
        public String invoke() {
            MemoryCache memoryCache = MemoryCache.instance;
            String key = Preconditions.decode("");
            String memoryObject;
            try {
                LinkedHashMap objects = MemoryCache.objects;
                Object value = objects.get(key);
                if (value != null ? value instanceof String : true) {
                    memoryObject = (String) objects.get(key);
                } else {
                    memoryObject = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                memoryObject = null;
            }
            if (memoryObject == null) {
                memoryObject = TimeZone.getDefault().getID();
                Preconditions.checkNotNullValue(memoryObject, Preconditions.decode(""));
            }
            return memoryObject;
        }
    }

    /**
     * Returns the cached CurrentConditionsModel, or null when it is absent, of another type, or
     * the read throws; there is no default model.
     */
    public static final class CurrentConditionsReader extends LambdaBase implements Function0 {
        public static final CurrentConditionsReader instance = new CurrentConditionsReader();

        public CurrentConditionsReader() {
            super(0);
        }

        @Override
        public CurrentConditionsModel invoke() {
            MemoryCache memoryCache = MemoryCache.instance;
            String key = Preconditions.decode("");
            try {
                LinkedHashMap objects = MemoryCache.objects;
                Object value = objects.get(key);
                // When the key is missing, the test is true and the cast of null returns null
                // directly.
                if (value != null ? value instanceof CurrentConditionsModel : true) {
                    return (CurrentConditionsModel) objects.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Returns the cached hourly ArrayList or null under the same rules; only the list type is
     * checked, not its elements.
     */
    public static final class HourlyForecastReader extends LambdaBase implements Function0 {
        public static final HourlyForecastReader instance = new HourlyForecastReader();

        public HourlyForecastReader() {
            super(0);
        }

        @Override
        public ArrayList invoke() {
            MemoryCache memoryCache = MemoryCache.instance;
            String key = Preconditions.decode("");
            try {
                LinkedHashMap objects = MemoryCache.objects;
                Object value = objects.get(key);
                if (value != null ? value instanceof ArrayList : true) {
                    return (ArrayList) objects.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Returns the cached ForecastsDailyModel or null under the same rules as the other readers.
     */
    public static final class DailyForecastReader extends LambdaBase implements Function0 {
        public static final DailyForecastReader instance = new DailyForecastReader();

        public DailyForecastReader() {
            super(0);
        }

        @Override
        public ForecastsDailyModel invoke() {
            MemoryCache memoryCache = MemoryCache.instance;
            String key = Preconditions.decode("");
            try {
                LinkedHashMap objects = MemoryCache.objects;
                Object value = objects.get(key);
                if (value != null ? value instanceof ForecastsDailyModel : true) {
                    return (ForecastsDailyModel) objects.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
