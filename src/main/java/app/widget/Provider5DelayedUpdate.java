/*
 * Only passes layout b6 up; the inherited run() builds its RemoteViews from it and restores the
 * refresh button.
 */
package app.widget;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.R;

/** WidgetRefreshTask for AppWidgetProvider5 (layout b6). */
public final class Provider5DelayedUpdate extends WidgetRefreshTask {
    public Provider5DelayedUpdate(Context context, int appWidgetId) {
        super(context, appWidgetId, R.layout.b6);
    }
}
