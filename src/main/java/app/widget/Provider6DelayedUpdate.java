/*
 * Only passes layout b8 up; the inherited run() builds its RemoteViews from it and restores the
 * refresh button.
 */
package app.widget;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

/** WidgetRefreshTask for AppWidgetProvider6 (layout b8). */
public final class Provider6DelayedUpdate extends WidgetRefreshTask {
    public Provider6DelayedUpdate(Context context, int appWidgetId) {
        super(context, appWidgetId, R.layout.b8);
    }
}
