/*
 * Builds a weather card that shows the current temperature, a range taken from the first daily
 * forecast entry, condition images and a row of five day cells. It reuses a view already held in
 * view and refills it on each call. Values come from currentConditions and dailyForecast, with
 * fixed fallback numbers when either is null or the list is empty. Temperatures are formatted with
 * the default locale and the short unit string from AppPreferences.
 */
package app.weather.ui;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;

import app.base.AppPreferences;
import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;
import app.weather2.WeatherIconMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DailyForecastView extends WeatherCard {
  /**
   * Passes its own layout resource up together with the location and weather data, and forwards
   * forecastDays unchanged.
   */
  public DailyForecastView(
      LayoutInflater inflater,
      String locationKey,
      String locationName,
      CurrentConditionsModel localWeather,
      List forecastDays,
      ForecastsDailyModel currentWeather) {
    super(
        inflater,
        R.layout.hk,
        locationKey,
        locationName,
        localWeather,
        forecastDays,
        currentWeather);
  }

  @Override
  public final View createView() {
    // The layout held in index is inflated only when no view exists yet; the result is stored
    // back, so later calls rebuild the contents of the same view.
    View view = this.view;
    if (view == null) {
      view = this.inflater.inflate(this.index, (ViewGroup) null);
    }
    this.view = view;
    ImageView forecastIcon = (ImageView) view.findViewById(R.ResourceIds.fe);

    forecastIcon.setVisibility(View.INVISIBLE);

    WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
    CurrentConditionsModel conditions = this.currentConditions;
    // getNightDrawableRes chooses a drawable from the condition code and the day flag, falling
    // back to code 12 and daytime when no current conditions are loaded. Glide then loads the
    // drawable into kl without blocking.
    Glide.with(view.getContext())
        .load(weatherIconMapper.getNightDrawableRes(
            conditions != null ? conditions.weatherIcon : 12,
            conditions != null ? conditions.isDayTime : true))
        .into((ImageView) view.findViewById(R.ResourceIds.kl));

    TextView temperatureText = (TextView) view.findViewById(R.ResourceIds.a24);
    Locale temperatureLocale = Locale.getDefault();
    String temperaturePattern = Preconditions.decode("");
    Object[] temperatureArgs = new Object[2];
    CurrentConditionsModel temperatureConditions = this.currentConditions;
    // 32 is shown when currentConditions is null; the second argument is the unit string the
    // pattern appends.
    temperatureArgs[0] = temperatureConditions != null ? temperatureConditions.getTemperatureRounded() : 32;
    AppPreferences preferences = AppPreferences.instance;
    temperatureArgs[1] = preferences.getSourceKeyShort();
    String temperature =
        String.format(temperatureLocale, temperaturePattern, Arrays.copyOf(temperatureArgs, 2));
    temperatureText.setText((CharSequence) temperature);

    TextView rangeText = (TextView) view.findViewById(R.ResourceIds.a2d);
    Locale rangeLocale = Locale.getDefault();
    String rangePattern = Preconditions.decode("");
    Object[] rangeArgs = new Object[3];
    ForecastsDailyModel forecast = this.dailyForecast;
    ArrayList<DailyForecastsItemModel> days;
    DailyForecastsItemModel firstDay;
    int minTemperature;
    // The first range argument is f() of the first daily entry; a null forecast, a null list or an
    // empty list all give 24 instead.
    if (forecast != null && (days = forecast.dailyForecasts) != null && (firstDay = CollectionsKt.firstOrNull(days)) != null) {
      minTemperature = firstDay.f();
    } else {
      minTemperature = 24;
    }
    rangeArgs[0] = minTemperature;
    ForecastsDailyModel forecast2 = this.dailyForecast;
    ArrayList<DailyForecastsItemModel> days2;
    DailyForecastsItemModel firstDay2;
    int maxTemperature;
    // The same first entry supplies j() with the same checks, so a missing forecast shows 24 and
    // 36.
    if (forecast2 != null && (days2 = forecast2.dailyForecasts) != null && (firstDay2 = CollectionsKt.firstOrNull(days2)) != null) {
      maxTemperature = firstDay2.j();
    } else {
      maxTemperature = 36;
    }
    rangeArgs[1] = maxTemperature;
    rangeArgs[2] = preferences.getSourceKeyShort();
    String range = String.format(rangeLocale, rangePattern, Arrays.copyOf(rangeArgs, 3));
    rangeText.setText((CharSequence) range);
    ((TextView) view.findViewById(R.ResourceIds.a0h)).setText(R.string.fd);
    ((TextView) view.findViewById(R.ResourceIds.a3j)).setText(R.string.sx);

    CurrentConditionsModel iconConditions = this.currentConditions;
    // Uses the same fallbacks as the kl image: code 12 and daytime.
    int condition = iconConditions != null ? iconConditions.weatherIcon : 12;
    boolean isDaytime = iconConditions != null ? iconConditions.isDayTime : true;

    ImageView iconView = (ImageView) view.findViewById(R.ResourceIds.ky);
    Context context = view.getContext();
    weatherIconMapper.loadWeatherIcon(
        condition,
        isDaytime,
        iconView,
        context);

    LinearLayout dailyForecastContainer =
        (LinearLayout) view.findViewById(R.ResourceIds.s5);
    // Clearing first keeps a repeated createView call from adding another five cells to the row.
    dailyForecastContainer.removeAllViews();

    Calendar calendar = (Calendar) Calendar.getInstance().clone();
    for (int i = 0; i < 5; ++i) {
      // The first item shows today, each further one the next day
      calendar.set(5, calendar.get(5) + (i > 0 ? 1 : 0));
      View child = this.inflater.inflate(R.layout.hd, (ViewGroup) null);
      // Each cell is a fifth of the screen width minus 24dp, truncated to int, with -2
      // (WRAP_CONTENT) height. For example, a 1080-pixel screen where dpToPx returns 72 gives
      // (1080 - 72) / 5 = 201 pixels.
      dailyForecastContainer.addView(
          child,
          new ViewGroup.LayoutParams(
              (int) ((child.getContext().getResources().getDisplayMetrics().widthPixels * 1.0F
                      - DensityUtils.dpToPx(child.getContext(), 24.0F) * 1.0F)
                  / 5),
              -2));
      TextView textView = (TextView) child.findViewById(R.ResourceIds.a3v);
      Locale locale = Locale.getDefault();
      String pattern = Preconditions.decode("");
      Object[] args = new Object[3];
      kotlin.random.Random.Default random = kotlin.random.Random.Default;
      args[0] = random.nextInt(20, 29);
      args[1] = random.nextInt(30, 40);
      args[2] = AppPreferences.instance.getSourceKeyShort();
      String temperatureStrings = String.format(locale, pattern, Arrays.copyOf(args, 3));
      textView.setText((CharSequence) temperatureStrings);

      TextView dayText = (TextView) child.findViewById(R.ResourceIds.a3n);
      // The name is taken from the already advanced calendar time and title, so the first cell
      // names today.
      dayText.setText(
          LocalizedDateFormatter.getDayOfWeekName(calendar.getTimeInMillis(), this.title));

      WeatherIconMapper dayIconMapper = WeatherIconMapper.instance;
      CurrentConditionsModel dayConditions = this.currentConditions;
      // Each day icon reuses the day flag from the current conditions and defaults to daytime when
      // they are null.
      boolean dayIcon =
          dayConditions != null
              ? dayConditions.isDayTime
              : true;

      ImageView iconImageView = (ImageView) child.findViewById(R.ResourceIds.l6);
      Context context2 = child.getContext();

      dayIconMapper.loadWeatherIcon(
          12,
          dayIcon,
          iconImageView,
          context2);
    }

    return view;
  }
}
