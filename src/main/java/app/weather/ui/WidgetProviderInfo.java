/*
 * Pairs a widget provider class with a request code and an HourlyCard config. PinWidgetAction
 * builds the component to pin from providerClass.
 */
package app.weather.ui;

import android.appwidget.AppWidgetProvider;

public final class WidgetProviderInfo<T extends AppWidgetProvider> {
  public final Class<T> providerClass;
  public final int requestCode;
  public final HourlyCard config;

  public WidgetProviderInfo(
      Class providerClass, int requestCode, HourlyCard config) {
    this.providerClass = providerClass;
    this.requestCode = requestCode;
    this.config = config;
  }
}
