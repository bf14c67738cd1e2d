/*
 * Drives the wind page: a wind chart, a list of wind entries and a list of time labels. The
 * constructor wires the toggle button, both adapters and LiveData observers. LocationUpdater2
 * stores a new page location and calls updateContent. updateContent picks hourly or daily winds
 * from the presenter's fields by the stored forecast size. It sizes the chart to the entry count
 * and pushes index-aligned wind and time lists into the chart and both adapters.
 */
package app.weather.ui3;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import kotlin.Lazy;
import app.ui.binding.WindPageBinding;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverE;
import clicks.ClickBinder;
import extensions.ContextProvider;
import features.AppFeatures;
import kotlin.jvm.functions.Function0;
import ads.banner.CaseObserver;
import lambdas.LambdaBase;
import app.base.CallbackObserver;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.ResultObserver;
import app.ui.callbacks.ViewResultObserver;
import app.base.AppPreferences;
import app.viewmodel.WeatherViewModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherWindChartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class WindChartPresenter extends BaseForecastHolder<WindPageBinding> {
    /**
     * Fixed at 0 by the static block; CLASS_INIT copies it.
     */
    public static final int INITIAL_MODE;
    /**
     * Supplies the time zone for time labels. Null, or an empty zone ID, falls back to the device
     * zone.
     */
    public LocationObject location;
    /**
     * Chart source when the forecast size is 1. Null gives an empty chart.
     */
    public List<ForecastsHourlyModel> hourlyForecasts;
    /**
     * Chart source for any other forecast size. Only days with a daytime wind are used.
     */
    public ForecastsDailyModel dailyForecasts;
    /**
     * Refresh mode read once at construction.
     */
    public int unitSetting;
    /**
     * Built on first getValue, which happens in the constructor when it is attached to the wind
     * list.
     */
    public final Lazy itemDecoration;

    static {
        INITIAL_MODE = 0;
    }

    /**
     * Creates the ForecastScrollListener2 held by the lazy field. The result is cast to
     * RecyclerView.ItemDecoration when attached.
     */
    final class ChartDecorationFactory extends LambdaBase implements Function0 {

        public ChartDecorationFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ForecastScrollListener2(WindChartPresenter.this);
        }
    }

    /**
     * The toggle, adapters and decoration are wired on every construction. LiveData observers are
     * registered only when the view model's locationLiveData owner is non-null. With a null owner,
     * the page never receives data.
     */
    public WindChartPresenter(WindPageBinding windPageBinding, WeatherViewModel currentWeatherViewModel, int position) {
        super(windPageBinding, currentWeatherViewModel, position);
        Preconditions.decode("");
        Preconditions.checkNotNullParameter(currentWeatherViewModel, Preconditions.decode(""));
        AppPreferences appPreferences = AppPreferences.instance;
        this.unitSetting = appPreferences.getRefreshMode();
        this.itemDecoration = (Lazy) LazyKt.lazy(new ChartDecorationFactory());
        ImageView toggle = ((WindPageBinding) this.binding).toggleButton;
        Preconditions.checkNotNullExpressionValue(toggle, Preconditions.decode(""));
        // A tap runs ToggleUnitAction, which publishes on AppPreferences.alertLiveData, observed
        // at the end of this constructor.
        ClickBinder.bindClick(toggle, ToggleUnitAction.INSTANCE);
        // Both adapters start empty. updateContent fills them later after checking their types.
        WindAdapter windAdapter = new WindAdapter();
        ((WindPageBinding) this.binding).windList.setAdapter(windAdapter);
        WindTimeAdapter windTimeAdapter = new WindTimeAdapter();
        ((WindPageBinding) this.binding).timeList.setAdapter(windTimeAdapter);
        ((WindPageBinding) this.binding).windList.addItemDecoration((RecyclerView.ItemDecoration) this.itemDecoration.getValue());
        WeatherViewModel currentWeatherViewModel2 = this.viewModel;
        LifecycleOwner lifecycleOwner = currentWeatherViewModel2.locationLiveData;
        if (lifecycleOwner != null) {
            LiveData locationData = currentWeatherViewModel2.pageLocation;
            LocationUpdater2 locationUpdater = new LocationUpdater2(this);
            // Each new page location goes through LocationUpdater2, which stores it and redraws.
            locationData.observe(lifecycleOwner, new FragmentResultObserver(locationUpdater, 8));
            LiveData alertLiveData = this.viewModel.getAlertLiveData();
            ModeChangeListener modeChangeListener = new ModeChangeListener(this);
            alertLiveData.observe(lifecycleOwner, new CallbackObserver(modeChangeListener, 9));
            LiveData temperatureLiveData = this.viewModel.getTemperatureLiveData();
            ModeSelectedTrigger modeSelectedTrigger = new ModeSelectedTrigger(this);
            temperatureLiveData.observe(lifecycleOwner, new ResultObserver(modeSelectedTrigger, 9));
            // The view model's alert LiveData is observed a second time, by a different listener,
            // so each change reaches both.
            LiveData alertLiveData2 = this.viewModel.getAlertLiveData();
            IndicesRefreshTrigger indicesRefreshTrigger = new IndicesRefreshTrigger(this);
            alertLiveData2.observe(lifecycleOwner, new ViewResultObserver(indicesRefreshTrigger, 6));
            LiveData refreshLiveData = this.viewModel.getRefreshLiveData();
            IntegerChangeListener integerChangeListener = new IntegerChangeListener(this);
            refreshLiveData.observe(lifecycleOwner, new CallbackObserver(integerChangeListener, 10));
            LiveData liveData = this.viewModel.pageDaily;
            ForecastUpdate forecastUpdate = new ForecastUpdate(this);
            liveData.observe(lifecycleOwner, new IndexedDispatchObserverE(forecastUpdate, 8));
            LiveData liveData2 = this.viewModel.pageHourly;
            IndicesListUpdate indicesListUpdate = new IndicesListUpdate(this);
            liveData2.observe(lifecycleOwner, new CaseObserver(indicesListUpdate, 9));
            MutableLiveData alertLiveData3 = AppPreferences.alertLiveData;
            // Seeded with the stored forecast size when never set, so the observer registered next
            // has a current value to receive.
            if (alertLiveData3.getValue() == null) {
                alertLiveData3.setValue(Integer.valueOf(appPreferences.getForecastSize()));
            }
            ThemeIconUpdater themeIconUpdater = new ThemeIconUpdater(this);
            alertLiveData3.observe(lifecycleOwner, new IndexedDispatchObserverA(themeIconUpdater, 9));
        }
    }

    /**
     * Rebuilds the title, chart and both lists from location, hourlyForecasts or dailyForecasts
     * and the stored forecast size. Those fields should be set before it is called.
     */
    public final void updateContent() {
        TextView titleView = ((WindPageBinding) this.binding).titleView;
        // The title combines a string resource with the default unit text for this context.
        String title = String.format(Locale.getDefault(), Preconditions.decode(""), getString(R.string.wv), AppPreferences.instance.getDefaultUnitText(ContextProvider.getContext(this)));
        Preconditions.checkNotNullExpressionValue(title, Preconditions.decode(""));
        titleView.setText(title);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int forecastSize = AppPreferences.instance.getForecastSize();
        // Mode 1 takes the wind of each hour, any other mode the daytime wind of each day.
        if (forecastSize != 1) {
            ForecastsDailyModel forecastsDailyModel = this.dailyForecasts;
            if (forecastsDailyModel != null) {
                List<DailyForecastsItemModel> list = forecastsDailyModel.dailyForecasts;
                if (list != null) {
                    for (DailyForecastsItemModel dailyForecastsItemModel : list) {
                        HalfDayModel halfDayModel = dailyForecastsItemModel.day;
                        if (halfDayModel != null) {
                            Wind2Model wind2Model = halfDayModel.wind;
                            if (wind2Model != null) {
                                // Wind and time are appended together, so index i in both lists
                                // refers to the same entry. Entries without wind are skipped in
                                // both lists.
                                arrayList2.add(wind2Model);
                                // epochDate is in seconds and becomes milliseconds here, matching
                                // getEpochMillis in the hourly branch. For example, 1700000000
                                // becomes 1700000000000.
                                arrayList3.add(Long.valueOf(dailyForecastsItemModel.epochDate * 1000L));
                            }
                        }
                    }
                }
            }
        } else {
            List<ForecastsHourlyModel> list2 = this.hourlyForecasts;
            if (list2 != null) {
                for (ForecastsHourlyModel forecastsHourlyModel : list2) {
                    Wind2Model wind2Model2 = forecastsHourlyModel.wind;
                    if (wind2Model2 != null) {
                        arrayList2.add(wind2Model2);
                        arrayList3.add(Long.valueOf(forecastsHourlyModel.getEpochMillis()));
                    }
                }
            }
        }
        View chartView = ((WindPageBinding) this.binding).chartView;
        Preconditions.checkNotNullExpressionValue(chartView, Preconditions.decode(""));
        ViewGroup.LayoutParams layoutParams = chartView.getLayoutParams();
        if (layoutParams != null) {
            // Width grows with the entry count, so the chart scrolls rather than squeezing
            // entries.
            layoutParams.width = computeChartWidth(arrayList2.size());
            chartView.setLayoutParams(layoutParams);
            AWeatherWindChartView aWeatherWindChartView = ((WindPageBinding) this.binding).chartView;
            // When DaysChartFlag is on, the chart and every adapter list are reversed the same
            // way. Indexes stay aligned across all three views.
            aWeatherWindChartView.setData(AppFeatures.DaysChartFlag.isEnabled() ? CollectionsKt.reversed(arrayList2) : arrayList2);
            LocationObject locationObject = this.location;
            // TimeZone.getTimeZone maps an unrecognised ID to GMT. Only a null or empty ID gives
            // the device zone.
            TimeZone timeZone = TextUtils.isEmpty(locationObject != null ? locationObject.timeZone : null) ? TimeZone.getDefault() : TimeZone.getTimeZone(locationObject != null ? locationObject.timeZone : null);
            RecyclerView.Adapter adapter = ((WindPageBinding) this.binding).windList.getAdapter();
            // An adapter that is null or of another type fails the instanceof check and is left
            // untouched.
            if (adapter instanceof WindAdapter) {
                WindAdapter windAdapter = (WindAdapter) adapter;
                Objects.requireNonNull(windAdapter);
                windAdapter.winds = AppFeatures.DaysChartFlag.isEnabled() ? CollectionsKt.reversed(arrayList2) : arrayList2;
                windAdapter.notifyDataSetChanged();
            }
            RecyclerView.Adapter adapter2 = ((WindPageBinding) this.binding).timeList.getAdapter();
            if (adapter2 instanceof WindTimeAdapter) {
                WindTimeAdapter windTimeAdapter = (WindTimeAdapter) adapter2;
                // The time adapter uses the forecast size to choose between hourly and daily
                // labels.
                windTimeAdapter.viewMode = AppPreferences.instance.getForecastSize();
                windTimeAdapter.zone = timeZone;
                windTimeAdapter.times = AppFeatures.DaysChartFlag.isEnabled() ? CollectionsKt.reversed(arrayList3) : arrayList3;
                windTimeAdapter.winds = AppFeatures.DaysChartFlag.isEnabled() ? CollectionsKt.reversed(arrayList2) : arrayList2;
                windTimeAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Reached only when the chart view has no layout params. The chart cannot be sized, so
        // this throws NullPointerException.
        String str = Preconditions.decode("");
        throw new NullPointerException(str);
    }

    /**
     * Uses 56 dp per entry, rounded to pixels once and then multiplied. At density 2.0, (112 +
     * 0.5) truncates to 112 px, and 24 entries give 2688 px. Zero entries give width 0.
     */
    public final int computeChartWidth(int count) {
        return (int) ((56 * Resources.getSystem().getDisplayMetrics().density) + 0.5f) * count;
    }

    /**
     * Same value as INITIAL_MODE, copied after the static block has set it.
     */
    public static final int CLASS_INIT = INITIAL_MODE;
}
