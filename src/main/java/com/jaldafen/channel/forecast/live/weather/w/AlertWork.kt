/*
 * Background worker that finds a location key and then fetches both location details and weather
 * alerts for it. The key comes from preferences first. If none is stored, the device position is
 * looked up and turned into a key. If that fails too, the saved key is used. The two fetches run
 * at the same time on IO threads and write into shared local variables, and `checkResults` acts
 * only once both are present. `doWork` wraps the whole run and reports any failure.
 */
package com.jaldafen.channel.forecast.live.weather.w

import android.content.Context
import android.location.Location
import androidx.work.WorkerParameters
import com.jaldafen.channel.forecast.live.weather.base.App
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker
import data.remote.weather.source.api.model.location.LocationInfo
import data.remote.weather.source.api.repository.WeatherRepository
import data.remote.weather.source.location.LocationProvider
import data.remote.weather.source.prefs.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import shared.common.core.base.lib.util.StringDecoder
import shared.common.core.base.lib.util.log.ErrorLog

public class AlertWork(
    context: Context,
    workerParams: WorkerParameters
) : BaseWorker(context, workerParams) {
    /**
     * Kept as a field so the preference lookups inside `requestAlert` can use it.
     */
    val appContext = context
    /**
     * Resolved from the app container when the worker is constructed and cast to
     * `WeatherRepository`.
     */
    val alertRepository : WeatherRepository =
        App.getInstance().container.c().a(WeatherRepository::class, null, null) as WeatherRepository

    private fun requestAlert() {
        // The device location is looked up only when no key is stored in preferences.
        val countryCode = Preferences.locationKey(appContext)
        var position: String? = countryCode
        if (countryCode == null) {
            // Any exception during the position lookup is swallowed, so the code falls through to
            // the saved-key fallback.
            try {
                runBlocking {
                    // With no location fix, `runBlocking` ends early and `position` stays null.
                    val location: Location = LocationProvider.instance.getLocation(true) ?: return@runBlocking
                    val result = alertRepository.getLocationByPosition(location.latitude, location.longitude, false, true, true)
                    if (isSuccessful(result)) position = (result.data as LocationInfo?)?.key
                }
            } catch (ignore: Exception) {
            }
        }
        if (position == null) position = Preferences.savedLocationKey(appContext)
        // Copied to a `val` so the launched coroutines capture a stable, smart-cast non-null key.
        val loc = position
        if (loc != null ) {
            runBlocking {
                // Shared by both launches and set only when the matching request succeeds.
                var totalAlerts: LocationInfo? = null
                var totalAlerts2: List<*>? = null

                // Runs once both requests have delivered usable results
                fun checkResults() {
                    val alerts = totalAlerts2
                    // Passes only for the request that finishes while the other's value is already
                    // set. A failed request, or an empty or null alert list, means nothing is
                    // launched.
                    if (!alerts.isNullOrEmpty() && totalAlerts != null) {
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    }
                }

                // `withContext` waits for both child launches to finish, so `runBlocking` returns
                // only after both requests end.
                withContext(Dispatchers.IO) {
                    launch {
                        val result = alertRepository.getLocationByKey(loc, false, true, true)
                        if (isSuccessful(result)) {
                            totalAlerts = result.data as LocationInfo?

                            checkResults()
                        }
                    }

                    launch {
                        val result = alertRepository.getAlerts(loc, false, true, true)
                        if (isSuccessful(result)) {
                            totalAlerts2 = result.data as List<*>?
                            checkResults()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns success on every path, including after an exception or `OutOfMemoryError`.
     */
    override fun doWork(): Result {
        val crashLytics = f.k.d.u.a.a
        try {
            requestAlert()
        } catch (e: Exception) {
            try {
                f.k.b.e.a.n(crashLytics).b(e)
            } catch (ignore: Exception) {
                ErrorLog.record(ignore)
            } catch (ignore: OutOfMemoryError) {
                System.gc()
                ErrorLog.record(ignore)
            }
        } catch (e: OutOfMemoryError) {
            // Runs garbage collection before attempting to report the error.
            System.gc()
            try {
                f.k.b.e.a.n(crashLytics).b(e)
            } catch (ignore: Exception) {
                ErrorLog.record(ignore)
            } catch (ignore: OutOfMemoryError) {
                System.gc()
                ErrorLog.record(ignore)
            }
        }
        return Result.Success()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

}
