/*
 * Only passes layout b1 up; the inherited run() builds RemoteViews from it to restore the refresh
 * button.
 */
package app.widget;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

/** WidgetRefreshTask for AppWidgetProvider3 (layout b1). */
public final class Widget3RefreshTask extends WidgetRefreshTask {
    public Widget3RefreshTask(Context context, int appWidgetId) {
        super(context, appWidgetId, R.layout.b1);
    }
}
