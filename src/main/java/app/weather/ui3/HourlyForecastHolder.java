/*
 * Drives the hourly card, which shows a horizontal list of hourly items and a temperature chart.
 * The constructor wires the list with its layout, decoration, adapter and scroll listener,
 * registers handlers on the view model's live data against its location owner, and binds a click
 * action on the text view. bindHourlyData pushes hourlyForecasts to the adapter and the chart, and
 * attaches to each hour the minute-cast interval that starts exactly at that hour. buildIntervals
 * derives a filtered interval list from the same minute-cast data and caches it.
 */
package app.weather.ui3;

import errors.ExceptionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;
import app.base.AppPreferences;
import app.ui.binding.DailyBinding;
import app.viewmodel.WeatherViewModel;
import app.weather.ui.HourlyForecastAdapter3;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.ResultObserver;
import app.ui.callbacks.ViewResultObserver;
import ads.banner.CaseObserver;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverE;
import features.AppFeatures;
import clicks.ClickBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 小时预报卡片：横向列表与温度折线图。
 */
public final class HourlyForecastHolder extends BaseForecastHolder<DailyBinding> {
    /**
     * Zero; the three constants at the end reuse it.
     */
    public static final int DEFAULT_INDEX = 0;

    public CurrentConditionsModel currentConditions;

    /**
     * Null means there is no hourly data, which bindHourlyData treats as clearing both the list
     * and the chart.
     */
    public List<ForecastsHourlyModel> hourlyForecasts;
    public MinuteCastPremModel minuteCast;
    /**
     * Cache for buildIntervals; it stays null until that method first runs while minute-cast data
     * is present.
     */
    public List<UIIntervalsBean> intervals;
    /**
     * Supplies the time zone for interval filtering and is handed to the adapter on each bind.
     */
    public LocationObject location;




