/*
 * Calls ThemeUtils.refresh on a matching broadcast action at most once per 15 minutes. It keeps
 * the last accepted time in a companion field that lasts as long as the process. For an ordered
 * broadcast it passes the incoming extras on as the result extras.
 */
package com.jaldafen.channel.forecast.live.weather.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.manager.ThemeUtils
import java.util.concurrent.TimeUnit

/**
 * - 使用 static var 记忆上次触发时间。
 * - 时间差要求 >= 15 分钟（毫秒）。
 * - 触发时更新记忆时间。
 */
class ScreenOnReceiver : BroadcastReceiver() {
    companion object {
        // 记住上次符合条件的触发时间
        @JvmField
        var lastTriggerMillis: Long = 0

        // 15 分钟阈值（毫秒）
        @JvmField
        val MIN_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action == null) return
        when (intent.action) {
            StringDecoder.decode("") -> {
                val now = System.currentTimeMillis()
                // lastTriggerMillis starts at 0, so the first broadcast passes; if one is accepted
                // at minute 0, one at minute 14 gives a delta under 15 minutes and is ignored,
                // while one at minute 15 passes and becomes the new reference.
                val delta = now - lastTriggerMillis
                if (delta >= MIN_INTERVAL_MILLIS) {
                    // 更新记忆时间
                    lastTriggerMillis = now
                    ThemeUtils.refresh(context)
                }
            }

        }

        // 如果是有序广播：转传所有原始 extras
        if (isOrderedBroadcast) {
            setResultExtras(intent.extras)
        }
    }


}
