/*
 * Shows the feedback screen: the toolbar becomes the action bar with an up button, and a
 * FeedbackFragment created through FragmentProvider is placed in the layout. Both the up button
 * and one other menu item lead back through onBackPressed.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.viewbinding.ViewBinding

import com.jaldafen.channel.forecast.live.weather.R

import app.weather.forecast.core.shared.main.StringDecoder
import app.weather.forecast.core.shared.main.databinding.FeedbackBinding
import app.weather.forecast.core.shared.main.host.ActivityHost
import app.weather.forecast.core.shared.main.host.FragmentProvider
import app.weather.forecast.core.shared.main.ui.fragment.FeedbackFragment

import common.weather.app.core.ui.BaseActivity

class FeedbackActivity : BaseActivity(), ActivityHost {
    override fun createBinding(): ViewBinding {
        return FeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar((getBinding() as FeedbackBinding).toolbar)
        // setSupportActionBar just above makes supportActionBar non-null here, so the !! does not
        // throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val fragmentManager =
            supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        // replace rather than add, so any fragment already in that container is swapped out
        // instead of stacked.
        fragmentTransaction.replace(R.id.dc,
            FragmentProvider.newFragment(FeedbackFragment::class.java), null)
        fragmentTransaction.commit()
    }

    override fun screenName(): String {
        return StringDecoder.decode("")
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // runCatching is inline, so return true leaves the whole method; an exception from
        // onBackPressed is swallowed and control falls through to the superclass handler.
        runCatching {
            if (menuItem.itemId == android.R.id.home ||
                menuItem.itemId == R.id.fv
            ) {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun trackingName(): String {
        return StringDecoder.decode("")
    }
}
