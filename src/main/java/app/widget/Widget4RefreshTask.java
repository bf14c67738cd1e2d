/*
 * Only passes layout b4 up; the inherited run() builds RemoteViews from it to restore the refresh
 * button.
 */
package app.widget;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

/** WidgetRefreshTask for AppWidgetProvider4 (layout b4). */
public final class Widget4RefreshTask extends WidgetRefreshTask {
    public Widget4RefreshTask(Context context, int appWidgetId) {
        super(context, appWidgetId, R.layout.b4);
    }
}