    public HourlyForecastHolder(DailyBinding binding, WeatherViewModel viewModel, int position) {
        super(binding, viewModel, position);

        // Horizontal and not reversed, so items read left to right in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        Context context = itemView.getContext();
        HourlyForecastAdapter3 adapter = new HourlyForecastAdapter3(context);
        binding.recyclerView.setNestedScrollingEnabled(true);
        // Keeps layout from staying suppressed, so the adapter updates below can lay out.
        binding.recyclerView.suppressLayout(false);
        binding.recyclerView.addItemDecoration(new HourlyItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        // The scroll listener gets the same adapter instance that the list uses.
        binding.recyclerView.addOnScrollListener(new HourlyScrollListener(this, adapter));

        // Observers are registered only when the view model has a location owner. LiveData ties
        // each observer to that owner, so they are dropped once the owner is destroyed.
        LifecycleOwner owner = viewModel.locationLiveData;
        if (owner != null) {
            viewModel.pageLocation.observe(owner, new FragmentResultObserver(new SetLocationCallback(this), 6));
            viewModel.pageCurrent.observe(owner, new CallbackObserver(new CurrentConditionsCallback(this), 7));
            viewModel.pageHourly.observe(owner, new ResultObserver(new ListUpdateHandler(this), 7));
            viewModel.pageMinute.observe(owner, new ViewResultObserver(new MinuteCastUpdateHandler(this), 4));
            viewModel.getWeatherLiveData().observe(owner, new app.base.CallbackObserver(new TempUnitHandler(this), 8));
            viewModel.getAlertLiveData().observe(owner, new IndexedDispatchObserverE(new AdapterRefreshHandler(this), 7));
            viewModel.getUnitLiveData().observe(owner, new CaseObserver(new InvalidateLambda(this), 7));
            viewModel.getHumidityLiveData().observe(owner, new IndexedDispatchObserverA(new NotifyAdapterLambda(this), 7));
        }


        AndTextView textView = (AndTextView) ((DailyBinding) this.binding).textView;

        ClickBinder.bind(textView, new LocationOpenAction(this, binding));

    }

    /** 首次调用时由分钟级数据生成界面区间列表并缓存。 */
    public static final List<UIIntervalsBean> buildIntervals(HourlyForecastHolder holder) {
        // Returns null while minuteCast is null; otherwise it returns the cached list when one
        // exists.
        MinuteCastPremModel premModel = holder.minuteCast;
        String timeZone = null;
        List<UIIntervalsBean> result = null;
        if (premModel != null) {
            result = holder.intervals;
            if (result == null) {
                LocationObject location = holder.location;
                if (location != null) {
                    // A missing location leaves the zone null for the formatter.
                    timeZone = location.timeZone;
                }
                ArrayList<UIIntervalsBean> built = new ArrayList<>();
                // The new list is cached even when no interval passes the filter, so later calls
                // return it without rebuilding.
                result = built;
                MinuteCastPremModel premModel1 = holder.minuteCast;
                if (premModel1 != null) {
                    List<MinuteCastPremModel.IntervalsBean> intervalList = premModel1.intervals;
                    if (intervalList != null) {
                        for (MinuteCastPremModel.IntervalsBean bean : intervalList) {
                            // Keeps only intervals whose start time, formatted in the location's
                            // zone using one decoded string, equals another decoded string; all
                            // other intervals are dropped.
                            if (TextUtils.equals(LocalizedDateFormatter.formatWithZone(bean.startEpochDateTime, Preconditions.decode(""), timeZone), Preconditions.decode(""))) {
                                try {
                                    Number value = bean.iconCode;
                                    // Intervals without an icon code are skipped, and the code is
                                    // narrowed to int for the UI bean.
                                    if (value != null) {
                                        int intValue = value.intValue();
                                        built.add(new UIIntervalsBean(intValue, bean.shortPhrase, bean.cloudCover, bean.startEpochDateTime));
                                    }
                                } catch (Throwable e) {
                                    // A failure while building one bean is reported to Crashlytics
                                    // and swallowed, so the loop continues with the next interval.
                                    String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                                    try {
                                        CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                                        long timestamp = System.currentTimeMillis() - core.startTime;
                                        CrashlyticsController controller = core.controller;
                                        controller.backgroundWorker.submit(new ReportTask(controller, timestamp, message));
                                    } catch (Throwable ignored) {
                                    }
                                    try {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                    }
                }
                holder.intervals = result;
            }
        }
        return result;
    }

    /** 刷新界面（适配器与折线图）。 */
    public final void bindHourlyData() {
        // With no hourly data the adapter and chart are emptied, and the block below then does
        // nothing.
        if (hourlyForecasts == null) {
            RecyclerView recyclerView = ((DailyBinding) this.binding).recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof HourlyForecastAdapter3) {
                HourlyForecastAdapter3 adapter3 = (HourlyForecastAdapter3) adapter;
                adapter3.hourlyModels = null;
                adapter3.notifyDataSetChanged();
            }
            ((DailyBinding) this.binding).chart.setData(null);
        }

        List<ForecastsHourlyModel> items = hourlyForecasts;
        if (items != null) {
            RecyclerView.Adapter adapter = ((DailyBinding) this.binding).recyclerView.getAdapter();
            if (adapter instanceof HourlyForecastAdapter3) {
                HourlyForecastAdapter3 adapter3 = (HourlyForecastAdapter3) adapter;
                // The adapter receives the current location on every bind, before its rows are
                // refreshed.
                adapter3.location = location;

                List<MinuteCastPremModel.IntervalsBean> intervalList;
                MinuteCastPremModel.IntervalsBean availInterval;
                long startTime;
                List<MinuteCastPremModel.IntervalsBean> intervalList2;
                MinuteCastPremModel.IntervalsBean availInterval2 = null;

                for (ForecastsHourlyModel item : items) {
                    // Cleared first so an hour keeps no interval from an earlier bind when it no
                    // longer matches.
                    item.premIntervals = null;
                    // Scaled by 1000 to compare with interval start values; for example, an
                    // epochDateTime of 3600 gives 3600000.
                    long time = item.epochDateTime * 1000L;
                    MinuteCastPremModel premModel2 = minuteCast;
                    long availTime = 0L;
                    // startTime is the first interval's start, or 0 when the minute-cast data or
                    // its intervals are missing or empty.
                    if (premModel2 != null && (intervalList = premModel2.intervals) != null && (availInterval2 = (MinuteCastPremModel.IntervalsBean) CollectionsKt.firstOrNull(intervalList)) != null) {
                        startTime = availInterval2.startEpochDateTime;
                    } else {
                        startTime = 0;
                    }

                    MinuteCastPremModel premModel3 = minuteCast;
                    // availTime is the last interval's start, or 0 when there is none.
                    if (premModel3 != null && (intervalList2 = premModel3.intervals) != null) {
                        if (intervalList2.isEmpty()) {
                            availInterval = null;
                        } else {
                            availInterval = (MinuteCastPremModel.IntervalsBean) intervalList2.get(intervalList2.size() - 1);
                        }
                        MinuteCastPremModel.IntervalsBean availInterval3 = availInterval;
                        if (availInterval3 != null) {
                            availTime = availInterval3.startEpochDateTime;
                        }
                    }

                    // Only hours within the span from the first to the last interval start are
                    // matched. With no intervals both bounds are 0, so any positive hour time
                    // falls outside the span.
                    if (startTime <= time && time <= availTime) {
                        MinuteCastPremModel premModel4 = minuteCast;
                        // Reset because the range check above left the first interval in this
                        // variable; only an exact match found below may be attached.
                        availInterval2 = null;
                        if (premModel4 != null && (intervalList2 = premModel4.intervals) != null) {
                            Iterator<MinuteCastPremModel.IntervalsBean> iterator = intervalList2.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                MinuteCastPremModel.IntervalsBean element = iterator.next();
                                // Matches on an equal start only, so an hour that falls between
                                // two interval starts gets no interval.
                                if (element.startEpochDateTime == time) {
                                    availInterval2 = element;
                                    break;
                                }
                            }
                        }
                        if (availInterval2 != null) {
                            item.premIntervals = availInterval2;
                        }
                    }
                }


                // The items are handed over as the same list, with premIntervals set in place.
                adapter3.hourlyModels = items;
                adapter3.notifyDataSetChanged();


                // The click listener is replaced on each bind with one built from this holder and
                // the adapter.
                adapter3.onItemClickListener = new OpenHourlyDetailLambda(this, adapter);
            }

            ((DailyBinding) this.binding).chart.setTempUnit(AppPreferences.instance.getForecastStyle() == 0 ? 0 : 1);

            // The width is set before the chart's setData, which receives the items reversed when
            // the days-chart flag is on and in list order otherwise.
            View chartView = ((DailyBinding) this.binding).chart;
            ViewGroup.LayoutParams layoutParams = chartView.getLayoutParams();

            // The chart is 58 dp wide per hour; for example, 24 hours where dpToPx returns 116
            // gives 2784 pixels, and an empty list gives 0.
            int size = items.size();
            int width = 0;
            if (size != 0) {
                width = DensityUtils.dpToPx(itemView.getContext(), 58f) * size;
            }

            layoutParams.width = width;
            chartView.setLayoutParams(layoutParams);

            ((DailyBinding) this.binding).chart.setData(AppFeatures.DaysChartFlag.isEnabled() ? CollectionsKt.reversed(items) : items);
        }
    }

    /**
     * All three equal DEFAULT_INDEX, which is 0.
     */
    public static final int CLASS_INIT = DEFAULT_INDEX;
    public static final int CLINIT = DEFAULT_INDEX;
    public static final int VIEW_TYPE = DEFAULT_INDEX;
}
