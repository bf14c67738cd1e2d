/*
 * Drives the current-weather card. The constructor subscribes updater callbacks to the view
 * model's page and settings streams, tied to the view model's lifecycle owner, while public fields
 * hold the latest location, minute-cast, conditions, forecast and alert data.
 * bindCurrentConditions and bindMinuteCast read those fields and choose whether a minute-cast
 * interval matching the present time replaces the current icon and summary. bindDailyTemperatures
 * fills the high and low from the first daily item. updateAlerts sets up the alert pager, and
 * onPause, onResume and updateAlerts share one lazily built runnable on a main-thread handler.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestManager;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.TemperatureModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.lifecycle.LiveData;

import app.ads.LocalizedDateFormatter;
import app.base.AppPreferences;
import app.ui.binding.CurrentBinding;
import app.ui.callbacks.FragmentResultObserver;
import app.ui.callbacks.CallbackObserver;
import app.ui.callbacks.ResultObserver;
import app.ui.callbacks.ViewResultObserver;
import app.util.TaskRunnable;
import app.viewmodel.WeatherViewModel;
import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.live.IndexedDispatchObserverD;
import app.weather.ui.AlertPagerAdapter;
import app.weather2.WeatherIconMapper;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CurrentWeatherHolder extends BaseForecastHolder<CurrentBinding> {
    public static final int STABLE = 0;

    /**
     * Posts to the main looper, so the delayed runnable runs on the UI thread; onPause, onResume
     * and updateAlerts post and cancel through this one handler.
     */
    public final Handler handler;

    /**
     * Lazy so that every getRefreshRunnable call returns the same instance; removeCallbacks
     * matches by identity, so a fresh instance would fail to cancel one already posted.
     */
    public final kotlin.Lazy refreshRunnable;
    public final RequestManager requestManager;
    /**
     * Null or empty makes updateAlerts hide the pager and cancel the pending runnable.
     */
    public List<AlertModel> alerts;
    public List<ForecastsHourlyModel> hourlyForecasts;
    public CurrentConditionsModel currentConditions;
    public LocationObject location;
    /**
     * While null, both bind methods skip the interval search and show the plain current
     * conditions.
     */
    public MinuteCastPremModel minuteCast;
    public ForecastsDailyModel dailyForecasts;

    public CurrentWeatherHolder(CurrentBinding binding, WeatherViewModel viewModel, int index, RequestManager requestManager) {
        super(binding, viewModel, index);
        this.requestManager = requestManager;
        handler = new Handler(Looper.getMainLooper());
        final class MinuteCastTicker extends LambdaBase implements Function0 {
            public MinuteCastTicker() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs once, on the first getRefreshRunnable call.
                return new TaskRunnable(CurrentWeatherHolder.this, 4);
            }
        }
        refreshRunnable = (kotlin.Lazy) LazyKt.lazy(new MinuteCastTicker());

        // Streams are only subscribed when this owner exists; otherwise the data fields keep their
        // defaults until set elsewhere. Binding to the owner lets LiveData deliver only while it
        // is active and drop the observers when it is destroyed.
        androidx.lifecycle.LifecycleOwner locationLD = this.viewModel.locationLiveData;
        if (locationLD != null) {
            LiveData locationLive = viewModel.pageLocation;
            locationLive.observe(locationLD, new ConditionalDispatchObserver(new LocationUpdater(this), 6));
            LiveData minuteLive = viewModel.pageMinute;
            minuteLive.observe(locationLD, new IndexedDispatchObserverB(new MinuteSummaryUpdater(this), 7));
            LiveData currentLive = viewModel.pageCurrent;
            currentLive.observe(locationLD, new IndexedDispatchObserverC(new CurrentConditionsUpdate(this), 7));
            LiveData listLive = viewModel.pageHourly;
            listLive.observe(locationLD, new IndexedDispatchObserverD(new ListUpdate(this), 7));
            LiveData dailyLive = viewModel.pageDaily;
            dailyLive.observe(locationLD, new FragmentResultObserver(new DailyForecastUpdate(this), 7));
            LiveData dailyListLive = viewModel.pageAlert;
            dailyListLive.observe(locationLD, new CallbackObserver(new DailyListUpdate(this), 8));
            LiveData weatherLive = viewModel.getWeatherLiveData();
            weatherLive.observe(locationLD, new ResultObserver(new CurrentConditionsBinder(this), 8));
            LiveData unitLive = viewModel.getUnitLiveData();
            unitLive.observe(locationLD, new ViewResultObserver(new TemperatureTextUpdate(this), 5));
            LiveData humidityLive = viewModel.getHumidityLiveData();
            humidityLive.observe(locationLD, new app.base.CallbackObserver(new AlertRefreshCallback(this), 9));
        }
    }

    /**
     * Has the same icon and summary selection as bindCurrentConditions but leaves the temperature
     * texts alone. It does nothing while currentConditions is null, and the runnable built here is
     * the fallback used whenever no interval takes over the display.
     */
    public static final void bindMinuteCast(CurrentWeatherHolder currentWeatherHolder) {
        CurrentConditionsModel current = currentWeatherHolder.currentConditions;
        if (current != null) {
            CurrentConditionsBinder2 runnable = new CurrentConditionsBinder2(currentWeatherHolder, current);

            if (currentWeatherHolder.minuteCast == null) {
                runnable.invoke();

            } else {
                // Uses the location's own zone when it has one; otherwise it uses the device
                // default, so "now" and interval starts are compared in the same zone.
                String defaultTimeZone = TimeZone.getDefault().getID();
                LocationObject location = currentWeatherHolder.location;
                String timeZone;
                if (location != null && location.timeZone != null) {
                    timeZone = location.timeZone;
                } else {
                    timeZone = defaultTimeZone;
                }
                // Now and each interval start are formatted with the same pattern and zone, so an
                // interval matches when the two strings are equal at whatever granularity that
                // pattern keeps.
                String dateFormat = Preconditions.decode("");

                String nowDateString = LocalizedDateFormatter.formatWithZone(
                        System.currentTimeMillis(),
                        dateFormat,
                        timeZone
                );
                // Find the minute-cast interval that matches the current time slot
                MinuteCastPremModel.IntervalsBean currentIntervalBean = null;
                if (currentWeatherHolder.minuteCast != null) {
                    Iterable<MinuteCastPremModel.IntervalsBean> intervals = currentWeatherHolder.minuteCast.intervals;
                    if (intervals != null) {
                        // The first interval whose formatted start equals now wins; later ones are
                        // not examined.
                        for (MinuteCastPremModel.IntervalsBean bean : intervals) {
                            if (TextUtils.equals(nowDateString,
                                    LocalizedDateFormatter.formatWithZone(bean.startEpochDateTime, Preconditions.decode(""), timeZone))) {
                                currentIntervalBean = bean;
                                break;
                            }
                        }
                    }
                }
                // With no matching interval, or none at all, the fallback shows the current
                // conditions.
                if (currentIntervalBean == null) {
                    runnable.invoke();

                } else {
                    WeatherIconMapper instance = WeatherIconMapper.instance;
                    Integer iconCode = currentIntervalBean.iconCode;
                    // A missing icon code becomes an empty string before the precipitation checks.
                    String intervalIcon = iconCode != null ? iconCode.toString() : "";
                    // Show the interval's precipitation only while the current conditions show none
                    if (instance.isPrecipitation(
                            intervalIcon,
                            current.isDayTime
                    )) {
                        // Example: the interval's icon is precipitation and the current icon is
                        // not, so the interval's phrase and icon are shown. If both show
                        // precipitation, or the interval shows none, control falls through to the
                        // fallback below.
                        if (!instance.isPrecipitation(
                                String.valueOf(current.weatherIcon),
                                current.isDayTime
                        )) {
                            currentWeatherHolder.binding.summary.setText(currentIntervalBean.shortPhrase);

                            // The summary is set even when no request manager exists; only the
                            // icon load is skipped.
                            RequestManager manager = currentWeatherHolder.requestManager;
                            if (manager != null) {
                                manager.load(
                                        instance.getDayIconRes(
                                                intervalIcon,
                                                current.isDayTime
                                        )
                                ).into(currentWeatherHolder.binding.icon);
                            }
                            // Returning here keeps the fallback from overwriting the interval's
                            // phrase and icon.
                            return;
                        }
                    }

                    runnable.invoke();
                }
            }
        }
    }

    /**
     * Forces the lazy value, creating the runnable on first use.
     */
    public final Runnable getRefreshRunnable() {
        return (Runnable) refreshRunnable.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels any pending post so the runnable doesn't fire while the card is paused.
        handler.removeCallbacks(getRefreshRunnable());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-posts only when the pager's adapter is an AlertPagerAdapter with more than one alert.
        // With exactly one alert or none, it cancels; with a null list it leaves any pending post
        // as it is.
        PagerAdapter page = binding.alertPager.getAdapter();
        if (page instanceof AlertPagerAdapter) {
            AlertPagerAdapter a = (AlertPagerAdapter) page;
            List<AlertModel> alerts2 = a.alerts;
            if (alerts2 != null) {
                if (alerts2.size() > 1) {
                    // Removing before posting keeps repeated resumes from queueing several copies.
                    handler.removeCallbacks(getRefreshRunnable());
                    handler.postDelayed(getRefreshRunnable(), 3000L);
                } else {
                    handler.removeCallbacks(getRefreshRunnable());
                }
            }
        }
    }

    /**
     * Example with three alerts: on the first call the adapter is created and its click callback
     * attached, the list is handed over, page 0 is shown and made visible, and the runnable is
     * re-posted for 3000 ms if the holder is started. With a null or empty list, the adapter's
     * list is cleared and the pager is made invisible.
     */
    public final void updateAlerts() {
        int aSize = 0;
        if (alerts == null) {
            aSize = 0;
        } else {
            aSize = alerts.size();
        }
        if (aSize > 0) {
            PagerAdapter adapter = binding.alertPager.getAdapter();

            if (adapter == null) {
                Context context = itemView.getContext();
                AlertPagerAdapter alertAdapter = new AlertPagerAdapter(context);
                binding.alertPager.setAdapter(alertAdapter);

                // Attached once, only when the adapter is first created.
                alertAdapter.onItemClick = new AlertOpenCallback(this);

                // Re-read so that the instanceof branch below also fills a freshly created
                // adapter.
                adapter = binding.alertPager.getAdapter();
            }

            if (adapter instanceof AlertPagerAdapter) {
                AlertPagerAdapter casted = (AlertPagerAdapter) adapter;
                casted.alerts = alerts;
                casted.notifyDataSetChanged();
            }
            // The second argument false jumps to the first alert without animating.
            binding.alertPager.setCurrentItem(0, false);
            // 0 is View.VISIBLE.
            binding.alertPager.setVisibility(0);
            // Always cancelled first, so a shrinking list (for example from 3 alerts to 1) stops
            // the timer and a growing one gets exactly one post.
            handler.removeCallbacks(getRefreshRunnable());
            List<AlertModel> alerts2 = alerts;
            int count = alerts2 != null ? alerts2.size() : 0;
            if (count > 1) {
                // The delayed post is only scheduled while the holder's started flag is set;
                // onResume reschedules it otherwise.
                if (started) {
                    handler.postDelayed(getRefreshRunnable(), 3000L);
                }
            }
            return;
        }

        handler.removeCallbacks(getRefreshRunnable());
        // Clear Adapter
        PagerAdapter adapter = binding.alertPager.getAdapter();
        if (adapter instanceof AlertPagerAdapter) {
            AlertPagerAdapter casted3 = (AlertPagerAdapter) adapter;
            casted3.alerts = null;

            casted3.notifyDataSetChanged();
        }
        // 4 is View.INVISIBLE, which hides the pager but keeps its layout space.
        binding.alertPager.setVisibility(4);
    }

    /**
     * With null forecasts both texts are cleared. Otherwise the first daily item supplies the high
     * and low, and a missing temperature model formats as 0. An empty or null item list leaves
     * both texts unchanged.
     */
    public final void bindDailyTemperatures() {
        if (dailyForecasts == null) {
            binding.highTemperatureText.setText("");
            binding.lowTemperatureText.setText("");
        }
        ForecastsDailyModel daily = dailyForecasts;
        if (daily != null) {
            ArrayList<DailyForecastsItemModel> items = daily.dailyForecasts;
            DailyForecastsItemModel today;
            if (items != null) {
                today = CollectionsKt.firstOrNull(items);
            } else {
                today = null;
            }
            if (today != null) {
                AndTextView high = binding.highTemperatureText;
                TemperatureModel temperature = today.temperature;
                String highText = String.format(Locale.getDefault(), Preconditions.decode(""),
                        Arrays.copyOf(new Object[]{temperature != null ? temperature.getMaxTemperature() : 0}, 1));
                CallbackInvoker.setText("", highText, high, highText);
                AndTextView low = binding.lowTemperatureText;
                TemperatureModel temperature2 = today.temperature;
                String lowText = String.format(Locale.getDefault(), Preconditions.decode(""),
                        Arrays.copyOf(new Object[]{temperature2 != null ? temperature2.getMinTemperature() : 0}, 1));
                CallbackInvoker.setText("", lowText, low, lowText);
            }
        }
    }

    /**
     * When currentConditions is null it clears the icon, summary, temperature, source and
     * real-feel views and stops. Otherwise it runs the same interval selection as bindMinuteCast
     * and then fills the temperature, source and real-feel texts.
     */
    public final void bindCurrentConditions() {
        MinuteCastPremModel.IntervalsBean maybeCurrent = null;
        if (currentConditions == null) {
            binding.icon.setImageDrawable(null);
            binding.summary.setText("");
            binding.temperatureText.setText("");
            binding.sourceText.setText("");
            binding.realFeelText.setText("");
        }
        final CurrentConditionsModel current = currentConditions;
        if (current != null) {
            // The fallback display: it loads the icon for the current weather code, if a request
            // manager exists, and sets the current weather text as the summary.
            final class DefaultConditionsBinder extends LambdaBase implements Function0 {
                @Override
                public final Object invoke() {
                    if (CurrentWeatherHolder.this.requestManager != null) {
                        CurrentWeatherHolder.this.requestManager.load(
                                WeatherIconMapper.instance.getDayIconRes(
                                        String.valueOf(current.weatherIcon),
                                        current.isDayTime
                                )
                        ).into(
                                CurrentWeatherHolder.this.binding.icon
                        );
                    }
                    CurrentWeatherHolder.this.binding.summary.setText(current.weatherText);
                    return Unit.INSTANCE;
                }

                public DefaultConditionsBinder() {
                    super(0);
                }
            }


            DefaultConditionsBinder extractedResult = new DefaultConditionsBinder();

            if (minuteCast != null) {
                String defaultTimeZone = TimeZone.getDefault().getID();
                LocationObject locationObject = location;
                String timeZone;
                // Takes the location's zone only when both the location and its zone are non-null;
                // otherwise it uses the device default.
                if (locationObject == null || (timeZone = locationObject.timeZone) == null) {
                    timeZone = defaultTimeZone;
                }

                String dateFormat = Preconditions.decode("");

                String nowDateString = LocalizedDateFormatter.formatWithZone(System.currentTimeMillis(), dateFormat, timeZone);

                if (minuteCast != null) {
                    Iterable<MinuteCastPremModel.IntervalsBean> intervals = minuteCast.intervals;
                    if (intervals != null) {
                        for (MinuteCastPremModel.IntervalsBean bean : intervals) {
                            if (TextUtils.equals(nowDateString,
                                    LocalizedDateFormatter.formatWithZone(bean.startEpochDateTime, Preconditions.decode(""), timeZone))) {
                                maybeCurrent = bean;
                                break;
                            }
                        }
                    }
                }
            }
            if (maybeCurrent == null) {
                extractedResult.invoke();
            } else {
                WeatherIconMapper instance = WeatherIconMapper.instance;
                Integer iconCode = maybeCurrent.iconCode;
                String intervalIcon = iconCode != null ? iconCode.toString() : "";
                // The interval overrides the display only when its icon means precipitation and
                // the current icon does not; every other case uses the fallback.
                if (instance.isPrecipitation(intervalIcon, current.isDayTime)
                        && !instance.isPrecipitation(String.valueOf(current.weatherIcon), current.isDayTime)) {
                    binding.summary.setText(maybeCurrent.shortPhrase);
                    if (requestManager != null) {
                        requestManager.load(
                                instance.getDayIconRes(
                                        intervalIcon,
                                        current.isDayTime
                                )
                        ).into(
                                binding.icon
                        );
                    }
                } else {
                    extractedResult.invoke();
                }
            }


            AndTextView tv = binding.temperatureText;
            Locale locale = Locale.getDefault();
            String fmt = Preconditions.decode("");
            Integer tb = current.getTemperatureRounded();
            AppPreferences defaulR = AppPreferences.instance;
            // Chooses the second format argument: an empty string when dark mode is on, otherwise
            // a decoded string.
            boolean isDarkMode = defaulR.isDarkMode();
            String string;
            if (isDarkMode) {
                string = "";
            } else {
                string = Preconditions.decode("");
            }

            // Formats the rounded temperature together with that string, in the device locale.
            String tempText = String.format(
                    locale,
                    fmt,
                    Arrays.copyOf(new Object[]{tb, string}, 2));
            CallbackInvoker.setText("", tempText, tv, tempText);

            AndTextView hello = binding.sourceText;
            Locale locale2 = Locale.getDefault();
            String self = Preconditions.decode("");
            // The source text is built from the key stored in preferences, not from the conditions
            // model.
            String presk = defaulR.getSourceKey();
            Object[] result = Arrays.copyOf(new Object[]{presk}, 1);
            String literal = String.format(locale2, self, result);
            CallbackInvoker.setText("", literal, hello, literal);
            AndTextView esson = binding.realFeelText;
            Locale resolved = Locale.getDefault();
            String format = Preconditions.decode("");
            Integer realFeelTemperatureRounded = current.getRealFeelTemperatureRounded();

            // A null rounded real-feel value is passed to the formatter as it is.
            String realFeelText = String.format(resolved, format, Arrays.copyOf(new Object[]{realFeelTemperatureRounded}, 1));
            CallbackInvoker.setText("", realFeelText, esson, realFeelText);
        }
    }

    /**
     * All three constants equal STABLE, which is 0.
     */
    public static final int CLASS_INIT = STABLE;
    public static final int CLINIT = STABLE;
    public static final int DEFAULT_INDEX = STABLE;
}
