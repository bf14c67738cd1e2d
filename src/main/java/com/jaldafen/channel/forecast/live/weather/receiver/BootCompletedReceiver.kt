/*
 * Runs one-time setup when a broadcast with the expected action arrives. It skips repeat handling
 * through the process-wide App.bootHandled flag and refreshes ThemeUtils when a setting or
 * ThemeUtils asks for it. It runs the permission check if that is enabled, then schedules the
 * periodic EveryDayPushWork job. A failure while building or enqueuing the job is reported to
 * Crashlytics, or to AdManager if that report fails, and does not stop the rest of the method.
 * ThemeUtils.resume and setting bootHandled come last, so a later broadcast in the same process
 * returns early.
 */
package com.jaldafen.channel.forecast.live.weather.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.base.App
import com.jaldafen.channel.forecast.live.weather.manager.ThemeUtils
import com.jaldafen.channel.forecast.live.weather.manager.permission.PermissionHelper
import com.jaldafen.channel.forecast.live.weather.util.AdManager
import com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import weather.core.shared.module.base.AppSettings
import java.util.concurrent.TimeUnit

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        val s = StringDecoder.decode("")

        if (intent == null) {
            return
        }
        val isBootAction = s == intent.action
        if (!isBootAction) {
            return
        }
        // App.bootHandled is set only at the very end, so a call that returns early or throws
        // outside the try block leaves it false, and the next matching broadcast runs the whole
        // setup again.
        if (App.bootHandled) {
            return
        }

        if (context == null) {
            return
        }
        val appSettings = AppSettings
        // The refresh runs if either condition holds; because || short-circuits, needsRefresh is
        // not called when the setting is already on.
        if (appSettings.isRefreshOnBootEnabled() || ThemeUtils.needsRefresh(context)) {
            ThemeUtils.refresh(context)
        }

        if (appSettings.isPermissionCheckEnabled()) {
            PermissionHelper.check(context)
        }

        ThemeUtils.prepare(context)
        try {
            // One hour in milliseconds serves as both the repeat interval and the flex interval;
            // with equal values the work may run at any point inside each hourly period.
            val repeatInterval = TimeUnit.HOURS.toMillis(1)
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val builder = PeriodicWorkRequest.Builder(
                EveryDayPushWork::class.java,
                repeatInterval,
                TimeUnit.MILLISECONDS,
                repeatInterval,
                TimeUnit.MILLISECONDS
            )
            builder.setConstraints(constraints)
            val everyDayPushRequest = builder.addTag(ThemeUtils.PUSH_WORK_TAG).build()

            // KEEP leaves an already enqueued job with the same unique name untouched, so repeated
            // boots neither reset its schedule nor add a duplicate.
            WorkManager.getInstance(App.getAppContext())
                .enqueueUniquePeriodicWork(
                    ThemeUtils.PUSH_WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    everyDayPushRequest
                )
        } catch (e: Exception) {
            // The inner try keeps a failing Crashlytics call from escaping the receiver;
            // OutOfMemoryError is caught on its own because it is not an Exception, and
            // System.gc() is requested before logging it.
            try {
                Firebase.crashlytics.recordException(e)
            } catch (e1: Exception) {
                AdManager.logException(e1)
            } catch (e1: OutOfMemoryError) {
                System.gc()
                AdManager.logException(e1)
            }
        } catch (e: OutOfMemoryError) {
            try {
                Firebase.crashlytics.recordException(e)
            } catch (e1: Exception) {
                AdManager.logException(e1)
            } catch (e1: OutOfMemoryError) {
                System.gc()
                AdManager.logException(e1)
            }
        }

        ThemeUtils.resume(context)
        App.bootHandled = true
    }
}
