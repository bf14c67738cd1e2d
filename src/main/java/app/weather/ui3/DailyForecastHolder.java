/*
 * Drives the daily-forecast card with two lists: a vertical list backed by DailyForecastAdapter3
 * and a horizontal strip backed by the chart adapter. The constructor sets up both lists, seeds
 * three preference LiveData values from stored settings when they are empty, subscribes callbacks
 * to the view model and preference streams, and wires the unit-toggle and more-button clicks.
 * bindForecasts pushes the dailyForecasts field into both adapters and the chart view, sizing the
 * chart by day count. The location and currentConditions fields are also read by the more-button
 * click.
 */
package app.weather.ui3;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import features.AppFeatures;
import app.ui.binding.HourlyBinding;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.ResultObserver;
import app.ui.callbacks.ViewResultObserver;
import clicks.ClickBinder;
import app.viewmodel.WeatherViewModel;
import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.live.IndexedDispatchObserverD;
import app.weather.live.IndexedDispatchObserverE;
import app.weather.ui.DailyForecastAdapter3;
import app.weather.ui.DailyForecastAdapter4;

import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherMoreDayActivity;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherDaysChartView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.TimeZone;

public final class DailyForecastHolder extends BaseForecastHolder<HourlyBinding> {
    public static final int STABLE = 0;
    public CurrentConditionsModel currentConditions;
    public ForecastsDailyModel dailyForecasts;
    public LocationObject location;
    /**
     * Created in the constructor and reused by every bindForecasts call, so it is never null
     * afterwards.
     */
    public DailyForecastAdapter4 chartAdapter;

    public DailyForecastHolder(
            HourlyBinding binding,
            WeatherViewModel viewModel,
            int index,
            RequestManager requestManager) {

        super(binding, viewModel, index);
        DailyForecastAdapter4 adapter = new DailyForecastAdapter4(requestManager);
        adapter.viewType = 0;
        chartAdapter = adapter;
        Context context = itemView.getContext();

        binding.dailyList.setLayoutManager(new LinearLayoutManager(context));
        DailyForecastAdapter3 dailyForecastAdapter = new DailyForecastAdapter3(itemView.getContext());
        AppPreferences defaultPrefs = AppPreferences.instance;
        // The row limit is the refresh-interval preference plus 2; for example, 5 gives 7 rows.
        dailyForecastAdapter.customLimit = 1 + (defaultPrefs.getRefreshIntervalHours() + 1);

        binding.dailyList.setAdapter(dailyForecastAdapter);
        // Minimum height is rows times 56 dp, rounded to pixels by adding 0.5 and truncating. At
        // density 2.0 that is 112 px per row, so 7 rows give 784 px.
        binding.dailyList.setMinimumHeight(dailyForecastAdapter.customLimit * ((int) (56 * Resources.getSystem().getDisplayMetrics().density + 0.5f)));
        binding.dailyStrip.setNestedScrollingEnabled(false);
        // The strip scrolls on its own, with nested scrolling off, and reports scrolls to this
        // holder's listener.
        binding.dailyStrip.addOnScrollListener(new ForecastScrollListener(this));
        RecyclerView swipeRecyclerView = binding.dailyStrip;

        DailyForecastAdapter4 chartAdapter = this.chartAdapter;
        chartAdapter.itemClickListener = new HourlyItemClickHandler(this);

        swipeRecyclerView.setAdapter(chartAdapter);
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.viewModel.locationLiveData;
        if (lifecycleOwner != null) {
            androidx.lifecycle.MutableLiveData pressureLive = AppPreferences.pressureLiveData;
            // Seeds the value from the stored time-format index when it is empty, so the first
            // observer call gets the stored setting rather than null. UnitToggleAction writes new
            // indexes into this same LiveData.
            if (pressureLive.getValue() == null) {
                pressureLive.setValue(defaultPrefs.getTimeFormatIndex());
            }
            pressureLive.observe(lifecycleOwner, new IndexedDispatchObserverA(new StateVisibilityHandler(this), 5));
            LiveData locationLive = this.viewModel.pageLocation;
            locationLive.observe(lifecycleOwner, new IndexedDispatchObserverB(new DailyCardLocationLambda(this), 5));
            LiveData cachedNotifyLiveData = this.viewModel.pageCurrent;
            CurrentConditionsLambda currentConditionsLambda = new CurrentConditionsLambda(this);

            cachedNotifyLiveData.observe(lifecycleOwner, new IndexedDispatchObserverC(currentConditionsLambda, 5));

            LiveData dailyNotify = this.viewModel.pageDaily;

            dailyNotify.observe(lifecycleOwner, new IndexedDispatchObserverD(new ForecastsDailyLambda(this), 5));
            LiveData normalLocationLiveData = this.viewModel.getWeatherLiveData();
            normalLocationLiveData.observe(lifecycleOwner, new FragmentResultObserver(new PagerRefreshLambda(this), 5));
            LiveData humidityLiveData = this.viewModel.getUnitLiveData();
            humidityLiveData.observe(lifecycleOwner, new CallbackObserver(new PagerRefreshBoolLambda(this), 6));

            androidx.lifecycle.MutableLiveData notifyLiveData = AppPreferences.notifyLiveData;
            if (notifyLiveData.getValue() == null) {
                // Seeded the same way, from the notification preference.
                notifyLiveData.setValue(defaultPrefs.isNotificationsOn());
            }
            notifyLiveData.observe(lifecycleOwner, new ResultObserver(new PagerRefreshToggleLambda(this), 6));
            LiveData unitLiveData = this.viewModel.getHumidityLiveData();
            unitLiveData.observe(lifecycleOwner, new ViewResultObserver(new PagerRefreshAllLambda(this), 3));
            LiveData enabledLive = this.viewModel.getTemperatureLiveData();
            enabledLive.observe(lifecycleOwner, new app.base.CallbackObserver(new PagerRefreshObserver(this), 7));
            LiveData alertLiveData = this.viewModel.getAlertLiveData();
            alertLiveData.observe(lifecycleOwner, new IndexedDispatchObserverE(new HourlyListSetup(this), 6));
            androidx.lifecycle.MutableLiveData unitLiveData2 = AppPreferences.unitLiveData;

            if (unitLiveData2.getValue() == null) {
                // Seeded from the refresh-interval preference, the same value that set the initial
                // row limit above.
                unitLiveData2.setValue(defaultPrefs.getRefreshIntervalHours());
            }
            AdapterHeightUpdater heightUpdater = new AdapterHeightUpdater(this);

            unitLiveData2.observe(lifecycleOwner, new ConditionalDispatchObserver(heightUpdater, 4));
        }

        ImageView unitToggle = binding.unitToggle;
        // Uses the shared stateless singleton, so every card toggles through the same action.
        ClickBinder.bind(unitToggle, UnitToggleAction.INSTANCE);
        AndTextView moreButton = binding.moreButton;
        final class LocationDetailClick extends LambdaBase implements Function0 {
            @Override
            public final Object invoke() {
                DailyForecastHolder dailyForecastHolder = DailyForecastHolder.this;
                LocationObject location = dailyForecastHolder.location;
                // Does nothing until a location is known; currentConditions may still be null when
                // passed on.
                if (location != null) {
                    WeatherMoreDayActivity.Companion launcher = WeatherMoreDayActivity.Companion;

                    Context context = binding.root.getContext();
                    launcher.startMoreDay(context, location, dailyForecastHolder.currentConditions, 15, 15);
                }
                return Unit.INSTANCE;
            }

            public LocationDetailClick() {
                super(0);
            }
        }

        ClickBinder.bind(moreButton, new LocationDetailClick());
    }

