/*
 * Builds the hourly weather card. It shows the same header as the daily card (current temperature,
 * a range from the first daily entry, condition images) followed by seven hour cells starting at
 * the current hour. A view already held in view is reused and its contents rebuilt on each call.
 * Hour labels are formatted in the zone named by title, using a pattern chosen from the theme mode
 * setting. All temperatures use the default locale and the short unit string from AppPreferences.
 */
package app.weather.ui;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.content.Context;
import android.text.TextUtils;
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
import com.bumptech.glide.RequestManager;

import app.base.AppPreferences;
import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;
import app.weather2.WeatherIconMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class HourlyForecastView extends WeatherCard {
  /**
   * Supplies its own layout resource and forwards hourlyForecast in the same position the daily
   * card uses for its day list.
   */
  public HourlyForecastView(
      LayoutInflater inflater,
      String locationKey,
      String locationName,
      CurrentConditionsModel localWeather,
      List hourlyForecast,
      ForecastsDailyModel currentWeather) {
    super(
        inflater,
        R.layout.hl,
        locationKey,
        locationName,
        localWeather,
        hourlyForecast,
        currentWeather);
  }

  @Override
  public final View createView() {
    // Inflates the layout held in index only on the first call; storing it back lets later calls
    // refill the same view.
    View view = this.view;
    if (view == null) {
      view = this.inflater.inflate(this.index, (ViewGroup) null);
    }

    this.view = view;
    ((ImageView) view.findViewById(R.ResourceIds.fe)).setVisibility(4);
    RequestManager requestManager = Glide.with(view.getContext());
    WeatherIconMapper iconMapper = WeatherIconMapper.instance;
    CurrentConditionsModel conditions = this.currentConditions;
    // The fallbacks here differ from the ky icon further down: code 18 and night when
    // currentConditions is null.
    int condition = conditions != null ? conditions.weatherIcon : 18;
    boolean isDayTime = conditions != null ? conditions.isDayTime : false;

    requestManager
        .load(iconMapper.getNightDrawableRes(condition, isDayTime))
        .into((ImageView) view.findViewById(R.ResourceIds.kl));

    TextView temperatureText = (TextView) view.findViewById(R.ResourceIds.a24);
    Locale temperatureLocale = Locale.getDefault();
    String temperaturePattern = Preconditions.decode("");
    Object[] temperatureArgs = new Object[2];
    CurrentConditionsModel temperatureConditions = this.currentConditions;
    // 32 is shown when no current conditions are loaded; the unit string fills the second
    // argument.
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
    // f() of the first daily entry fills the first range argument; a null forecast, null list or
    // empty list gives 24.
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
    // j() of the same first entry, with the same checks, falls back to 36.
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
    int iconCondition = iconConditions != null ? iconConditions.weatherIcon : 12;
    boolean inDaylightTime =
        TimeZone.getTimeZone(
                !TextUtils.isEmpty(this.title) ? this.title : TimeZone.getDefault().getID())
            .inDaylightTime(new Date());

    ImageView iconView = (ImageView) view.findViewById(R.ResourceIds.ky);
    Context context = view.getContext();
    iconMapper.loadWeatherIcon(iconCondition, inDaylightTime, iconView, context);

    LinearLayout hourlyContainer = (LinearLayout) view.findViewById(R.ResourceIds.s5);
    // Clearing first keeps a repeated createView call from appending seven more cells.
    hourlyContainer.removeAllViews();
    Calendar calendar = (Calendar) Calendar.getInstance().clone();
    // Field 12 is Calendar.MINUTE; zeroing it puts each cell on the hour, so 14:37 becomes 14:00
    // before stepping.
    calendar.set(12, 0);

    for (int i = 0; i < 7; ++i) {
      // The first item shows the current hour, each further one the next hour
      calendar.set(11, calendar.get(11) + (i > 0 ? 1 : 0));
      View child = this.inflater.inflate(R.layout.ha, (ViewGroup) null);
      // Each cell gets a seventh of the screen width minus 40dp, truncated to int, and a fixed
      // 84dp height. For example, 1080 pixels with dpToPx returning 120 gives (1080 - 120) / 7 =
      // 137 pixels.
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(
              (int)
                  ((child.getContext().getResources().getDisplayMetrics().widthPixels * 1.0F
                          - DensityUtils.dpToPx(child.getContext(), 40.0F) * 1.0F)
                      / 7),
              DensityUtils.dpToPx(child.getContext(), 84.0F));

      hourlyContainer.addView(child, params);
      TextView hourTemperatureText = (TextView) child.findViewById(R.ResourceIds.a0v);
      Locale locale = Locale.getDefault();
      String pattern = Preconditions.decode("");
      Object[] args = new Object[2];
      args[0] = 32;
      AppPreferences hourPreferences = AppPreferences.instance;
      args[1] = hourPreferences.getSourceKeyShort();
      String hourTemperature = String.format(locale, pattern, Arrays.copyOf(args, 2));
      hourTemperatureText.setText((CharSequence) hourTemperature);

      // Both branches pass their pattern through decode; which one is used depends only on whether
      // getSystemThemeMode returns 0.
      String timePattern = Preconditions.decode(hourPreferences.getSystemThemeMode() == 0 ? "" : "");
      String time =
          LocalizedDateFormatter.formatWithZone(
              calendar.getTimeInMillis(),
              timePattern,
              this.title);

      ((TextView) child.findViewById(R.ResourceIds.a0w)).setText((CharSequence) time);
      WeatherIconMapper hourIconMapper = WeatherIconMapper.instance;
      ImageView hourIconView = (ImageView) child.findViewById(R.ResourceIds.ks);
      Context hourContext = child.getContext();
      hourIconMapper.loadWeatherIcon(12, false, hourIconView, hourContext);
    }

    return view;
  }
}
