package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.jaldafen.channel.forecast.live.weather.R;

/**
 * Posted 2 s after a widget's refresh button was tapped: the tap showed the progress view (t1) in place of the
 * refresh button (mt); this puts the refresh button back. Layout R.layout.ax is AppWidgetProvider1's.
 */
public class WidgetRefreshTask implements Runnable {
    public final Context context;
    public final int appWidgetId;
    public final int layoutId;

    public WidgetRefreshTask(Context context, int appWidgetId) {
        this(context, appWidgetId, R.layout.ax);
    }

    protected WidgetRefreshTask(Context context, int appWidgetId, int layoutId) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.layoutId = layoutId;
    }

    @Override
    public void run() {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setViewVisibility(R.id.t1, 8);
        views.setViewVisibility(R.id.mt, 0);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
    }
}
