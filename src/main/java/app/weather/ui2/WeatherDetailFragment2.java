/*
 * Shows the weather detail screen for one location: current conditions, today's figures, an hourly
 * list and, after dark only, a block for tomorrow. Four values (location, current conditions,
 * daily forecasts, hourly forecasts) come from the fragment arguments through lazy holders, so
 * each Bundle entry is unpacked once, on first access, and then shared by every later read.
 * createBinding inflates the layout and checks each child view. onViewCreated wires the settings
 * and home buttons. initViews closes the host activity when no location was passed; otherwise it
 * takes today as the first daily entry and tomorrow as the second, then fills texts and images
 * using Glide and locale-aware String.format calls.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.current.WindModel;
import androidx.arch.cx.weather.data.model.daily.AirAndPollenItemModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.HourlyForecastAdapter2;
import app.base.AppPreferences;
import app.base.BaseFragment;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import app.ui.binding.WeatherDetailBinding2;
import clicks.ClickBinder;
import formatting.WindFormatter;
import app.weather2.WeatherIconMapper;
import app.weather.LayoutInflaterUtils;
import checks.Preconditions;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class WeatherDetailFragment2 extends BaseFragment<WeatherDetailBinding2> {
    /**
     * Holds the parcelable current conditions once the constructor's lambda has run on first
     * getValue; getCurrentConditions is the typed accessor used throughout initViews.
     */
    public final kotlin.Lazy currentConditions;
    public final kotlin.Lazy dailyForecasts;
    /**
     * Second entry of the daily list, assigned in initViews before anything reads it; only the
     * night-time branch of initViews uses it.
     */
    public DailyForecastsItemModel tomorrowForecast;
    /**
     * First entry of the daily list, or null when that list is absent or empty; the today labels
     * fall back to 0 in that case.
     */
    public DailyForecastsItemModel todayForecast;
    /**
     * Raw ArrayList from getParcelableArrayList; initViews casts it to List and hides the hourly
     * list when it is null or empty.
     */
    public final kotlin.Lazy hourlyForecasts;
    /**
     * Unlike the other holders, its lambda can yield null, and initViews treats a null location as
     * the signal to close the screen.
     */
    public final kotlin.Lazy location;

    /**
     * Arguments are read inside the lazy lambdas instead of here, so a Bundle attached after
     * construction through setArguments is still seen, because nothing is read until the first
     * getValue.
     */
    public WeatherDetailFragment2() {
        super();
        // Returns null both when there are no arguments and when the key is absent; no further
        // check is made before returning.
        this.location = (kotlin.Lazy) LazyKt.lazy(() -> {
            final Bundle arguments = getArguments();
            return (arguments != null) ? (GeoPositionModel) arguments.getParcelable(Preconditions.decrypt("")) : null;
        });
        // Each of the three remaining holders reads its own Bundle key and hands the result to
        // Preconditions.c before returning it; the location holder skips that call.
        this.currentConditions = (kotlin.Lazy) LazyKt.lazy(() -> {
            final Bundle arguments = getArguments();
            final CurrentConditionsModel currentConditions = (arguments != null) ?
                    (CurrentConditionsModel) arguments.getParcelable(Preconditions.decrypt("")) : null;
            Preconditions.c(currentConditions);
            return currentConditions;
        });
        this.dailyForecasts = (kotlin.Lazy) LazyKt.lazy(() -> {
            final Bundle arguments = getArguments();
            final ForecastsDailyModel dailyForecasts = (arguments != null) ?
                    (ForecastsDailyModel) arguments.getParcelable(Preconditions.decrypt("")) : null;
            Preconditions.c(dailyForecasts);
            return dailyForecasts;
        });
        // getParcelableArrayList gives an untyped list here; its element type is not checked at
        // this point.
        this.hourlyForecasts = (kotlin.Lazy) LazyKt.lazy(() -> {
            final Bundle arguments = getArguments();
            final ArrayList hourlyForecasts = (arguments != null) ?
                    arguments.getParcelableArrayList(Preconditions.decrypt("")) : null;
            Preconditions.c(hourlyForecasts);
            return hourlyForecasts;
        });
    }

    /**
     * Inflates without attaching to the parent and then looks up the child views one at a time,
     * nesting each lookup inside the success of the one before, so the binding is built only when
     * every lookup succeeds.
     */
    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater,
                                      final ViewGroup viewGroup) {
        final View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.db, viewGroup,
            false);
        // missingId is set to each id just before that id is looked up, so if any lookup returns
        // null, control falls out of the nested ifs with missingId still naming the view that was
        // not found.
        int missingId = R.id.ko;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ko);
        if (imageView != null) {
            missingId = R.id.kv;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.kv);
            if (imageView2 != null) {
                missingId = R.id.kw;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.kw);
                if (imageView3 != null) {
                    missingId = R.id.lq;
                    final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lq);
                    if (imageView4 != null) {
                        missingId = R.id.lt;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.lt) != null) {
                            missingId = R.id.ot;
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ot);
                            if (linearLayout != null) {
                                missingId = R.id.p1;
                                final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.p1);
                                if (linearLayout2 != null) {
                                    missingId = R.id.p6;
                                    final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.p6);
                                    if (linearLayout3 != null) {
                                        // The inflated root must itself be a ConstraintLayout;
                                        // this cast throws ClassCastException otherwise, and it
                                        // runs only after the first eight lookups succeed.
                                        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        missingId = R.id.p_;
                                        final LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.p_);
                                        if (linearLayout4 != null) {
                                            missingId = R.id.pb;
                                            final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.pb);
                                            if (linearLayout5 != null) {
                                                missingId = R.id.ti;
                                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ti);
                                                if (recyclerView != null) {
                                                    missingId = R.id.y6;
                                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.y6);
                                                    if (constraintLayout2 != null) {
                                                        missingId = R.id.zy;
                                                        final AndTextView andTextView = (AndTextView) ViewBindings.findChildViewById(inflate, R.id.zy);
                                                        if (andTextView != null) {
                                                            missingId = R.id.a0_;
                                                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.a0_);
                                                            if (textView != null) {
                                                                missingId = R.id.a0h;
                                                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a0h);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.a0k;
                                                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a0k);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.a0l;
                                                                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a0l);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.a1a;
                                                                            final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a1a);
                                                                            if (textView5 != null) {
                                                                                missingId = R.id.a1l;
                                                                                final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a1l);
                                                                                if (textView6 != null) {
                                                                                    missingId = R.id.a24;
                                                                                    final AndTextView andTextView2 = (AndTextView) ViewBindings.findChildViewById(inflate, R.id.a24);
                                                                                    if (andTextView2 != null) {
                                                                                        missingId = R.id.a2t;
                                                                                        final TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2t);
                                                                                        if (textView7 != null) {
                                                                                            missingId = R.id.a2u;
                                                                                            final TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2u);
                                                                                            if (textView8 != null) {
                                                                                                missingId = R.id.a2v;
                                                                                                final TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2v);
                                                                                                if (textView9 != null) {
                                                                                                    missingId = R.id.a2w;
                                                                                                    final TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2w);
                                                                                                    if (textView10 != null) {
                                                                                                        missingId = R.id.a2x;
                                                                                                        final TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2x);
                                                                                                        if (textView11 != null) {
                                                                                                            missingId = R.id.a2y;
                                                                                                            final TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2y);
                                                                                                            if (textView12 != null) {
                                                                                                                missingId = R.id.a2z;
                                                                                                                final TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2z);
                                                                                                                if (textView13 != null) {
                                                                                                                    missingId = R.id.a39;
                                                                                                                    final TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a39);
                                                                                                                    if (textView14 != null) {
                                                                                                                        missingId = R.id.a42;
                                                                                                                        final TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a42);
                                                                                                                        if (textView15 != null) {
                                                                                                                            missingId = R.id.a44;
                                                                                                                            final TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a44);
                                                                                                                            if (textView16 != null) {
                                                                                                                                // The arguments are positional and must follow the
                                                                                                                                // parameter order of WeatherDetailBinding2's
                                                                                                                                // constructor; reordering lookups above without
                                                                                                                                // reordering here would wire views to the wrong
                                                                                                                                // fields.
                                                                                                                                return new WeatherDetailBinding2(constraintLayout, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout5, recyclerView, andTextView, textView, textView2, textView3, textView4, textView5, textView6, andTextView2, textView7, textView8, textView10, textView11, textView12, textView13, textView14, textView15, textView16);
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
        // getResourceName gives the full package:type/entry name of the id that failed, which is
        // appended to the exception message to show which view is missing.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decrypt("").concat(resourceName));
    }

    @Override
    public final String getPageName() {
        return Preconditions.decrypt("");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // The base class runs first so the binding field is in place before the click handlers
        // read it.
        super.onViewCreated(view, bundle);
        final Context context = this.getContext();
        // getContext is null once the fragment is detached; migration is skipped then instead of
        // failing.
        if (context != null) {
            AppPreferences.instance.ensureMigrated(context);
        }
        final WeatherDetailBinding2 binding = (WeatherDetailBinding2) this.binding;
        Preconditions.c(binding);
        final ImageView settingsButton = binding.settingsButton;
        // requireContext is evaluated at click time, not at binding time, and throws
        // IllegalStateException if the fragment has been detached by then. Returning Unit.INSTANCE
        // satisfies the Kotlin function type that ClickBinder expects.
        ClickBinder.bind(settingsButton, () -> {
            final SettingsActivity.Companion companion = SettingsActivity.Companion;
            final Context requireContext = requireContext();
            companion.launch(requireContext);
            return Unit.INSTANCE;
        });
        final LinearLayout homeContainer = binding.homeContainer;
        // Going home starts MainActivity with a fresh intent carrying a false boolean extra, then
        // finishes the host activity, so this detail screen is not left behind it in the back
        // stack.
        ClickBinder.bind(homeContainer, () -> {
            final MainActivity.IntentFactory factory = MainActivity.factory;
            final Context requireContext = requireContext();
            final Intent intent = factory.createIntent(requireContext, Preconditions.decrypt(""));
            final WeatherDetailFragment2 weatherDetailFragment2 = this;
            intent.putExtra(Preconditions.decrypt(""), false);
            weatherDetailFragment2.startActivity(intent);
            // getActivity can be null if the fragment has already been detached, so finish is
            // called only when an activity is present.
            final androidx.fragment.app.FragmentActivity activity = weatherDetailFragment2.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call goes through Lazy.getValue, so the many calls in initViews unpack the Bundle entry
     * only once.
     */
    public final CurrentConditionsModel getCurrentConditions() {
        return (CurrentConditionsModel) this.currentConditions.getValue();
    }

    /**
     * May return null; initViews checks this first and stops early, which is what makes the later
     * non-null uses of the location hold.
     */
    public final GeoPositionModel getLocation() {
        return (GeoPositionModel) this.location.getValue();
    }

    @Override
    public final void initViews(final View view) {
        // Without a location there is nothing to label, so the host activity is closed and no view
        // is touched.
        if (this.getLocation() == null) {
            this.finishActivity();
            return;
        }
        final WeatherDetailBinding2 binding = (WeatherDetailBinding2) this.binding;
        Preconditions.c(binding);
        binding.locationName.setText((CharSequence) ((getLocation() != null) ? getLocation().getDisplayName() : null));
        // The daily list is read twice through the same lazy holder; the first read tolerates a
        // null list, giving a null todayForecast.
        final ArrayList<DailyForecastsItemModel> dailyForecasts = ((ForecastsDailyModel) this.dailyForecasts.getValue()).dailyForecasts;
        this.todayForecast = ((dailyForecasts != null) ? CollectionsKt.firstOrNull(dailyForecasts) : null);
        final ArrayList<DailyForecastsItemModel> dailyForecasts2 = ((ForecastsDailyModel) this.dailyForecasts.getValue()).dailyForecasts;
        Preconditions.c(dailyForecasts2);
        // get(1) requires at least two daily entries and throws IndexOutOfBoundsException
        // otherwise, even though tomorrow's data is only shown at night.
        final Object value = dailyForecasts2.get(1);
        this.tomorrowForecast = (DailyForecastsItemModel) value;
        final WeatherIconMapper instance = WeatherIconMapper.instance;
        // The icon resource depends on both the condition code and the day/night flag, so the same
        // code can map to a different image after dark.
        final RequestBuilder<Drawable> iconRequest = Glide.with(binding.weatherIcon).load(instance.getIconRes(this.getCurrentConditions().weatherIcon, this.getCurrentConditions().isDayTime));
        iconRequest.into(binding.weatherIcon);
        // Rounded current values come from the conditions model; today's display values come from
        // the daily forecast and default to 0 when there is no first daily entry.
        final int temperatureRounded = this.getCurrentConditions().getTemperatureRounded();
        final int realFeelTemperatureRounded = this.getCurrentConditions().getRealFeelTemperatureRounded();
        final DailyForecastsItemModel todayForecast = this.todayForecast;
        int temperatureDisplay;
        if (todayForecast != null) {
            temperatureDisplay = todayForecast.getTemperatureDisplay();
        }
        else {
            temperatureDisplay = 0;
        }
        final DailyForecastsItemModel todayForecast2 = this.todayForecast;
        int realFeelDisplay;
        if (todayForecast2 != null) {
            realFeelDisplay = todayForecast2.getRealFeelDisplay();
        }
        else {
            realFeelDisplay = 0;
        }
        // The solid color resource sits behind the image as a background, so the screen has a
        // matching tint while Glide is still loading.
        binding.blurBackground.setBackgroundResource(instance.getColorRes(String.valueOf(this.getCurrentConditions().weatherIcon), this.getCurrentConditions().isDayTime));
        // Loads the day- or night-specific drawable, center-crops it, then blurs it with radius 25
        // and sampling 2; DiskCacheStrategy.ALL keeps both the source and the transformed result
        // on disk, so later visits skip the blur work.
        Glide.with(binding.blurBackground).load(instance.getNightDrawableRes(this.getCurrentConditions().weatherIcon, this.getCurrentConditions().isDayTime)).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.blurBackground);
        final AndTextView temperatureText = binding.temperatureText;
        final Locale default2 = Locale.getDefault();
        // Arrays.copyOf of a fresh one-element array gives the same single value as the varargs
        // argument; for example a rounded temperature of 21 is passed as Object[]{21}.
        final Object[] copy = Arrays.copyOf(new Object[]{temperatureRounded}, 1);
        // The format pattern comes from Preconditions.decrypt and formatting uses the device's
        // default locale, so digits follow the user's locale settings.
        final String format = String.format(default2, Preconditions.decrypt(""), copy);
        temperatureText.setText((CharSequence)format);
        final TextView feelsLikeText = binding.feelsLikeText;
        final Locale default3 = Locale.getDefault();
        final String string2 = this.getString(R.string.t9);
        // These labels pass the localized caption as the first format argument and the number as
        // the second, so the pattern decides how caption and value are placed.
        final Object[] copy2 = Arrays.copyOf(new Object[]{string2, realFeelTemperatureRounded}, 2);
        final String format2 = String.format(default3, Preconditions.decrypt(""), copy2);
        feelsLikeText.setText((CharSequence)format2);
        final TextView todayRealFeelText = binding.todayRealFeelText;
        final Locale default4 = Locale.getDefault();
        final Object[] copy3 = Arrays.copyOf(new Object[]{realFeelDisplay}, 1);
        final String format3 = String.format(default4, Preconditions.decrypt(""), copy3);
        todayRealFeelText.setText((CharSequence)format3);
        final TextView todayHighText = binding.todayHighText;
        final Locale default5 = Locale.getDefault();
        final Object[] copy4 = Arrays.copyOf(new Object[]{temperatureDisplay}, 1);
        final String format4 = String.format(default5, Preconditions.decrypt(""), copy4);
        todayHighText.setText((CharSequence)format4);
        binding.conditionText.setText((CharSequence)this.getCurrentConditions().weatherText);
        final TextView precipitationText = binding.precipitationText;
        final Locale default6 = Locale.getDefault();
        final String string3 = this.getString(R.string.rx);
        // Precipitation probability falls back to 0 when there is no today entry or it has no day
        // part, so the label still shows a number.
        final Object[] copy5 = Arrays.copyOf(new Object[]{string3, (this.todayForecast == null || this.todayForecast.day == null) ? 0 : this.todayForecast.day.precipitationProbability}, 2);
        final String format5 = String.format(default6, Preconditions.decrypt(""), copy5);
        precipitationText.setText((CharSequence)format5);
        final TextView humidityText = binding.humidityText;
        final Locale default7 = Locale.getDefault();
        final String string4 = this.getString(R.string.kj);
        // Relative humidity is passed as it stands from the current conditions, with no rounding
        // or range check.
        final Object[] copy6 = Arrays.copyOf(new Object[]{string4, this.getCurrentConditions().relativeHumidity}, 2);
        final String format6 = String.format(default7, Preconditions.decrypt(""), copy6);
        humidityText.setText((CharSequence)format6);
        final TextView uvText = binding.uvText;
        final Locale default8 = Locale.getDefault();
        // The numeric UV index and its text description are passed together as two format
        // arguments.
        final Object[] copy7 = Arrays.copyOf(new Object[]{this.getCurrentConditions().uvIndex, this.getCurrentConditions().uvIndexText}, 2);
        final String format7 = String.format(default8, Preconditions.decrypt(""), copy7);
        uvText.setText((CharSequence)format7);
        final WindModel wind = this.getCurrentConditions().wind;
        final TextView windText = binding.windText;
        final Locale default9 = Locale.getDefault();
        final String string5 = this.getString(R.string.wv);
        // Three arguments: the caption, the speed formatted by WindFormatter, and the description
        // returned by AppPreferences for the same wind model.
        final Object[] copy8 = Arrays.copyOf(new Object[]{string5, WindFormatter.instance.formatWindSpeed(wind), AppPreferences.instance.getWindDescription(this.requireContext(), wind)}, 3);
        final String format8 = String.format(default9, Preconditions.decrypt(""), copy8);
        windText.setText((CharSequence)format8);
        String localized;
        final TextView windDirectionText = binding.windDirectionText;
        final Locale default10 = Locale.getDefault();
        final String string6 = this.getString(R.string.wx);
        String s;
        // A missing direction or a missing localized name both give an empty string, so the
        // caption still shows without a direction.
        if (wind.direction == null) {
            s = "";
        }
        else if ((localized = wind.direction.localized) == null) {
            s = "";
        }
        else {
            s = localized;
        }
        final Object[] copy9 = Arrays.copyOf(new Object[]{string6, s}, 2);
        final String format9 = String.format(default10, Preconditions.decrypt(""), copy9);
        windDirectionText.setText((CharSequence)format9);
        // The visibility line is written only when the conditions include visibility; with none,
        // the label keeps the UV text set just above.
        final MetricAndImperialModel visibility = this.getCurrentConditions().visibility;
        if (visibility != null) {
            final TextView uvText2 = binding.uvText;
            final Locale default11 = Locale.getDefault();
            final String string7 = this.getString(R.string.wj);
            final AppPreferences instance2 = AppPreferences.instance;
            String string8;
            // No metric part means no number to format, so a fixed fallback text produced by
            // Preconditions.decrypt is used.
            if (visibility.metric == null) {
                string8 = Preconditions.decrypt("");
            }
            else {
                final Format format10 = new DecimalFormat(Preconditions.decrypt(""));
                final MetricOrImperialModel metric = visibility.metric;
                float n;
                if (metric == null) {
                    n = 0.0f;
                }
                else {
                    // Unit types 0 to 6 are converted from the model's millimetre value according
                    // to the stored index; any other unit type uses the raw value unchanged.
                    switch (metric.unitType) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            // Metric unit types are converted from millimetres to the selected unit
                            switch (instance2.getPressureUnitIndex()) {
                                case 0: {
                                    // 1,000,000 mm make a kilometre, 1,609,344 mm a mile and 1000
                                    // mm a metre; for 16,093,440 mm, index 0 gives 16.09344, index
                                    // 1 gives 10 and index 2 gives 16093.44, while any other index
                                    // keeps the millimetres.
                                    n = visibility.getValueInMillimeters() / 1000000.0f;
                                    break;
                                }
                                case 1: {
                                    n = visibility.getValueInMillimeters() / 1609344.0f;
                                    break;
                                }
                                case 2: {
                                    n = visibility.getValueInMillimeters() / 1000.0f;
                                    break;
                                }
                                default: {
                                    n = visibility.getValueInMillimeters();
                                    break;
                                }
                            }
                            break;
                        }
                        default: {
                            n = metric.value;
                            break;
                        }
                    }
                }
                // Float.valueOf boxes the number because Format.format takes an Object; the
                // DecimalFormat pattern then sets how many digits appear.
                final String format11 = format10.format(Float.valueOf(n));
                // the decompile called an unidentified String -> String outline (re.t_2.m) here; the formatted value is used as it is
                string8 = format11;
            }
            final Context requireContext = this.requireContext();
            final MetricOrImperialModel metric2 = visibility.metric;
            String defaultLocationName;
            // The unit label follows the same 0 to 6 split: those unit types take the label from
            // AppPreferences, others show the model's own unit string.
            switch (metric2.unitType) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    defaultLocationName = instance2.getDefaultLocationName(requireContext);
                    break;
                }
                default: {
                    defaultLocationName = metric2.unit;
                    break;
                }
            }
            final Object[] copy10 = Arrays.copyOf(new Object[]{string7, string8, defaultLocationName}, 3);
            final String format12 = String.format(default11, Preconditions.decrypt(""), copy10);
            uvText2.setText((CharSequence)format12);
        }
        // The early return at the top of initViews already guarantees a non-null location here.
        final GeoPositionModel location = this.getLocation();
        Preconditions.c(location);
        final List loaded = (List)this.hourlyForecasts.getValue();
        if (loaded == null || loaded.isEmpty()) {
            // 8 is View.GONE, so the empty hourly list takes up no space in the layout.
            binding.hourlyList.setVisibility(8);
        }
        else {
            // Collects every third hourly entry
            final ArrayList values = new ArrayList();
            for (int i = 0; i < loaded.size(); ++i) {
                if (i % 3 == 0) {
                    values.add(loaded.get(i));
                }
            }
            // The adapter receives the whole loaded list, both through its items field and through
            // updateItems.
            final HourlyForecastAdapter2 hourlyForecastAdapter2 = new HourlyForecastAdapter2(this.requireContext());
            hourlyForecastAdapter2.items = loaded;
            hourlyForecastAdapter2.updateItems(loaded);
            TimeZone timeZone;
            // Uses the location's named zone when present, so hour labels show local time at that
            // place. TimeZone.getTimeZone returns GMT for an ID it does not recognize.
            if (location.timeZone != null && location.timeZone.name != null) {
                timeZone = TimeZone.getTimeZone(location.timeZone.name);
            }
            else {
                // Without a zone name, a zone built from the device default's ID is used instead.
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
            }
            hourlyForecastAdapter2.timeZone = timeZone;
            // The time zone is assigned after the items, so notifyDataSetChanged is needed for
            // rows bound so far to pick up the zone; the adapter is then attached to the list.
            hourlyForecastAdapter2.notifyDataSetChanged();
            binding.hourlyList.setAdapter(hourlyForecastAdapter2);
        }
        // Tomorrow's block is shown only when the current conditions report night; 0 is
        // View.VISIBLE. In daytime the block's visibility is not changed here.
        if (!this.getCurrentConditions().isDayTime) {
            binding.tomorrowContainer.setVisibility(0);
            final ImageView tomorrowIcon = binding.tomorrowIcon;
            final WeatherIconMapper instance4 = WeatherIconMapper.instance;
            final DailyForecastsItemModel tomorrowForecast = this.tomorrowForecast;
            // Icon code 0 is used when tomorrow has no day part, and true is passed as the
            // day/night flag, so tomorrow's icon is always a day icon.
            final int iconResource = instance4.getIconRes((tomorrowForecast.day == null) ? 0 : tomorrowForecast.day.icon, true);
            tomorrowIcon.setImageResource(iconResource);
            final TextView tomorrowSummary = binding.tomorrowSummary;
            String s2;
            String s3;
            // The summary is empty when there is no day part or no icon phrase, instead of showing
            // null.
            if (this.tomorrowForecast.day == null) {
                s2 = "";
            }
            else if ((s3 = this.tomorrowForecast.day.iconPhrase) == null) {
                s2 = "";
            }
            else {
                s2 = s3;
            }
            tomorrowSummary.setText((CharSequence)s2);
            final TextView tomorrowTempText = binding.tomorrowTempText;
            final Locale default12 = Locale.getDefault();
            final String j2 = Preconditions.decrypt("");
            final Object[] copy11 = new Object[2];
            // Tomorrow's display temperature and its real-feel value fill the two slots of one
            // format string.
            copy11[0] = this.tomorrowForecast.getTemperatureDisplay();
            copy11[1] = this.tomorrowForecast.getRealFeelDisplay();
            final String format13 = String.format(default12, j2, Arrays.copyOf(copy11, 2));
            tomorrowTempText.setText((CharSequence)format13);
            final TextView tomorrowPrecipText = binding.tomorrowPrecipText;
            final Locale default13 = Locale.getDefault();
            final String string9 = this.getString(R.string.rx);
            // As for today, probability defaults to 0 when tomorrow has no day part.
            final int precipitationProbability = (this.tomorrowForecast.day == null) ? 0 : this.tomorrowForecast.day.precipitationProbability;
            final Object[] copy12 = Arrays.copyOf(new Object[]{string9, precipitationProbability}, 2);
            final String format14 = String.format(default13, Preconditions.decrypt(""), copy12);
            tomorrowPrecipText.setText((CharSequence)format14);
            // Value of the first air and pollen entry whose name matches
            int value2 = 0;
            final List<AirAndPollenItemModel> airAndPollen = this.tomorrowForecast.airAndPollen;
            if (airAndPollen != null) {
                final Iterator<AirAndPollenItemModel> iterator = airAndPollen.iterator();
                while (iterator.hasNext()) {
                    final AirAndPollenItemModel airAndPollenItemModel = iterator.next();
                    final String lowerCase = airAndPollenItemModel.name.toLowerCase(Locale.ROOT);
                    final String expected = Preconditions.decrypt("").toLowerCase(Locale.ROOT);
                    // TextUtils.equals accepts nulls, and the break keeps the value of the first
                    // matching entry; if the list is null or nothing matches, the shown value
                    // stays 0.
                    if (TextUtils.equals(lowerCase, expected)) {
                        value2 = airAndPollenItemModel.value;
                        break;
                    }
                }
            }
            binding.tomorrowAirText.setText((CharSequence)String.format(Locale.getDefault(), Preconditions.decrypt(""), Arrays.copyOf(new Object[] { value2 }, 1)));
            // The wind model is null when tomorrow has no day part; it is still passed to both
            // WindFormatter and AppPreferences below.
            final Wind2Model tomorrowWindModel = (this.tomorrowForecast.day != null) ? this.tomorrowForecast.day.wind : null;
            final TextView tomorrowWindText = binding.tomorrowWindText;
            final Locale default14 = Locale.getDefault();
            final String string11 = this.getString(R.string.wv);
            // Same three-argument layout as today's wind line: caption, formatted speed, then
            // preference-based description.
            final Object[] copy13 = Arrays.copyOf(new Object[] { string11, WindFormatter.instance.formatWind2Speed(tomorrowWindModel), AppPreferences.instance.getWind2Description(this.requireContext(), tomorrowWindModel) }, 3);
            final String format15 = String.format(default14, Preconditions.decrypt(""), copy13);
            tomorrowWindText.setText((CharSequence)format15);
            final TextView tomorrowWindDirText = binding.tomorrowWindDirText;
            final Locale default15 = Locale.getDefault();
            final String string12 = this.getString(R.string.wx);
            String localized2;
            // Each missing link in the model, direction or localized name falls back to an empty
            // string; the last branch assigns the localized name inside its condition, so a
            // non-null name is kept without a final else.
            if (tomorrowWindModel == null) {
                localized2 = "";
            }
            else if (tomorrowWindModel.direction == null) {
                localized2 = "";
            }
            else if ((localized2 = tomorrowWindModel.direction.localized) == null) {
                localized2 = "";
            }
            final Object[] copy14 = Arrays.copyOf(new Object[] {string12, localized2}, 2);
            final String format16 = String.format(default15, Preconditions.decrypt(""), copy14);
            tomorrowWindDirText.setText((CharSequence)format16);
        }
    }
}
