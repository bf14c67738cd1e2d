/*
 * Builds an ongoing weather notification from current conditions, the daily forecast and a
 * location, filling a collapsed and an expanded custom layout through the builder that comes from
 * AbstractNotificationProvider. Both layouts get the rounded current temperature, the first day's
 * temperature and real-feel values, the location name, the weather text and the current condition
 * icon. The expanded layout also gets up to five daily rows, each inflated from its own row
 * layout. Each formatted string and the built notification pass through Preconditions.validate
 * before use, and the result carries FLAG_NO_CLEAR.
 */
package androidx.arch.cx.weather.notification;

import kotlin.collections.CollectionsKt;
import app.ads.LocalizedDateFormatter;
import app.ads.TemperatureIconMapper;
import app.base.AppPreferences;
import app.weather2.WeatherIconMapper;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import com.jaldafen.channel.forecast.live.weather.R;

import provider.AbstractNotificationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


import checks.Preconditions;

/**
 * displays a notification that uses custom views to properly display weather data
 */
public final class NotificationProvider1 extends AbstractNotificationProvider {

    /**
     * constructor
     * @param context current application context
     * @param notificationId specific notification id that will distinguish this notification provider from others
     * @param channelId specific channel id for the notification
     */
    public NotificationProvider1(Context context, int notificationId, String channelId) {
        // Java requires the super call first, so the base constructor receives the arguments
        // before these null checks run.
        super(context, notificationId, channelId);
        Preconditions.checkNotNull(context, Preconditions.text(""));
        Preconditions.checkNotNull(channelId, Preconditions.text(""));
    }

