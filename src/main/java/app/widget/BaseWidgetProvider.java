package app.widget;

import android.appwidget.AppWidgetProvider;

/**
 * Shared base of the six weather widgets (appwidget.AppWidgetProvider1-6): each overrides onUpdate, onDeleted,
 * onEnabled and onReceive and hands on to the framework's AppWidgetProvider through super.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
}
