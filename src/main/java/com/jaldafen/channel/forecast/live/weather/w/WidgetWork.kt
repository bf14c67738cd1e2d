/*
 * Runs as a WorkManager job that refreshes home-screen widget data for a location. doWork reads
 * widget indexes and a mode from the input data, resolves the location key through WidgetPrefs,
 * and then refreshes only the location record, the full weather set, or both. A full refresh
 * either geocodes the device position or uses a stored key. It then fetches summary, hourly, daily
 * and location data in parallel and hands them to WidgetPrefs on the main thread once all four
 * have arrived. A companion map of last fetch times, held in memory for the life of the process,
 * throttles mode 3.
 */
package com.jaldafen.channel.forecast.live.weather.w

import android.content.Context
import android.location.Location
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.work.WorkerParameters
import app.format.ArrayFormat
import app.util.network.NetworkUtils
import app.weather.forecast.common.data.model.daily.DailyForecast
import app.weather.forecast.common.data.model.place.LocationInfo
import app.weather.forecast.common.data.model.summary.WeatherSummary
import app.weather.forecast.common.data.repository.WeatherRepository
import app.weather.forecast.common.location.LocationFetcher
import app.weather.forecast.common.prefs.WidgetPrefs
import com.jaldafen.channel.forecast.live.weather.base.App
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lib.text.codec.core.runtime.strings.StringDecoder