    /**
     * creates and returns a notification
     * @param currentCondition current model that holds the weather data
     * @param hourlyForecasts hourly model that holds the weather data
     * @param dailyForecasts daily model that holds the weather data
     * @return a notification that properly displays weather
     */
    @Override
    public Notification provideNotification(CurrentConditionsModel currentCondition,
                                            List<ForecastsHourlyModel> hourlyForecasts,
                                            ForecastsDailyModel dailyForecasts,
                                            GeoPositionModel geoPosition) {
        Preconditions.checkNotNull(currentCondition, Preconditions.text(""));
        Preconditions.checkNotNull(hourlyForecasts, Preconditions.text(""));
        Preconditions.checkNotNull(dailyForecasts, Preconditions.text(""));
        Preconditions.checkNotNull(geoPosition, Preconditions.text(""));

        // The builder keeps these RemoteViews objects, so text and images set on them further down
        // still end up in the notification produced by build.
        RemoteViews collapsed = new RemoteViews(getContext().getPackageName(), R.layout.hc);
        RemoteViews expanded = new RemoteViews(getContext().getPackageName(), R.layout.hk);

        getBuilder().setCustomContentView(collapsed);
        getBuilder().setCustomBigContentView(expanded);

        // Arguments are the rounded current temperature and the short key from
        // AppPreferences.instance; the format pattern comes from Preconditions.text.
        String temperatureString = String.format(Locale.getDefault(), Preconditions.text(""),
                currentCondition.getTemperatureRounded(),
                AppPreferences.instance.getSourceKeyShort());

        Preconditions.validate(temperatureString, Preconditions.text(""));
        collapsed.setTextViewText(R.id.a24, temperatureString);

        // Takes the first daily entry's temperature and real-feel values; each falls back to 0
        // when the list is null or empty, and firstOrNull is evaluated twice per value.
        String highFormat = String.format(Locale.getDefault(), Preconditions.text(""),
                dailyForecasts.dailyForecasts != null
                        ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts) != null
                            ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts).getTemperatureDisplay()
                            : 0
                        : 0,
                dailyForecasts.dailyForecasts != null
                        ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts) != null
                            ?CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts).getRealFeelDisplay()
                            : 0
                        : 0,
                AppPreferences.instance.getSourceKeyShort());
        Preconditions.validate(highFormat, Preconditions.text(""));
        collapsed.setTextViewText(R.id.a2d, highFormat);

        String location = geoPosition.getDisplayName();
        collapsed.setTextViewText(R.id.a0h, location);

        collapsed.setTextViewText(R.id.a3j, currentCondition.weatherText);

        // Sets the collapsed views a second time through the older setContent call, in addition to
        // setCustomContentView above.
        getBuilder().setContent(collapsed);

        String notificationTitle = String.format(Locale.getDefault(), Preconditions.text(""),
                currentCondition.getTemperatureRounded(),
                AppPreferences.instance.getSourceKeyShort());
        Preconditions.validate(notificationTitle, Preconditions.text(""));
        expanded.setTextViewText(R.id.a24, notificationTitle);

        String notificationHighDisplay = String.format(Locale.getDefault(), Preconditions.text(""),
                dailyForecasts.dailyForecasts != null
                        ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts) != null
                            ?CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts).getTemperatureDisplay()
                            : 0
                        : 0,
                dailyForecasts.dailyForecasts != null
                        ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts) != null
                            ? CollectionsKt.firstOrNull(dailyForecasts.dailyForecasts).getRealFeelDisplay()
                            : 0
                        : 0,
                AppPreferences.instance.getSourceKeyShort());
        Preconditions.validate(notificationHighDisplay, Preconditions.text(""));
        expanded.setTextViewText(R.id.a2d, notificationHighDisplay);

        // Plain content text, formatted from the same arguments as the title strings.
        String message = String.format(Locale.getDefault(), Preconditions.text(""),
                currentCondition.getTemperatureRounded(),
                AppPreferences.instance.getSourceKeyShort());
        Preconditions.validate(message, Preconditions.text(""));
        getBuilder().setContentText(message);

        // Small status bar icon is picked from the rounded current temperature.
        getBuilder().setSmallIcon(TemperatureIconMapper.getTemperatureIcon(currentCondition.getTemperatureRounded()));

        expanded.setTextViewText(R.id.a0h, geoPosition.getDisplayName());
        expanded.setTextViewText(R.id.a3j, currentCondition.weatherText);

        WeatherIconMapper weatherIconMapper = WeatherIconMapper.INSTANCE;
        int weatherIcon = currentCondition.weatherIcon;
        boolean isDayTime = currentCondition.isDayTime;
        // One icon resource chosen from the condition's icon code and the day/night flag, shared
        // by both layouts.
        final int ia = weatherIconMapper.getIconRes(weatherIcon, isDayTime);
        expanded.setImageViewResource(R.id.ky, ia);
        collapsed.setImageViewResource(R.id.ky, ia);

        boolean hasDailyForecasts = dailyForecasts.dailyForecasts != null
                && !dailyForecasts.dailyForecasts.isEmpty();
        final boolean test = hasDailyForecasts;

        if (test) {
            // At most five rows: a list of 3 days gives 3 rows, a list of 8 gives 5. The null
            // check repeats what hasDailyForecasts already guarantees.
            final int count = Math.min(5, dailyForecasts.dailyForecasts != null ? dailyForecasts.dailyForecasts.size() : 0);

            // Empties the row container before rows are appended, so only rows added by this loop
            // remain in it.
            expanded.removeAllViews(R.id.s5);
            for (int i = 0; i < count; i++) {
                ArrayList<DailyForecastsItemModel> items = dailyForecasts.dailyForecasts;
                Preconditions.requireNotNull(items);
                // The entry is read as Object, validated, then cast to DailyForecastsItemModel.
                Object model = items.get(i);
                Preconditions.validate(model, Preconditions.text(""));
                DailyForecastsItemModel dailyForecastsModel = (DailyForecastsItemModel) model;
                RemoteViews remoteView4 = new RemoteViews(getContext().getPackageName(), R.layout.hd);
                // Per-day text combines that day's temperature, its real-feel value and the short
                // key.
                String formattedTemperatureLong = String.format(Locale.getDefault(), Preconditions.text(""),
                        dailyForecastsModel.getTemperatureDisplay(),
                        dailyForecastsModel.getRealFeelDisplay(),
                        AppPreferences.instance.getSourceKeyShort());
                Preconditions.validate(formattedTemperatureLong, Preconditions.text(""));
                remoteView4.setTextViewText(R.id.a3v, formattedTemperatureLong);
                // The day name comes from the sunrise time, treated as seconds and scaled to
                // milliseconds; when sun is null the time stays 0.
                long time = 0;
                if (dailyForecastsModel.sun != null) {
                    time = dailyForecastsModel.sun.epochRise;
                }
                time = time * 1000;
                // Uses the location's time zone name when both timeZone and its name are set,
                // otherwise the device's default zone ID.
                String dayOfTheWeek = LocalizedDateFormatter.getDayOfWeekName(time,
                        geoPosition.timeZone != null && geoPosition.timeZone.name != null ? geoPosition.timeZone.name : TimeZone.getDefault().getID());
                remoteView4.setTextViewText(R.id.a3n, dayOfTheWeek);
                expanded.addView(R.id.s5, remoteView4);
                // Row icon uses the day part's icon code, or 0 when day is null, with the daytime
                // flag always true.
                remoteView4.setImageViewResource(R.id.l6, WeatherIconMapper.INSTANCE.getIconRes(
                        dailyForecastsModel.day != null ? dailyForecastsModel.day.icon : 0, true));
            }
        }

        Notification notification1 = getBuilder().build();
        Preconditions.validate(notification1, Preconditions.text(""));
        // FLAG_NO_CLEAR keeps the notification from being removed by the clear-all action.
        notification1.flags |= Notification.FLAG_NO_CLEAR;
        return notification1;
    }

}
