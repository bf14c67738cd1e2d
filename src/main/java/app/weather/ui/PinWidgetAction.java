/*
 * A no-argument action that asks the launcher to pin the widget described by providerInfo. If the
 * platform cannot pin, it runs the host's click listener instead. The pin request receives the
 * provider's component and a PendingIntent to send once pinning succeeds. The result is always
 * Unit.
 */
package app.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

public final class PinWidgetAction extends LambdaBase implements Function0 {
  public final WidgetListAdapter host;
  public final WidgetProviderInfo<? extends AppWidgetProvider> providerInfo;

  public PinWidgetAction(
      WidgetListAdapter host, WidgetProviderInfo<? extends AppWidgetProvider> providerInfo) {
    super(0);
    this.host = host;
    this.providerInfo = providerInfo;
  }

  @Override
  public final Object invoke() {
    AppWidgetManager manager = AppWidgetManager.getInstance(this.host.context);
    int sdkInt = Build.VERSION.SDK_INT;

    // requestPinAppWidget exists from API 26, and isRequestPinAppWidgetSupported also reports
    // false when the current launcher cannot pin.
    if (sdkInt >= 26 && manager.isRequestPinAppWidgetSupported()) {
      Intent intent = new Intent(this.host.context, MainActivity.class);

      PendingIntent successCallback =
          PendingIntent.getBroadcast(
              this.host.context,
              0,
              intent,
              sdkInt >= 23 ? 201326592 : 134217728);

      manager.requestPinAppWidget(
          new ComponentName(this.host.context, this.providerInfo.providerClass),
          null,
          successCallback);
    } else {
      // Pinning is not available, let the host handle the click instead
      Function0<kotlin.Unit> clickListener = this.host.clickListener;
      if (clickListener != null) {
        clickListener.invoke();
      }
    }

    // Unit.INSTANCE is the Kotlin result of a Function0 that returns nothing.
    return Unit.INSTANCE;
  }
}
