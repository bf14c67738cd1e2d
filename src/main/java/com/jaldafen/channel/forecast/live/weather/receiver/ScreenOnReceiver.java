/*
 * Throttled trigger for widget refreshes: on a matching action it calls WidgetUpdater.refreshIfDue
 * at most once per 15 minutes. The interval is measured against a static timestamp shared by every
 * instance in the process. For ordered broadcasts it also passes the intent extras on as result
 * extras.
 */
package com.jaldafen.channel.forecast.live.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.scheduler.WidgetUpdater;

import java.util.concurrent.TimeUnit;

import checks.Preconditions;

public final class ScreenOnReceiver extends BroadcastReceiver {
  public static final long MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15);
  /**
   * Starts at 0, so the first matching broadcast after the process starts always passes the
   * interval check.
   */
  public static long lastTriggerMillis = 0L;

  @Override
  public void onReceive(Context context, Intent intent) {
    Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
    if (intent == null || intent.getAction() == null) return;

    String action = intent.getAction();
    // The hash comparison is a cheap prefilter; equals confirms the match.
    if (action != null && action.hashCode() == -1454123155
        && action.equals(Preconditions.decode(""))) {
      long now = System.currentTimeMillis();
      // Example: if the last trigger was at 1,000,000 ms and a broadcast arrives at 1,600,000 ms,
      // the gap is 600,000 ms. That is under the 900,000 ms interval, so nothing runs and the
      // timestamp is not changed.
      if (now - lastTriggerMillis >= MIN_INTERVAL_MILLIS) {
        lastTriggerMillis = now;
        WidgetUpdater.refreshIfDue(WidgetUpdater.INSTANCE, context, false, 6);
      }
    }

    // setResultExtras is kept to ordered broadcasts, where result data is carried on to the next
    // receiver.
    if (isOrderedBroadcast()) {
      setResultExtras(intent.getExtras());
    }
  }
}