class WidgetWork(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {
  companion object {
    val indexesKey = StringDecoder.decode("")
    val modeKey = StringDecoder.decode("")

    /**
     * Maps each location key to the System.currentTimeMillis() of its last complete fetch, and is
     * shared by every instance of this worker.
     */
    val lastFetchTimes = ArrayMap<String, Long>()
  }

  val appContext = context
  var weatherRepository = App.koinApplication().koin.get<WeatherRepository>()

  var locationIndexes: IntArray? = null

  override fun doWork(): Result {
    val keys = inputData.getIntArray(indexesKey)
    // Missing indexes fail the job outright, without a retry.
    return if (keys == null) {
      Result.failure()
    } else {
      locationIndexes = keys
      var locKey = WidgetPrefs.getLocationKey(appContext, keys.toList())
      val mode = inputData.getInt(modeKey, 0)

      StringDecoder.decode("")
          .plus(locationIndexes?.let { ArrayFormat.format(it) })
          .plus(StringDecoder.decode(""))
          .plus(locKey)
          .plus(StringDecoder.decode(""))
          .plus(mode)

      // A null key counts as success, so the job is not retried. In mode 2 the result comes from
      // requestData alone, and unknown modes also succeed. Example for mode 3: a fetch 240000 ms
      // ago is under 600000, so only the location record is refreshed.
      val a = if (locKey == null) true else when (mode) {
        0 -> requestWithKey(locKey)
        1 /* 只更新天气信息 */ -> requestData(locKey)
        2 -> {
          requestWithKey(locKey)
          requestData(locKey)
        }
        3 -> {
          // 是否限制更新频率
          val lastFetch = lastFetchTimes.getOrDefault(locKey, null)
          // refresh the weather when it was never fetched or the last fetch is at least 10 minutes old
          val f = if (lastFetch == null || System.currentTimeMillis() - lastFetch >= 600000L)
                requestData(locKey) else requestWithKey(locKey)
                f
        }
        else -> true
      }

      // A false result from any request path asks WorkManager to retry the job.
      if (a) Result.success() else Result.retry()
    }
  }

  fun requestWithKey(locationKey: String?): Boolean {
    // The decoded sentinel stands for the current device location, whose stored key is looked up
    // instead. The outcome of checkResult is not used, so this returns true whenever a request was
    // made.
    if (locationKey == StringDecoder.decode("")) {
      val key = WidgetPrefs.getCurrentLocationKey(appContext) ?: return false
      runBlocking { checkResult(weatherRepository.getLocation(key, false, false, false)) }
      return true
    }

    runBlocking { checkResult(weatherRepository.getLocation(locationKey!!, false, false, false)) }
    return true
  }

  fun requestData(locationKey: String?): Boolean {
    StringDecoder.decode("")

    if (locationKey == StringDecoder.decode("")) {
      if (!NetworkUtils.isAvailable(applicationContext)) {
        StringDecoder.decode("")
        return false
      }
      // Only the sentinel path needs a position fix, which is why connectivity is checked here
      // before reading one.
      return runBlocking { fetchLocationWeather() }
    } else {
      return requestWeatherData(locationKey)
    }
  }

  private suspend fun fetchLocationWeather(): Boolean {
    val loc: Location? = LocationFetcher.getLocation(true)
    return if (loc == null) {
      val key = WidgetPrefs.getCurrentLocationKey(appContext)
      // Without a fix, this falls back to the last stored key unless that key is empty or made
      // only of digits.
      if (!TextUtils.isEmpty(key) && !TextUtils.isDigitsOnly(key)) {
        requestWeatherData(key)
      } else {
        StringDecoder.decode("")
        false
      }
    } else {
      val result = weatherRepository.getLocationByPosition(loc.latitude, loc.longitude, false, true, true)
      if (checkResult(result)) {
        StringDecoder.decode("")
        val c = result.data

        // The geocoded key is saved before the weather fetch, so later sentinel requests reuse it.
        WidgetPrefs.setCurrentLocationKey(appContext, c?.key)

        //更新完之后继续获取天气数据
        requestWeatherData(c?.key)
      } else {
        StringDecoder.decode("")
        false
      }
    }
  }

  fun requestWeatherData(locationKey: String?): Boolean {
    locationKey ?: return false.also { StringDecoder.decode("") }

    if (isStopped) return false.also { StringDecoder.decode("") }

    if (!NetworkUtils.isAvailable(applicationContext)) return false.also { StringDecoder.decode("") }

    // withContext returns only after all four launched children finish, so runBlocking holds the
    // worker thread until every request is done. The returned true only means the requests were
    // issued, not that they all succeeded.
    runBlocking {
      withContext(Dispatchers.IO) {
        var summary: WeatherSummary? = null
        var hourly: List<*>? = null
        var daily: DailyForecast? = null
        var location: LocationInfo? = null

        // publishes once all four requests have delivered their data
        val onLoaded = {
          if (summary != null && hourly != null && daily != null && location != null) {
            StringDecoder.decode("")
            //记录同步时间
            lastFetchTimes[locationKey] = System.currentTimeMillis()
            publishResults(summary!!, hourly!!, daily!!, location!!)
          }
        }

        // Each child runs onLoaded after storing its result. A child whose checkResult fails
        // leaves its slot null, so nothing is published and no fetch time is recorded.
        launch {
          val result = weatherRepository.getSummary(locationKey, false, false, false)
          if (checkResult(result)) {
            summary = result.data
            onLoaded()
          }
        }

        launch {
          // Requests 24 hourly entries here, and 10 days in the daily call below.
          val result = weatherRepository.getHourlyForecast(24, locationKey, false, false, false)
          if (checkResult(result)) {
            hourly = result.data
            onLoaded()
          }
        }

        launch {
          val result = weatherRepository.getDailyForecast(10, locationKey, false, false, false)
          if (checkResult(result)) {
            daily = result.data
            onLoaded()
          }
        }

        launch {
          val result = weatherRepository.getLocation(locationKey, false, false, false)
          if (checkResult(result)) {
            location = result.data
            onLoaded()
          }
        }
      }
    }
    return true
  }

  private fun publishResults(summary: WeatherSummary, hourly: List<*>, daily: DailyForecast, location: LocationInfo) {
    if (isStopped) {
      StringDecoder.decode("")
      return
    }

    // The widget update is posted to the main thread in GlobalScope and is not awaited, so doWork
    // may return before it runs.
    GlobalScope.launch(Dispatchers.Main) {
      WidgetPrefs.updateWidgets(appContext, location, summary, hourly, daily)
    }
  }

}
