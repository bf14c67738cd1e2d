/*
 * Runs the screen for editing saved locations: a vertical list whose rows can be dragged to
 * reorder, buttons that select all, clear, add and delete through LocationsViewModel, and a switch
 * bound to AppSettings. initView builds the list and creates the ItemTouchHelper, so it must run
 * before any onStartDrag call. The view model's locations and edit state, and the shared AdEvents
 * channel, are observed with this activity as lifecycle owner, and then load() starts the data
 * flow. On finish, an AdEvent(3) is posted to the shared channel if the view model reports changes
 * or the option setting now differs from its value when the activity was constructed.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.weather.forecast.core.shared.main.StringDecoder
import app.weather.forecast.core.shared.main.analytics.AdManager
import app.weather.forecast.core.shared.main.databinding.EditLocationsBinding
import app.weather.forecast.core.shared.main.host.ActivityHost
import app.weather.forecast.core.shared.main.ui.adapter.LocationsAdapter
import app.weather.forecast.core.shared.main.ui.dialog.LocationsFragment
import app.weather.forecast.core.shared.main.ui.listener.AdapterClickListener
import app.weather.forecast.core.shared.main.ui.listener.BackClickListener
import app.weather.forecast.core.shared.main.ui.listener.CheckedChangeListener
import app.weather.forecast.core.shared.main.ui.listener.EditStateObserver
import app.weather.forecast.core.shared.main.ui.listener.EventsObserver
import app.weather.forecast.core.shared.main.ui.listener.FragmentCallbacks
import app.weather.forecast.core.shared.main.ui.listener.FragmentListener
import app.weather.forecast.core.shared.main.ui.listener.LocationsObserver
import app.weather.forecast.core.shared.main.ui.listener.NavigationClickListener
import app.weather.forecast.core.shared.main.viewmodel.LocationsViewModel

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import common.view.click.onSingleClick
import common.weather.app.core.event.AdEvent
import common.weather.app.core.event.AdEvents
import common.weather.app.core.ui.AppSettings
import common.weather.app.core.ui.BaseActivity
import common.weather.app.core.ui.drag.ItemDragListener
import common.weather.app.core.ui.drag.ItemTouchCallback

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditLocationsActivity : BaseActivity(), ItemDragListener,
    ActivityHost {
    companion object {
        const val defaultId = 0
    }

    val viewModel: LocationsViewModel by viewModel()
    private var hasChanges = false
    /**
     * Snapshot of the option taken when this instance is constructed; finish compares the current
     * setting against it to tell whether the switch changed it during this screen.
     */
    private var initialSetting = AppSettings.instance.isOptionEnabled()
    /**
     * Lazy so initView and finish share one observer instance, which lets finish remove exactly
     * the observer that was registered.
     */
    private val storeLazy = lazy { EventsObserver<AdEvent>(this) }
    private val locationsFragment by lazy {
        LocationsFragment().also { fragment ->
            fragment.viewModel = viewModel.locations.value
            fragment.callbacks = FragmentCallbacks(fragment)
            val fragmentListener = FragmentListener(
                activity = this,
                fragment = fragment
            ).also {
                fragment.listener = it
            }

            val youTubeThumbnailLoader = fragment.loader
            if (youTubeThumbnailLoader != null) {
                youTubeThumbnailLoader.listener = fragmentListener
            }
        }
    }
    /**
     * Assigned in initView; calling onStartDrag before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun createBinding(): ViewBinding {
        val inflate = EditLocationsBinding.inflate(layoutInflater)
        return inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Toolbar setup failures are reported instead of crashing the screen
        try {
            (getBinding() as EditLocationsBinding).toolbar.title = ""
            setSupportActionBar((getBinding() as EditLocationsBinding).toolbar)
            // Without an action bar there is no toolbar navigation button, so the layout's own
            // back icon is shown and wired instead.
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                (getBinding() as EditLocationsBinding).toolbar.setNavigationOnClickListener(NavigationClickListener(this))
            } else {
                (getBinding() as EditLocationsBinding).backIcon.visibility = View.VISIBLE
                (getBinding() as EditLocationsBinding).backIcon.onSingleClick(action = BackClickListener(this))
            }
        } catch (e: Exception) {
            // Reporting can fail too; that failure goes to AdManager.logError, so nothing escapes
            // the catch block.
            try {
                Firebase.crashlytics.recordException(e)
            } catch (e2: Exception) {
                AdManager.logError(e2)
            } catch (e2: OutOfMemoryError) {
                // After an OutOfMemoryError a collection is requested before logging, so the log
                // call has memory to work with.
                System.gc()
                AdManager.logError(e2)
            }
        } catch (e: OutOfMemoryError) {
            try {
                Firebase.crashlytics.recordException(e)
            } catch (e2: Exception) {
                AdManager.logError(e2)
            } catch (e2: OutOfMemoryError) {
                System.gc()
                AdManager.logError(e2)
            }
        }

        (getBinding() as EditLocationsBinding).recyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        val locationsAdapter = LocationsAdapter(this, this)
        (getBinding() as EditLocationsBinding).recyclerView.adapter = locationsAdapter
        locationsAdapter.clickListener = AdapterClickListener(this)
        // ItemTouchCallback wraps the adapter so drag moves act on its rows; attaching ties the
        // helper to this list so onStartDrag can start drags on its view holders.
        itemTouchHelper = ItemTouchHelper(ItemTouchCallback(locationsAdapter))
        itemTouchHelper.attachToRecyclerView((getBinding() as EditLocationsBinding).recyclerView)
        (getBinding() as EditLocationsBinding).firstActionLayout.onSingleClick {
            hasChanges = viewModel.selectAll()
        }
        (getBinding() as EditLocationsBinding).secondActionLayout.onSingleClick {
            hasChanges = viewModel.clearSelection()
        }
        (getBinding() as EditLocationsBinding).settingSwitch.setOnCheckedChangeListener(
            CheckedChangeListener(this))
        (getBinding() as EditLocationsBinding).floatingButton.onSingleClick {
            hasChanges = viewModel.addLocation()
        }
        (getBinding() as EditLocationsBinding).actionIcon.onSingleClick {
            hasChanges = viewModel.deleteSelected()
        }

        // All three observers are bound to this activity's lifecycle, so LiveData drops them when
        // it is destroyed.
        viewModel.locations.observe(this, LocationsObserver(this))
        AdEvents.channel.observe(this, storeLazy.value)
        viewModel.editState.observe(this, EditStateObserver(this))

        (getBinding() as EditLocationsBinding).settingSwitch.isChecked = AppSettings.instance.isOptionEnabled()
        viewModel.load()
        AdManager.logEvent(StringDecoder.decode(""))
    }

    override fun screenName(): String {
        return StringDecoder.decode("")
    }

    override fun trackingName(): String {
        return StringDecoder.decode("")
    }

    /**
     * Called when a row requests a drag, for example from a handle touch, so the drag begins
     * without waiting for a long press.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun finish() {
        super.finish()
        // The event goes out only when something changed; this activity's own observer is removed
        // first so it does not receive the event it is sending.
        if (viewModel.changed || initialSetting != AppSettings.instance.isOptionEnabled()) {
            AdEvents.channel.removeObserver(storeLazy.value)
            AdEvents.channel.postValue(AdEvent(3))
        }
    }
}
