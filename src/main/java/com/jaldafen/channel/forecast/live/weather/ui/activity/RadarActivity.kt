/*
 * Opens the radar screen by placing a RadarFragment in the layout and passing it the Parcelable
 * that the launching intent carried under extraKey. The extra is copied into a new arguments
 * Bundle under its own key, and an analytics event is logged after the transaction is committed.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.os.Parcelable

import androidx.viewbinding.ViewBinding

import com.jaldafen.channel.forecast.live.weather.R

import app.weather.forecast.core.shared.main.StringDecoder
import app.weather.forecast.core.shared.main.analytics.AdManager
import app.weather.forecast.core.shared.main.databinding.RadarBinding
import app.weather.forecast.core.shared.main.host.ActivityHost
import app.weather.forecast.core.shared.main.ui.fragment.RadarFragment

import common.weather.app.core.ui.BaseActivity

class RadarActivity : BaseActivity(), ActivityHost {
    companion object {
        @JvmField
        val extraKey: String = StringDecoder.decode("")
    }

    override fun createBinding(): ViewBinding {
        return RadarBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentManager =
            supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        val radarFragment = RadarFragment()
        val bundle = Bundle()
        // If the intent lacks the extra, null is stored, so the fragment's arguments hold the key
        // with a null value.
        bundle.putParcelable(
            StringDecoder.decode(""),
            getIntent()?.getParcelableExtra<Parcelable>(
                extraKey
            )
        )
        // Arguments must be set before the transaction is committed, while the fragment is not yet
        // attached.
        radarFragment.arguments = bundle
        fragmentTransaction.replace(
            R.id.f6,
            radarFragment, null
        )
        // commit schedules the transaction, so the fragment is attached after initView returns,
        // not during this call.
        fragmentTransaction.commit()
        AdManager.logEvent(StringDecoder.decode(""))
    }

    override fun screenName(): String {
        return StringDecoder.decode("")
    }

    override fun trackingName(): String {
        return StringDecoder.decode("")
    }
}
