/*
 * Builds the current-conditions card: a weather icon, the current temperature, a min/max line from
 * the first daily forecast, two fixed labels and a row of five day columns. createView inflates
 * the card once and keeps it in view, so later calls refill the same widgets. Fixed fallback
 * numbers are shown wherever currentConditions, dailyForecast or its first entry is null. The day
 * row is cleared and rebuilt on every call. Each column's date is advanced from today, and its
 * range text and icon are filled per column.
 */
package app.weather.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.notification.NotificationProvider3;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import checks.Preconditions;
import app.weather2.WeatherIconMapper;
import kotlin.random.Random;
import app.base.AppPreferences;
import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;

public final class CurrentWeatherCard extends WeatherCard {
    /**
     * Passes R.layout.hm and the three models up to WeatherCard. cityName and timeZone go through
     * the parameter checks. The models may be null, and createView then falls back to fixed values
     * for them.
     */
    public CurrentWeatherCard(LayoutInflater inflater, String cityName,
                              String timeZone,
                              CurrentConditionsModel currentConditions,
                              List currentConditionsTest,
                              ForecastsDailyModel dailyForecast) {
        super(inflater, R.layout.hm, cityName, timeZone, currentConditions, currentConditionsTest,
                dailyForecast);
        Preconditions.decode("");
        Preconditions.checkNotNullParameter(cityName, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(timeZone, Preconditions.decode(""));
    }

    @Override
    public final View createView() {
        // Reuses the view from an earlier call and inflates the layout id held in index, with no
        // parent, only the first time.
        View root = this.view == null ? this.inflater.inflate(this.index, null) : this.view;
        this.view = root;
        ((ImageView) root.findViewById(R.id.fe)).setVisibility(4);
        RequestManager requestManager = Glide.with(root.getContext());
        NotificationProvider3.IconResolver iconResolver = NotificationProvider3.Companion;
        CurrentConditionsModel conditions = this.currentConditions;
        // With no current conditions, the icon is resolved for code 15 as daytime. Otherwise the
        // model's icon code and day flag decide it.
        int iconResource = iconResolver.getIconResource(conditions == null ? 15 : conditions.weatherIcon, conditions == null ? true : conditions.isDayTime);
        requestManager.load(iconResource).into((ImageView) root.findViewById(R.id.kl));
        TextView textView = (TextView) root.findViewById(R.id.a24);
        // The temperature falls back to 32 without current conditions. The second argument becomes
        // an empty string when AppPreferences hides the suffix.
        String format = String.format(Locale.getDefault(), Preconditions.decode(""),
                this.currentConditions == null ? 32 : this.currentConditions.getTemperature(),
                AppPreferences.instance.isSuffixHidden() ? "" : Preconditions.decode(""));
        Preconditions.checkNotNullExpressionValue(format, Preconditions.decode(""));
        textView.setText(format);
        ((TextView) root.findViewById(R.id.a2h))
                .setText(AppPreferences.instance.getLabelText());
        TextView minMaxText = (TextView) root.findViewById(R.id.a2d);
        // Min and max come from the first daily forecast. If the model, its list or the first
        // element is null, 24 and 36 are shown instead, and firstOrNull also gives null for an
        // empty list.
        String format2 = String.format(Locale.getDefault(), Preconditions.decode(""),
                this.dailyForecast == null || this.dailyForecast.dailyForecasts == null
                        || CollectionsKt.firstOrNull(this.dailyForecast.dailyForecasts) == null ?
                        24 : CollectionsKt.firstOrNull(this.dailyForecast.dailyForecasts).getMinTemperature(),
                this.dailyForecast == null || this.dailyForecast.dailyForecasts == null
                        || CollectionsKt.firstOrNull(this.dailyForecast.dailyForecasts) == null ?
                        36 : CollectionsKt.firstOrNull(this.dailyForecast.dailyForecasts).getMaxTemperature(),
                AppPreferences.instance.getUnitSymbol());
        Preconditions.checkNotNullExpressionValue(format2, Preconditions.decode(""));
        minMaxText.setText(format2);
        ((TextView) root.findViewById(R.id.a0h)).setText(R.string.fd);
        ((TextView) root.findViewById(R.id.a3j)).setText(R.string.sx);
        LinearLayout container = (LinearLayout) root.findViewById(R.id.s5);
        // Clearing the old columns first stops a repeated createView on the cached view from
        // stacking five more.
        container.removeAllViews();
        // The loop changes this calendar's day in place, so it must be a private copy that starts
        // at the current time.
        Object clone = Calendar.getInstance().clone();
        Preconditions.checkCastNotNull(clone, Preconditions.decode(""));
        Calendar calendar = (Calendar) clone;
        for (int i = 0; i < 5; i++) {
            // one day further for every column after the first
            calendar.set(5, calendar.get(5) + (i > 0 ? 1 : 0));
            // Columns are inflated without a parent, so the params given to addView set their
            // size. If the screen is 1080 px and dpToPx gives 72 for 24, each column is (1080 -
            // 72) / 5 = 201 px wide, with height -2, WRAP_CONTENT.
            View itemView = this.inflater.inflate(R.layout.hd, null);
            // five equal columns across the screen width, less 24dp
            container.addView(itemView, new ViewGroup.LayoutParams(
                    (int)((1.0f * itemView.getContext().getResources().getDisplayMetrics().widthPixels
                            - 1.0f * DensityUtils.dpToPx(itemView.getContext(), 24.0f)) / 5), -2));
            TextView rangeText = (TextView) itemView.findViewById(R.id.a3v);
            Locale locale = Locale.getDefault();
            // nextInt excludes its upper bound, so the low value is 20 to 28 and the high value 30
            // to 39. Both are drawn anew each time createView runs.
            Object[] args = new Object[]{
                    Random.Default.nextInt(20, 29),
                    Random.Default.nextInt(30, 40),
                    AppPreferences.instance.getUnitSymbol()
            };
            String rangeFormat = String.format(locale, Preconditions.decode(""), args);
            Preconditions.checkNotNullExpressionValue(rangeFormat, Preconditions.decode(""));
            rangeText.setText(rangeFormat);
            ((TextView) itemView.findViewById(R.id.a3n))
                    .setText(LocalizedDateFormatter.getDayOfWeekName(calendar.getTimeInMillis(),
                            this.title));
            WeatherIconMapper mapper = WeatherIconMapper.instance;
            CurrentConditionsModel dayConditions = this.currentConditions;
            // Uses the model's day flag when present. Otherwise it uses whether the zone named by
            // title is in daylight saving now, and an unrecognised ID gives GMT, which never is.
            boolean isDay = dayConditions != null ? dayConditions.isDayTime :
                    TimeZone.getTimeZone(this.title).inDaylightTime(new Date());

            View iconView = itemView.findViewById(R.id.l6);
            Preconditions.checkNotNullExpressionValue(iconView, Preconditions.decode(""));
            ImageView imageView = (ImageView) iconView;
            Context iconContext = itemView.getContext();
            Preconditions.checkNotNullExpressionValue(iconContext, Preconditions.decode(""));
            // Every column loads icon code 12 with the same day flag, so all five icons match.
            mapper.loadWeatherIcon(12, isDay, imageView, iconContext);
        }
        Preconditions.decode("");
        return root;
    }
}
