/*
 * Passes an install referrer string from a broadcast to AdManager.logEvent, but only while
 * AppSettings.installReferrerTime() returns -1. A missing or empty referrer extra ends the call
 * without logging anything.
 */
package com.jaldafen.channel.forecast.live.weather.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.util.AdManager
import weather.core.shared.module.base.AppSettings

class AppInstReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (AppSettings.installReferrerTime() != -1L) {
            return
        }
        val referrer = intent?.getStringExtra(StringDecoder.decode(""))
        if (referrer.isNullOrEmpty()) {
            return
        }
        AdManager.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), referrer!!)
    }
}
