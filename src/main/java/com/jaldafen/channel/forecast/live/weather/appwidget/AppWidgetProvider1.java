/*
 * Drives a home-screen weather widget. The provider answers widget lifecycle callbacks and a
 * refresh broadcast, and its nested renderer fills a shared layout with current conditions, a pair
 * of daily values and a condition icon. onUpdate gives each widget new views with click intents
 * and a full update, then passes the widget to WidgetUpdater. A refresh tap comes back through
 * onReceive, which changes the visibility of t1 and mt with a partial update; renderWidget's full
 * update sets those two views back. City names are stored per widget in AppPreferences and are
 * cleared when a widget is removed.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget;

import kotlin.collections.CollectionsKt;
import app.ads.EventTracker;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.scheduler.WidgetUpdater;

import app.base.AppPreferences;

import app.weather2.WeatherIconMapper;

import actions.DelayedActionHelper;

import app.widget.BaseWidgetProvider;

import app.widget.WidgetRefreshTask;


import checks.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class AppWidgetProvider1 extends BaseWidgetProvider {

    /**
     * Action string that onReceive compares against to recognise a refresh tap; it is built once,
     * when the class loads, from Preconditions.decode.
     */
    public static final String ACTION_REFRESH = Preconditions.decode("");

    /**
     * The single shared renderer, used by the provider's callbacks and by renderWidget itself.
     * WidgetRenderer declares no fields, so sharing it carries no per-widget state.
     */
    public static final WidgetRenderer helper = new WidgetRenderer();

    /**
     * Calls the base handler first and logs one event for the whole batch of removed ids, not one
     * per widget.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        EventTracker.logEvent(Preconditions.decode(""));

        // Each removed widget's city name is read before it is cleared, so it can still be passed
        // to WidgetUpdater as the key to update. Widgets with no stored name are only cleared.
        for (int id : appWidgetIds) {
            String cityName = AppPreferences.instance.getStoredCityName(context, id);
            // Saving null drops this widget's entry; a read after this point would return nothing,
            // which is why the read comes first.
            AppPreferences.instance.saveCityName(id,  null );
            if (cityName != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, cityName);
            }
        }
    }

    /**
     * Called when the first instance of this widget is placed; it only adds an event log to the
     * base behaviour.
     */
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        EventTracker.logEvent(Preconditions.decode(""));
    }

    /**
     * Only intents with a non-null action are handled. A null intent or action skips both the
     * refresh branch and the base-class dispatch, so the standard widget broadcasts reach onUpdate
     * only through the call at the end of this block.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null) {
                int widgetId = 0;
                // The hash test is a quick pre-check; the equals against ACTION_REFRESH is what
                // decides the match.
                if (action.hashCode() == -1003501272 && action.equals(ACTION_REFRESH)) {
                    // A missing extra yields -1, and the guard below also rejects 0, so only
                    // positive ids are refreshed. For example, a refresh intent without the extra
                    // gets only the base dispatch.
                    widgetId = intent.getIntExtra(Preconditions.decode(""), -1);

                    if (widgetId > 0) {
                        Preconditions.decode("");
                        // These are new views from the layout, but only the visibility changes
                        // below take effect. partiallyUpdateAppWidget merges them into the
                        // widget's current views instead of replacing them, so the shown weather
                        // data stays.
                        RemoteViews views = helper.updateRemoteView(context);
                        AppWidgetManager mgr = AppWidgetManager.getInstance(context);

                        // Sets t1 to 0 and mt to 8, the reverse of what renderWidget leaves when
                        // notifications are off. The widget keeps these values until the next full
                        // render.
                        views.setViewVisibility(R.id.t1,  0);
                        views.setViewVisibility(R.id.mt,  8);

                        mgr.partiallyUpdateAppWidget(widgetId, views);

                        // Queues a WidgetRefreshTask for this widget to run after 2000 ms, while
                        // the updater call below runs at once.
                        DelayedActionHelper.postDelayed(
                            new WidgetRefreshTask(context, widgetId), 2000L
                        );

                        // Passes 1 as the second argument, where onUpdate passes 3 for the same
                        // widget.
                        WidgetUpdater.INSTANCE.updateWidget(context, 1, widgetId);
                    }
                }
            }

            super.onReceive(context, intent);
        }
    }

    /**
     * Each widget id gets its own new RemoteViews, so the click intents carry the right id. The
     * update is a full replace, which also clears any visibility left over from a refresh tap.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int widgetId : appWidgetIds) {
            RemoteViews views = helper.updateRemoteView(context);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);

            // Tapping a4p launches MainActivity through the pending intent that its launcher
            // builds.
            views.setOnClickPendingIntent(
                    R.id.a4p,
                    MainActivity.launcher.createPendingIntent(context, Preconditions.decode(""))
            );
            helper.setRefreshClickIntent(context, views, widgetId);

            manager.updateAppWidget(widgetId, views);

            WidgetUpdater.INSTANCE.updateWidget(context, 3, widgetId);
        }

        // Runs once per callback, after the loop, rather than once per widget.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    /**
     * Helper with no fields that builds views from layout ax, wires the refresh tap and renders
     * the weather models; the provider reaches it through the static helper.
     */
    public static final class WidgetRenderer {

        /**
         * Targets a broadcast at this provider and puts the widget id both in an extra and in the
         * request code. Distinct request codes keep one widget's PendingIntent from being matched
         * to another's. The flag value changes at API level 23.
         */
        public final void setRefreshClickIntent(Context context, RemoteViews views, int appWidgetId) {
            Preconditions.decode("");

            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    new Intent(context, AppWidgetProvider1.class)
                            .putExtra(Preconditions.decode(""), appWidgetId)
                            .setAction(Preconditions.decode("")),
                    Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);

            // The tap is bound to mt, the view whose visibility the refresh branch and
            // renderWidget toggle.
            views.setOnClickPendingIntent(R.id.mt,  pendingIntent);
        }

        /**
         * Builds the whole widget from a new layout and replaces it with a full update, so any
         * view not set here shows its layout default. position, current and daily must be
         * non-null, since they are read without checks; hourly is accepted but never read.
         */
        public final void renderWidget(
                Context context,
                int appWidgetId,
                GeoPositionModel position,
                CurrentConditionsModel current,
                List<ForecastsHourlyModel> hourly,
                ForecastsDailyModel daily
        ) {
            EventTracker.logEvent(Preconditions.decode(""));
            Preconditions.decode("");
            Preconditions.decode("");
            Preconditions.decode("");

            RemoteViews views = updateRemoteView(context);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // The large icon comes from getWeatherRawIcon and the small one from
            // WeatherIconMapper; both are chosen by the same icon id and day flag.
            int rawIcon =  helper.getWeatherRawIcon(
                            current.weatherIcon, current.isDayTime) ;

            views.setImageViewResource(R.id.kx,  rawIcon);
            views.setImageViewResource(
                    R.id.ky,
                    WeatherIconMapper.instance.getIconRes(current.weatherIcon, current.isDayTime)
            );
            views.setTextViewText(R.id.a3b, current.weatherText);
            // The temperature comes already rounded from the model and is formatted with the
            // device's default locale, so its digits follow that locale.
            Locale tempLocale = Locale.getDefault();
            String tempFormat = Preconditions.decode("");
            Object[] tempArgs = new Object[]{Integer.valueOf(current.getTemperatureRounded())};
            String temperatureText = String.format(tempLocale, tempFormat, Arrays.copyOf(tempArgs, 1));

            views.setTextViewText(R.id.a2i, temperatureText);
            views.setTextViewText(R.id.zb, position.getDisplayName());

            // The value pair is written only when daily entries exist. Otherwise a2d keeps its
            // layout value, because these views are new.
            ArrayList<DailyForecastsItemModel> dailyItems = daily.dailyForecasts;
            if (dailyItems != null && !dailyItems.isEmpty()) {
                Locale rangeLocale = Locale.getDefault();
                String rangeFormat = Preconditions.decode("");
                Object[] rangeArgs = new Object[2];
                // Both values come from the first daily entry: its temperature display and its
                // real-feel display. The 0 fallbacks never apply here, since the list has already
                // been checked to be non-empty.
                DailyForecastsItemModel firstItem = CollectionsKt.firstOrNull(dailyItems);
                rangeArgs[0] = firstItem != null ? firstItem.getTemperatureDisplay() : 0;
                DailyForecastsItemModel secondItem = CollectionsKt.firstOrNull(dailyItems);
                rangeArgs[1] = secondItem != null ? secondItem.getRealFeelDisplay() : 0;
                String rangeText = String.format(rangeLocale, rangeFormat, Arrays.copyOf(rangeArgs, 2));

                views.setTextViewText(R.id.a2d, rangeText);
            }

            // ou and or get the same pair of values on every render, whatever the data.
            views.setViewVisibility(R.id.ou,  0);
            views.setViewVisibility(R.id.or,  4);

            // mt, which carries the refresh tap, gets 8 when notifications are enabled and 0
            // otherwise. t1 always gets 8, which undoes what onReceive set during a refresh.
            int refreshVisibility = AppPreferences.instance.isNotifyEnabled() ? 8 : 0;
            views.setViewVisibility(R.id.mt,  refreshVisibility);
            views.setViewVisibility(R.id.t1,  8);

            // The click intents have to be set again on each render because the views are rebuilt;
            // a full update without them would leave the widget with no tap actions.
            views.setOnClickPendingIntent(
                R.id.a4p,
                MainActivity.launcher.createPendingIntent(context, Preconditions.decode(""))
            );

            //set click for refresh
            setRefreshClickIntent(context, views, appWidgetId);

            // A full replace of the widget's views, unlike the partial update in onReceive.
            manager.updateAppWidget(appWidgetId, views);
        }

        /**
         * Returns a new RemoteViews for layout ax on each call; nothing is cached, so every caller
         * starts from the layout defaults.
         */
        private RemoteViews updateRemoteView(Context context) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.ax);
            return views;
        }

        // Builds the icon key from the icon id and day/night flag and maps it to the large widget icon
        private int getWeatherRawIcon(int weatherId, boolean isDay) {

            // Worked example: weatherId 12 in daytime gives an empty prefix and an empty suffix,
            // so the key is "12". An id below 10 gets the decoded prefix, and a night reading gets
            // the decoded suffix.
            String prefix = weatherId < 10 ? Preconditions.decode("") : "";
            String suffix = isDay ? "" : Preconditions.decode("");
            String key = prefix + weatherId + suffix;

            // A key that WeatherIconMapper does not know is replaced by a value that depends only
            // on whether the id is below 10. For ids of 10 or more that value is the empty string,
            // whose hash 0 matches no case, so the icon stays jc.
            if (!WeatherIconMapper.allCodeKeys.contains(key)) {
                key = weatherId < 10 ? Preconditions.decode("") : "";
            }

            // jc is the result for any key that no case confirms.
            int rawIcon = R.mipmap.jc;
            // The hash picks a case and the equals confirms it, so a different key with the same
            // hash fails the equals and keeps jc. Several keys map to the same icon; for example,
            // jj, dw and jk are each set by more than one case.
            switch (key.hashCode()) {

                case 1539:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jd;
                    }
                break;
                case 1540:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jd;
                    }
                break;
                case 1541:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jf;
                    }
                break;
                case 1542:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jh;
                    }
                break;
                case 1543:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jb;
                    }
                break;
                case 1544:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jb;
                    }
                break;
                case 1568:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.je;
                    }
                break;
                case 1569:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.dw;
                    }
                break;
                case 1570:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.dw;
                    }
                break;
                case 1571:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.dw;
                    }
                break;
                case 1572:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 1573:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 1574:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 1575:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jg;
                    }
                break;
                case 1576:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1598:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1599:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1600:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1601:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1602:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jj;
                    }
                break;
                case 1603:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 1604:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 1607:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 1632:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j5;
                    }
                break;
                case 1633:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j5;
                    }
                break;
                case 1634:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j9;
                    }
                break;
                case 1635:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j9;
                    }
                break;
                case 1636:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j7;
                    }
                break;
                case 1637:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jb;
                    }
                break;
                case 1638:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j8;
                    }
                break;
                case 1660:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j8;
                    }
                break;
                case 1661:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 1662:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 1663:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j_;
                    }
                break;
                case 1664:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j_;
                    }
                break;
                case 47943:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jb;
                    }
                break;
                case 47974:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jb;
                    }
                break;
                case 48718:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j6;
                    }
                break;
                case 48749:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.dw;
                    }
                break;
                case 48842:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.jk;
                    }
                break;
                case 48935:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j8;
                    }
                break;
                case 48966:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j_;
                    }
                break;
                case 49710:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j_;
                    }
                break;
                case 49772:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j_;
                    }
                break;
                case 49803:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 49834:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 49927:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.ja;
                    }
                break;
                case 50609:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j5;
                    }
                break;
                case 50640:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j5;
                    }
                break;
                case 50671:
                    if (key.equals(Preconditions.decode(""))) {
                        rawIcon = R.mipmap.j5;
                    }
                break;

                // Hashes not listed above leave rawIcon at its fallback.
                default:
                    break;
            }
            return rawIcon;
        }
    }
}