    /**
     * With null forecasts, both adapters and the chart view are emptied. Otherwise the list
     * adapter gets the location and forecast and its minimum height is recomputed, the chart view
     * is widened to fit every day, and the chart adapter and chart view get the day items.
     */
    public final void bindForecasts() {

        if (dailyForecasts == null) {
            RecyclerView.Adapter dailyForecastAdapter3 = binding.dailyList.getAdapter();
            if (dailyForecastAdapter3 instanceof DailyForecastAdapter3) {
                DailyForecastAdapter3 adapter3 = (DailyForecastAdapter3) dailyForecastAdapter3;
                adapter3.setForecast(null);
            }
            DailyForecastAdapter4 chartAdapter = this.chartAdapter;

            chartAdapter.forecasts = null;
            chartAdapter.submitList(null);
            binding.chartView.setData(null);
        }
        ForecastsDailyModel dailyForecasts = this.dailyForecasts;

        if (dailyForecasts != null) {
            RecyclerView.Adapter dailyForecastAdapter = binding.dailyList.getAdapter();
            if (dailyForecastAdapter instanceof DailyForecastAdapter3) {
                DailyForecastAdapter3 adapter = (DailyForecastAdapter3) dailyForecastAdapter;
                adapter.location = this.location;
                adapter.setForecast(dailyForecasts);
                // Recomputed from the adapter's actual item count, at 56 dp per row, so the height
                // follows the data rather than the initial limit.
                binding.dailyList.setMinimumHeight(adapter.getItemCount() * ((int) (56 * Resources.getSystem().getDisplayMetrics().density + 0.5f)));
            }
            View hourlyDetailView = binding.chartView;

            ViewGroup.LayoutParams layoutParams = hourlyDetailView.getLayoutParams();

            // A null day list gives width 0.
            int newWidth = this.calculateItemWidth(dailyForecasts.dailyForecasts != null ? dailyForecasts.dailyForecasts.size() : 0);
            layoutParams.width = newWidth;
            hourlyDetailView.setLayoutParams(layoutParams);
            DailyForecastAdapter4 chartAdapter = this.chartAdapter;
            // The zone is null when no location is set.
            chartAdapter.timeZone = this.location != null ? TimeZone.getTimeZone(this.location.timeZone) : null;
            chartAdapter.forecasts = dailyForecasts.dailyForecasts;
            // The adapter's forecasts field keeps the model's own list, while submitList gets a
            // separate copy.
            chartAdapter.submitList(dailyForecasts.dailyForecasts != null ? CollectionsKt.toList(dailyForecasts.dailyForecasts) : null);
            AWeatherDaysChartView hourlyMoreChartView = binding.chartView;

            // When the feature flag is on, the chart receives the days in reverse order; otherwise
            // it gets them in their original order.
            hourlyMoreChartView.setData(AppFeatures.DaysChartFlag.isEnabled() ? (dailyForecasts.dailyForecasts != null ? CollectionsKt.reversed(dailyForecasts.dailyForecasts) : null)
                    : dailyForecasts.dailyForecasts);
        }
    }

    /**
     * Each day is 72 dp, rounded to pixels by adding 0.5 and truncating, times the count. At
     * density 3.0 one day is 216 px, so 10 days give 2160 px, and 0 days give 0.
     */
    public final int calculateItemWidth(final int itemCount) {
        return (int) (72 * Resources.getSystem().getDisplayMetrics().density + 0.5f)
                * itemCount;
    }

    public static final int CLASS_INIT = STABLE;
    public static final int CLINIT = STABLE;
    public static final int DEFAULT_INDEX = STABLE;
}
