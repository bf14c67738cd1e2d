/*
 * Receiver that passes a referrer string from the incoming intent to the event tracker. It does so
 * only while the stored request count still equals -1, and only when the extra is present and not
 * empty.
 */
package com.jaldafen.channel.forecast.live.weather.receiver;

import app.ads.EventTracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.AppPreferences;

import checks.Preconditions;

public final class AppInstReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any request count other than -1 ends handling before the intent is read.
        if (AppPreferences.INSTANCE.getRequestCount() != -1) return;
        String referrerUrl = intent != null ? intent.getStringExtra(Preconditions.decode("")) : null;
        if (referrerUrl == null) {
            return;
        }

        // A null extra was already rejected above; this check also drops an empty string.
        if (TextUtils.isEmpty(referrerUrl)) {
            return;
        }

        EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), referrerUrl);

    }
}
