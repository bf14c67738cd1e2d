/*
 * Builds a weather notification from two RemoteViews layouts, a collapsed one and an expanded one,
 * and fills them from the current conditions, the first daily forecast, the location and
 * AppPreferences. The expanded layout also gets one row for each of up to five forecast days. Both
 * views are attached to the builder inherited from AbstractNotificationProvider, and the
 * notification is built from it only after every view has been filled. IconResolver turns an icon
 * code and a day/night flag into a mipmap id by building a label string, checking it against
 * WeatherIconMapper.allCodeKeys and matching it in a string switch.
 */
package androidx.arch.cx.weather.notification;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import app.weather2.WeatherIconMapper;
import provider.AbstractNotificationProvider;
import app.base.AppPreferences;
import app.ads.LocalizedDateFormatter;
import app.ads.TemperatureIconMapper;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Weather notification with the current conditions and up to five days of forecast;
 * the notification cannot be cleared by the user.
 */
public final class NotificationProvider3 extends AbstractNotificationProvider {

    /**
     * Shared IconResolver instance that holds no state; provideNotification uses it to pick the
     * R.id.kl image on both layouts.
     */
    public static final IconResolver Companion = new IconResolver();

    /**
     * The input models are not changed. The builder is shared, so the title, content and flags set
     * here apply to whatever getBuilder() returns at the moment build() is called.
     */
    @Override
    public Notification provideNotification(CurrentConditionsModel currentConditions,
                                            final List<ForecastsHourlyModel> hourlyForecasts,
                                            ForecastsDailyModel forecastsDailyModel, GeoPositionModel locationModel) {
        // All four arguments are checked before any view is created, so a null argument fails
        // before the builder has been touched.
        Preconditions.checkNotNullParameter(currentConditions, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(hourlyForecasts, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(locationModel, Preconditions.decode(""));
        // Layout hf becomes the collapsed view and layout hm the expanded view, and both are
        // inflated from this app's own package. They are attached to the builder first and filled
        // afterwards.
        RemoteViews view = new RemoteViews(getContext().getPackageName(), R.layout.hf);
        RemoteViews big = new RemoteViews(getContext().getPackageName(), R.layout.hm);
        getBuilder().setCustomContentView(view);
        getBuilder().setCustomBigContentView(big);
        // The formatted text takes the rounded current temperature and a suffix. The suffix is an
        // empty string when dark mode is on; otherwise it comes from Preconditions.decode.
        view.setTextViewText(R.id.a24, String.format(Locale.getDefault(), Preconditions.decode(""), currentConditions.getTemperatureRounded(), AppPreferences.INSTANCE.isDarkMode() ? "" : Preconditions.decode("")));
        view.setTextViewText(R.id.a2h, AppPreferences.INSTANCE.getSourceKey());
        // firstOrNull gives null for an empty list, so a null list, an empty list or a null first
        // item each put 0 in place of both the temperature and the real-feel value. The short
        // source key comes after them.
        view.setTextViewText(R.id.a2d, String.format(Locale.getDefault(), Preconditions.decode(""), forecastsDailyModel.dailyForecasts != null && CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts) != null ? CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts).getTemperatureDisplay() : 0, forecastsDailyModel.dailyForecasts != null && CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts) != null ? CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts).getRealFeelDisplay() : 0, AppPreferences.INSTANCE.getSourceKeyShort()));
        // The location name is read once and then placed in both layouts.
        String locationName = locationModel.getDisplayName();
        view.setTextViewText(R.id.a0h, locationName);
        view.setTextViewText(R.id.a3j, currentConditions.weatherText);
        // The R.id.kl image on both layouts comes from this file's own mapping in resolveIcon. The
        // R.id.ky image, set further down, comes from WeatherIconMapper.
        big.setImageViewResource(R.id.kl, Companion.resolveIcon(currentConditions.weatherIcon, currentConditions.isDayTime));
        view.setImageViewResource(R.id.kl, Companion.resolveIcon(currentConditions.weatherIcon, currentConditions.isDayTime));
        // setContent also receives the collapsed view, in addition to setCustomContentView above.
        getBuilder().setContent(view);
        // The expanded layout repeats the same temperature, source key and first-day text as the
        // collapsed one, so both states show matching header values.
        big.setTextViewText(R.id.a24, String.format(Locale.getDefault(), Preconditions.decode(""), currentConditions.getTemperatureRounded(), AppPreferences.INSTANCE.isDarkMode() ? "" : Preconditions.decode("")));
        big.setTextViewText(R.id.a2h, AppPreferences.INSTANCE.getSourceKey());
        big.setTextViewText(R.id.a2d, String.format(Locale.getDefault(), Preconditions.decode(""), forecastsDailyModel.dailyForecasts != null && CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts) != null ? CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts).getTemperatureDisplay() : 0, forecastsDailyModel.dailyForecasts != null && CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts) != null ? CollectionsKt.firstOrNull(forecastsDailyModel.dailyForecasts).getRealFeelDisplay() : 0, AppPreferences.INSTANCE.getSourceKeyShort()));
        // The title and the small status-bar icon both come from the rounded current temperature.
        // TemperatureIconMapper chooses the icon resource for that temperature.
        getBuilder().setContentTitle(String.format(Locale.getDefault(), Preconditions.decode(""), currentConditions.getTemperatureRounded(), AppPreferences.INSTANCE.getSourceKeyShort()));
        getBuilder().setSmallIcon(TemperatureIconMapper.getTemperatureIcon(currentConditions.getTemperatureRounded()));
        big.setTextViewText(R.id.a0h, locationName);
        big.setTextViewText(R.id.a3j, currentConditions.weatherText);
        // The icon id is worked out once and used in both layouts for the same view id.
        int notiIconRes = WeatherIconMapper.INSTANCE.getIconRes(currentConditions.weatherIcon, currentConditions.isDayTime);
        big.setImageViewResource(R.id.ky, notiIconRes);
        view.setImageViewResource(R.id.ky, notiIconRes);
        // Forecast rows are added only for a non-null, non-empty list. When there is no data,
        // R.id.s5 is not cleared and keeps whatever children the layout itself defines.
        if (forecastsDailyModel.dailyForecasts != null && !forecastsDailyModel.dailyForecasts.isEmpty()) {
            // The row count is capped at five. A 7-day list gives 5 rows, and a 3-day list gives
            // 3.
            int dayCount = Math.min(5, forecastsDailyModel.dailyForecasts != null ? forecastsDailyModel.dailyForecasts.size() : 0);
            // Removing the existing children first means the container holds only the rows added
            // in this call.
            big.removeAllViews(R.id.s5);
            for (int i = 0; i < dayCount; ++i) {
                ArrayList<DailyForecastsItemModel> dailyForecasts = forecastsDailyModel.dailyForecasts;
                Preconditions.checkNotNull(dailyForecasts);
                // Every index used here is below dayCount, and dayCount is at most size(), so
                // get(i) stays within bounds.
                Object dailyForecast = dailyForecasts.get(i);
                Preconditions.checkNotNullExpressionValue(dailyForecast, Preconditions.decode(""));
                DailyForecastsItemModel dailyForecastModel = (DailyForecastsItemModel) dailyForecast;
                // Each day gets its own freshly inflated hd row, so rows share no view state.
                RemoteViews childForecast = new RemoteViews(getContext().getPackageName(), R.layout.hd);
                // The row text uses the same format pattern as the header line: the day's
                // temperature, its real-feel value and the short source key.
                String temperatureText = String.format(Locale.getDefault(), Preconditions.decode(""), dailyForecastModel.getTemperatureDisplay(), dailyForecastModel.getRealFeelDisplay(), AppPreferences.INSTANCE.getSourceKeyShort());
                Preconditions.checkNotNullExpressionValue(temperatureText, Preconditions.decode(""));
                childForecast.setTextViewText(R.id.a3v, temperatureText);
                // epochDate is treated as seconds and multiplied by 1000L to give milliseconds;
                // for example, 86,400 becomes 86,400,000. The 1000L literal keeps the product in
                // long arithmetic. The day name uses the location's time zone name when one is
                // present, and otherwise the device's default zone id.
                childForecast.setTextViewText(R.id.a3n, LocalizedDateFormatter
                  .getDayOfWeekName(dailyForecastModel.epochDate * 1000L, locationModel.timeZone != null && locationModel.timeZone.name != null ? locationModel.timeZone.name : TimeZone.getDefault().getID()));
                big.addView(R.id.s5, childForecast);
                // A null day part gives icon code 0. The daytime variant is always requested for
                // the day rows.
                childForecast.setImageViewResource(R.id.l6,
                  WeatherIconMapper.INSTANCE.getIconRes(dailyForecastModel.day != null ? dailyForecastModel.day.icon : 0, true));
            }
        }

        // The build happens last, after every RemoteViews action has been recorded on both
        // layouts.
        Notification notification = getBuilder().build();
        Preconditions.checkNotNullExpressionValue(notification, Preconditions.decode(""));
        // FLAG_NO_CLEAR is OR-ed in, so any flags the builder already set stay in place, and the
        // user cannot dismiss the notification with a clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Java requires the super call first, so the base class receives context and
     * notificationChannelId before these null checks run.
     */
    public NotificationProvider3(Context context, int notificationId, String notificationChannelId) {
        super(context, notificationId, notificationChannelId);
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(notificationChannelId, Preconditions.decode(""));
    }

    /**
     * Holds no fields. Both methods depend only on their arguments and the static
     * WeatherIconMapper.allCodeKeys.
     */
    public static final class IconResolver {

        /**
         * Delegates unchanged to resolveIcon, so both methods give the same result for the same
         * arguments.
         */
        public final int getIconResource(int iconCode, boolean isDayTime) {
            return resolveIcon(iconCode, isDayTime);
        }

        /**
         * Maps a weather icon code and the day/night flag to the mipmap shown in the notification.
         */
        public final int resolveIcon(int iconCode, boolean isDayTime) {
            // The label is an optional prefix, then the code's decimal digits, then an optional
            // suffix. The prefix is added only when iconCode is below 10, which includes zero and
            // negative codes. The suffix is added only when isDayTime is false. A daytime code of
            // 12 therefore becomes exactly "12".
            String iconResLabel = ((iconCode < 10 ? Preconditions.decode("") : "") + iconCode) + (isDayTime ? "" : Preconditions.decode(""));
            // Throws NullPointerException if the mapper singleton is null, before the static key
            // set is read.
            Objects.requireNonNull(WeatherIconMapper.INSTANCE);
            // A label missing from allCodeKeys is replaced by a fallback label. The fallback is
            // chosen only by whether iconCode is below 10, so the night suffix is dropped in that
            // case.
            iconResLabel = WeatherIconMapper.allCodeKeys.contains(iconResLabel) ? iconResLabel : (iconCode < 10 ? Preconditions.decode("") : "");

            // The switch compares the label's String.hashCode with constants, and the equals call
            // inside each case confirms the match. A case whose equals fails reaches break and
            // falls to the default return below.
            switch (((String) iconResLabel).hashCode()) {
                // Several different labels lead to the same mipmap. For example, dl is returned
                // from the cases here and from those at 1629 to 1631.
                case 1537:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dl;
                    break;
                case 1538:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dl;
                    break;
                case 1539:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1540:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1541:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return 2131689636;
                    break;
                case 1542:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1543:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1544:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                // Cases 1569 to 1575 all return dq, so any label that hashes into that run and
                // passes equals gets the same icon.
                case 1568:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dn;
                    break;
                case 1569:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1570:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1571:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1572:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1573:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1574:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1575:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                // dr is returned from case 1576 through case 1607, except where equals fails and
                // control falls through to the default.
                case 1576:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1598:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1599:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1600:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1601:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1602:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1603:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1604:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1607:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1629:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dl;
                    break;
                case 1630:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dl;
                    break;
                case 1631:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dl;
                    break;
                // dp is returned here and again from the last three cases of the switch.
                case 1632:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dp;
                    break;
                case 1633:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dp;
                    break;
                case 1634:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1635:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1636:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1637:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 1638:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1660:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1661:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1662:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 1663:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 1664:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                // Cases with larger hash values match longer labels than the cases above them.
                // They still follow the same pattern of a hash match, confirmed by equals, then a
                // return.
                case 47943:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 47974:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dm;
                    break;
                case 48718:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dn;
                    break;
                case 48749:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 48842:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 48935:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dq;
                    break;
                case 48966:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 49710:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 49772:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 49803:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 49834:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                case 49927:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dr;
                    break;
                // The last three cases all return dp.
                case 50609:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dp;
                    break;
                case 50640:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dp;
                    break;
                case 50671:
                    if (((String) iconResLabel).equals(Preconditions.decode("")))
                        return R.mipmap.dp;
                    break;
            }

            // When no case matches, the result is dl, the same mipmap several cases return. The
            // method therefore always returns some mipmap id and never fails on an unknown code.
            return R.mipmap.dl;
        }
    }
}
