/*
 * Only passes layout az up; the inherited run() builds RemoteViews from it to restore the refresh
 * button.
 */
package app.widget;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

/** WidgetRefreshTask for AppWidgetProvider2 (layout az). */
public final class WidgetRefreshTask2 extends WidgetRefreshTask {
    public WidgetRefreshTask2(Context context, int appWidgetId) {
        super(context, appWidgetId, R.layout.az);
    }
}
