/*
 * Hosts DailyBriefingDialog in an activity that has no title bar and does not close on outside
 * touches. onCreate copies four parcelable extras from the launching intent into the dialog's
 * arguments: location, weather, alert list and daily briefing. It then commits the dialog through
 * AttachBriefingFragment. If any extra is missing the activity finishes. Any throwable during
 * setup is reported to Crashlytics, or to AdManager if that report fails, and the activity then
 * finishes. initView stays empty because all the work happens in onCreate.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.databinding.DailyBriefingBinding
import com.jaldafen.channel.forecast.live.weather.ui.dialog.DailyBriefingDialog
import com.jaldafen.channel.forecast.live.weather.util.AdManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import weather.core.shared.module.base.BaseActivity
import weather.core.shared.module.data.alert.model.AlertDetail
import weather.core.shared.module.data.forecast.briefing.DailyBriefing
import weather.core.shared.module.data.forecast.location.DailyBriefingLocation
import weather.core.shared.module.data.forecast.model.WeatherInfo
import weather.ext.commitTransaction

class DailyBriefingActivity : BaseActivity() {

    override fun createBinding(): ViewBinding {
        val inflate1 = DailyBriefingBinding.inflate(layoutInflater)
        return inflate1
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Window features must be requested before content is added, so both window settings come
     * before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)
        super.onCreate(savedInstanceState)
        try {
            val scBind = DailyBriefingDialog()
            val allDaysDialog = Bundle().apply {
                val location =
                    intent?.getParcelableExtra<DailyBriefingLocation>(EXTRA_LOCATION)
                val weather =
                    intent?.getParcelableExtra<WeatherInfo>(EXTRA_WEATHER)
                val alerts =
                    intent?.getParcelableArrayListExtra<AlertDetail>(EXTRA_ALERTS)
                val daily =
                    intent?.getParcelableExtra<DailyBriefing>(EXTRA_DAILY)


                // 若无法获得有效数据，直接结束
                if (location == null || weather == null || alerts == null || daily == null) {
                    finish()
                    return
                }
                putParcelable(EXTRA_LOCATION, location)
                putParcelable(EXTRA_WEATHER, weather)
                putParcelableArrayList(EXTRA_ALERTS, alerts)
                putParcelable(EXTRA_DAILY, daily)

            }
            scBind.arguments = allDaysDialog
            supportFragmentManager.commitTransaction(true, AttachBriefingFragment(scBind))
        } catch (th: Throwable) {
            // Reporting is wrapped so a failing Crashlytics call does not escape onCreate; an
            // OutOfMemoryError there triggers a System.gc() request before AdManager logs it, and
            // finish() follows in every handled case.
            try {
                Firebase.crashlytics.recordException(th)
            } catch (e: Exception) {
                AdManager.logException(e)
            } catch (e: OutOfMemoryError) {
                System.gc()
                AdManager.logException(e)
            }
            finish()
        }
    }

    /**
     * The same keys name both the intent extras read in onCreate and the entries placed in the
     * dialog's argument Bundle.
     */
    companion object {
        @JvmField
        val EXTRA_LOCATION = StringDecoder.decode("")

        @JvmField
        val EXTRA_WEATHER = StringDecoder.decode("")

        @JvmField
        val EXTRA_ALERTS = StringDecoder.decode("")

        @JvmField
        val EXTRA_DAILY = StringDecoder.decode("")
    }
}
