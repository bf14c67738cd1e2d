/*
 * Shows a settings screen whose rows mirror values kept in Prefs: six switches, two theme rows,
 * eight single-choice dialogs and a row that shows or removes a LocationsFragment dialog. initView
 * reads Prefs to set the starting state of every control, then registers this activity as the one
 * click and checked-change listener, so onClick and onCheckedChanged route all input by matching
 * the event's view against binding fields. A switch change writes Prefs first and then posts a
 * numbered BusEvent, sometimes after a ThemeUtils or NotificationService refresh. A theme row sets
 * the ThemeManager mode and recreates the activity. recreatePending carries that into the saved
 * Bundle, so the next initView can resume a PendingActions entry.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding

import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.ads.AdManager
import com.jaldafen.channel.forecast.live.weather.base.App
import com.jaldafen.channel.forecast.live.weather.common.ActivityHost
import com.jaldafen.channel.forecast.live.weather.common.ThemeManager
import com.jaldafen.channel.forecast.live.weather.databinding.ActivitySettingsBinding
import com.jaldafen.channel.forecast.live.weather.service.NotificationService
import com.jaldafen.channel.forecast.live.weather.ui.fragment.LocationsFragment
import com.jaldafen.channel.forecast.live.weather.util.ThemeUtils
import com.jaldafen.channel.forecast.live.weather.util.helper.PermissionHelper
import com.jaldafen.channel.forecast.live.weather.view.AndTextView
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout
import com.jaldafen.channel.forecast.live.weather.viewmodel.SettingsErrorAction
import com.jaldafen.channel.forecast.live.weather.viewmodel.SettingsLoadAction
import com.jaldafen.channel.forecast.live.weather.viewmodel.SettingsViewModel

import com.support.app.core.lib.state.PendingActions

import lib.app.base.core.event.BusEvent
import lib.app.base.core.event.EventBus
import lib.app.base.core.support.BaseActivity
import lib.app.base.core.support.Prefs
import lib.view.click

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both listener interfaces itself, so one instance serves every row and switch. Each
 * handler needs binding to be the ActivitySettingsBinding built by createBinding.
 */
class SettingsActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    ActivityHost {
    /**
     * Decoded again on every read; the result is not cached.
     */
    override val pageId: String
        get() = StringDecoder.decode("")

    override val pageName: String
        get() = StringDecoder.decode("")

    /**
     * Resolved lazily through Koin and scoped to this activity's ViewModel store, so the same
     * SettingsViewModel outlives recreate().
     */
    val viewModel by viewModel<SettingsViewModel>()
    /**
     * Set to true only just before recreate() in the theme branches. The new instance starts at
     * false, so the flag reaches it only through the Bundle written in onSaveInstanceState.
     */
    var recreatePending = false

    /**
     * Kept as a Lazy object rather than a delegate, so onClick calls .value. The fragment is built
     * once per activity instance and reused each time it is shown. Listeners are attached before
     * the first show. If the fragment's adapter is null at this point, only the fragment-level
     * selectedListener gets set.
     */
    private val dialogFragmentLazy = lazy {
        val fragment = LocationsFragment()
        fragment.dismissListener = LocationsDismissListener(fragment)
        val listener = LocationSelectedListener(this, fragment)
        fragment.selectedListener = listener
        fragment.adapter?.selectedListener = listener
        fragment
    }
    /**
     * The preselected index comes from Prefs only when the dialog is first built. Later taps show
     * the same AlertDialog instance. The other choice dialogs follow the same pattern, each with
     * its own array, title and listener class.
     */
    private val firstChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        ).setTitle(R.string.mz).setSingleChoiceItems(
            R.array.f, Prefs.firstChoiceIndex(), FirstChoiceListener(this)
        ).create()
    }

    /**
     * Same lazy single-instance pattern, with secondChoiceIndex as the starting selection.
     */
    private val secondChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        ).setTitle(R.string.o3)
            .setSingleChoiceItems(R.array.j, Prefs.secondChoiceIndex(), SecondChoiceListener(this)).create()
    }

    /**
     * Built on first tap of thirdChoiceRow; the starting index is read from Prefs once.
     */
    private val thirdChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        )
            .setTitle(R.string.k1)
            .setSingleChoiceItems(R.array.e, Prefs.thirdChoiceIndex(), ThirdChoiceListener(this))
            .create()
    }
    /**
     * Built on first tap of fourthChoiceRow and kept for the activity's lifetime.
     */
    private val fourthChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        )
            .setTitle(R.string.nq)
            .setSingleChoiceItems(R.array.i, Prefs.fourthChoiceIndex(), FourthChoiceListener(this))
            .create()
    }
    /**
     * Built on first tap of fifthChoiceRow; FifthChoiceListener receives this activity.
     */
    private val fifthChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        )
            .setTitle(R.string.jy)
            .setSingleChoiceItems(R.array.d, Prefs.fifthChoiceIndex(), FifthChoiceListener(this))
            .create()
    }

    /**
     * Built on first tap of sixthChoiceRow with sixthChoiceIndex preselected.
     */
    private val sixthChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        )
            .setTitle(R.string.n3)
            .setSingleChoiceItems(R.array.g, Prefs.sixthChoiceIndex(), SixthChoiceListener(this))
            .create()
    }
    /**
     * Built on first tap of seventhChoiceRow with seventhChoiceIndex preselected.
     */
    private val seventhChoiceDialog by lazy {
        AlertDialog.Builder(this, R.style.fy)
            .setTitle(R.string.cg)
            .setSingleChoiceItems(R.array.b, Prefs.seventhChoiceIndex(), SeventhChoiceListener(this))
            .create()
    }

    /**
     * Built on first tap of eighthChoiceRow. bindTexts shows this index plus one next to the row.
     */
    private val eighthChoiceDialog by lazy {
        AlertDialog.Builder(
            this, R.style.fy
        )
            .setTitle(R.string.cf)
            .setSingleChoiceItems(R.array.a, Prefs.eighthChoiceIndex(), EighthChoiceListener(this))
            .create()
    }

    // Inflates the layout and binds every view; a missing view fails with its resource name.
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false, so the root's layout params are not
        // resolved against any container here.
        val view = layoutInflater.inflate(R.layout.ad, null, false)
        // Always holds the id of the lookup about to run. When a lookup returns null and leaves
        // the block, it names that view. For example, if R.id.ft is absent, missingId is already
        // R.id.ft when control reaches the throw.
        var missingId = R.id.c_
        // return@run leaves only this lambda. Because run is inline, the return at the end of the
        // block leaves createBinding itself, so the code after the block runs only on a failed
        // lookup.
        run {
            val imageC = view.findViewById<ImageView>(R.id.c_) ?: return@run
            missingId = R.id.dn
            val switchDn = view.findViewById<SwitchCompat>(R.id.dn) ?: return@run
            missingId = R.id.f4
            val frameF4 = view.findViewById<XFrameLayout>(R.id.f4) ?: return@run
            missingId = R.id.ft
            val switchFt = view.findViewById<SwitchCompat>(R.id.ft) ?: return@run
            missingId = R.id.h_
            val imageH = view.findViewById<ImageView>(R.id.h_) ?: return@run
            missingId = R.id.he
            val imageHe = view.findViewById<ImageView>(R.id.he) ?: return@run
            missingId = R.id.j6
            val layoutJ6 = view.findViewById<LinearLayout>(R.id.j6) ?: return@run
            missingId = R.id.j7
            val layoutJ7 = view.findViewById<LinearLayout>(R.id.j7) ?: return@run
            missingId = R.id.j8
            val layoutJ8 = view.findViewById<LinearLayout>(R.id.j8) ?: return@run
            missingId = R.id.j_
            val layoutJ = view.findViewById<LinearLayout>(R.id.j_) ?: return@run
            missingId = R.id.jc
            val layoutJc = view.findViewById<LinearLayout>(R.id.jc) ?: return@run
            missingId = R.id.je
            val layoutJe = view.findViewById<LinearLayout>(R.id.je) ?: return@run
            missingId = R.id.ji
            val layoutJi = view.findViewById<LinearLayout>(R.id.ji) ?: return@run
            missingId = R.id.jj
            val layoutJj = view.findViewById<LinearLayout>(R.id.jj) ?: return@run
            missingId = R.id.jl
            val layoutJl = view.findViewById<LinearLayout>(R.id.jl) ?: return@run
            missingId = R.id.jq
            val layoutJq = view.findViewById<LinearLayout>(R.id.jq) ?: return@run
            missingId = R.id.jr
            val layoutJr = view.findViewById<LinearLayout>(R.id.jr) ?: return@run
            missingId = R.id.jt
            val layoutJt = view.findViewById<LinearLayout>(R.id.jt) ?: return@run
            missingId = R.id.jw
            val layoutJw = view.findViewById<LinearLayout>(R.id.jw) ?: return@run
            missingId = R.id.jy
            val layoutJy = view.findViewById<LinearLayout>(R.id.jy) ?: return@run
            missingId = R.id.jz
            val layoutJz = view.findViewById<LinearLayout>(R.id.jz) ?: return@run
            missingId = R.id.k1
            val layoutK1 = view.findViewById<LinearLayout>(R.id.k1) ?: return@run
            missingId = R.id.me
            val navigationBar = view.findViewById<NavigationBarView>(R.id.me) ?: return@run
            missingId = R.id.mq
            val switchMq = view.findViewById<SwitchCompat>(R.id.mq) ?: return@run
            missingId = R.id.o3
            val layoutO3 = view.findViewById<RelativeLayout>(R.id.o3) ?: return@run
            missingId = R.id.o4
            val layoutO4 = view.findViewById<RelativeLayout>(R.id.o4) ?: return@run
            // The root is cast without updating missingId, so a root of another type throws
            // ClassCastException, not the NullPointerException below.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.oq
            val scrollView = view.findViewById<NestedScrollView>(R.id.oq) ?: return@run
            missingId = R.id.pj
            val switchPj = view.findViewById<SwitchCompat>(R.id.pj) ?: return@run
            missingId = R.id.q_
            val statusBar = view.findViewById<StatusBarView>(R.id.q_) ?: return@run
            missingId = R.id.rh
            val toolbar = view.findViewById<Toolbar>(R.id.rh) ?: return@run
            missingId = R.id.sh
            val textSh = view.findViewById<AndTextView>(R.id.sh) ?: return@run
            missingId = R.id.sk
            val textSk = view.findViewById<AndTextView>(R.id.sk) ?: return@run
            missingId = R.id.sq
            val textSq = view.findViewById<AndTextView>(R.id.sq) ?: return@run
            missingId = R.id.tz
            val textTz = view.findViewById<AndTextView>(R.id.tz) ?: return@run
            missingId = R.id.u1
            val textU1 = view.findViewById<AndTextView>(R.id.u1) ?: return@run
            missingId = R.id.v6
            val textV6 = view.findViewById<AndTextView>(R.id.v6) ?: return@run
            missingId = R.id.v8
            val textV8 = view.findViewById<AndTextView>(R.id.v8) ?: return@run
            missingId = R.id.vw
            val textVw = view.findViewById<AndTextView>(R.id.vw) ?: return@run
            missingId = R.id.wp
            val textWp = view.findViewById<AndTextView>(R.id.wp) ?: return@run
            missingId = R.id.xe
            val switchXe = view.findViewById<SwitchCompat>(R.id.xe) ?: return@run
            missingId = R.id.xg
            val switchXg = view.findViewById<SwitchCompat>(R.id.xg) ?: return@run
            // rootLayout is passed twice: once as the binding's root and once as a named field.
            return ActivitySettingsBinding(
                rootLayout,
                imageC, switchDn, frameF4, switchFt, imageH,
                imageHe, layoutJ6, layoutJ7, layoutJ8,
                layoutJ, layoutJc, layoutJe, layoutJi,
                layoutJj, layoutJl, layoutJq, layoutJr,
                layoutJt, layoutJw, layoutJy, layoutJz,
                layoutK1, navigationBar, switchMq, layoutO3,
                layoutO4, rootLayout, scrollView, switchPj,
                statusBar, toolbar, textSh, textSk, textSq,
                textTz, textU1, textV6, textV8, textVw,
                textWp, switchXe, switchXg
            )
        }
        // getResourceName returns the full "package:type/entry" name of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup in the run block returned null.
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    /**
     * Order matters here. Switch states are set from Prefs before setOnCheckedChangeListener is
     * attached, so the initial values do not fire onCheckedChanged or post events. Observers and
     * click listeners are attached only after that.
     */
    override fun initView(bundle: Bundle?) {
        (binding as ActivitySettingsBinding).toolbar.run {
            title = ""
            setSupportActionBar(this)
        }
        // setSupportActionBar normally leaves an action bar in place. If none exists, the separate
        // backButton is shown instead. Both paths end in onBackPressed.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (binding as ActivitySettingsBinding).toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        } else {
            (binding as ActivitySettingsBinding).backButton.visibility = View.VISIBLE
            (binding as ActivitySettingsBinding).backButton.click {
                onBackPressed()
            }
        }
        // Only mode 1 shows firstThemeCheck. Any other value, including 2 or an unknown mode,
        // shows secondThemeCheck.
        if (Prefs.themeMode() == 1) {
            (binding as ActivitySettingsBinding).firstThemeCheck.visibility = View.VISIBLE
            (binding as ActivitySettingsBinding).secondThemeCheck.visibility = View.GONE
        } else {
            (binding as ActivitySettingsBinding).firstThemeCheck.visibility = View.GONE
            (binding as ActivitySettingsBinding).secondThemeCheck.visibility = View.VISIBLE
        }
        (binding as ActivitySettingsBinding).firstSwitch.isChecked = Prefs.firstSwitchEnabled()
        (binding as ActivitySettingsBinding).secondSwitch.isChecked = Prefs.secondSwitchEnabled()
        (binding as ActivitySettingsBinding).thirdSwitch.isChecked = Prefs.thirdSwitchEnabled()
        (binding as ActivitySettingsBinding).fourthSwitch.isChecked = Prefs.fourthSwitchEnabled()
        (binding as ActivitySettingsBinding).fifthSwitch.isChecked = Prefs.fifthSwitchEnabled()
        (binding as ActivitySettingsBinding).sixthSwitch.isChecked = Prefs.sixthSwitchEnabled()
        // Fills the choice labels before observers are attached, so the first render already shows
        // the stored values.
        bindTexts()
        // Both observers use this activity as their owner, so their lifetime follows this instance
        // and a recreated activity registers its own.
        EventBus.events.observe(this, SettingsEventObserver(this))
        viewModel.state.observe(this, SettingsStateObserver(this))
        (binding as ActivitySettingsBinding).locationsRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).firstThemeRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).secondThemeRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).firstSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).secondSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).thirdSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).fourthSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).fifthSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).sixthSwitchRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).firstSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).secondSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).thirdSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).fourthSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).fifthSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).sixthSwitch.setOnCheckedChangeListener(this)
        (binding as ActivitySettingsBinding).firstChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).secondChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).thirdChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).fourthChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).fifthChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).sixthChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).seventhChoiceRow.setOnClickListener(this)
        (binding as ActivitySettingsBinding).eighthChoiceRow.setOnClickListener(this)
        // Starts the initial load through the shared viewModel. Both actions get a null second
        // argument here.
        viewModel.launch(SettingsLoadAction(viewModel, null), SettingsErrorAction(null))
        StringBuilder().append(StringDecoder.decode(""))
            .append(bundle?.getBoolean(StringDecoder.decode("")))
            .toString()
        // bundle is null on a fresh start, so the safe call yields null and the check fails. The
        // resume runs only when a saved true was restored.
        if (bundle?.getBoolean(StringDecoder.decode("")) == true) {
            PendingActions.resume(StringDecoder.decode(""))
        }
        // Requested after all views and listeners are set up.
        AdManager.load(StringDecoder.decode(""))
    }

    /**
     * super runs first so the framework's view state is saved before the flag. The flag is written
     * only when recreatePending is true and neither PendingActions key is present. Otherwise no
     * entry is saved and initView's check stays false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (recreatePending && !PendingActions.contains(StringDecoder.decode("")) && !PendingActions.contains(
                StringDecoder.decode("")
            )
        ) {
            outState.putBoolean(StringDecoder.decode(""), recreatePending)
        }
        StringBuilder().append(StringDecoder.decode("")).append(recreatePending).toString()
    }

    /**
     * Only passes the restored Bundle to super. The flag itself is read in initView, which
     * receives the same Bundle.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        StringBuilder().append(StringDecoder.decode(""))
            .append(bundle.getBoolean(StringDecoder.decode("")))
            .toString()
    }

    /**
     * Rewrites all eight labels from Prefs on each call. The second and fourth labels take this
     * activity as a Context. The eighth shows a 1-based number: stored index 0 appears as "1".
     */
    fun bindTexts() {
        (binding as ActivitySettingsBinding).firstChoiceText.text = Prefs.firstChoiceText()
        (binding as ActivitySettingsBinding).secondChoiceText.text = Prefs.secondChoiceText(this)
        (binding as ActivitySettingsBinding).thirdChoiceText.text = Prefs.thirdChoiceText()
        (binding as ActivitySettingsBinding).fourthChoiceText.text = Prefs.fourthChoiceText(this)
        (binding as ActivitySettingsBinding).fifthChoiceText.text = Prefs.fifthChoiceText()
        (binding as ActivitySettingsBinding).sixthChoiceText.text = Prefs.sixthChoiceText()
        (binding as ActivitySettingsBinding).seventhChoiceText.text = Prefs.seventhChoiceText()
        (binding as ActivitySettingsBinding).eighthChoiceText.text = (Prefs.eighthChoiceIndex() + 1).toString()
    }

    /**
     * The when branches are compared with View.equals, which View does not override, so a branch
     * matches only the exact bound instance. A view that matches no branch is ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            (binding as ActivitySettingsBinding).locationsRow -> {
                (supportFragmentManager.findFragmentByTag(StringDecoder.decode("")))?.also {
                    supportFragmentManager.commit {
                        remove(it)
                    }
                } ?: run {
                    dialogFragmentLazy.value.show(supportFragmentManager, StringDecoder.decode(""))
                }
            }
            (binding as ActivitySettingsBinding).firstThemeRow -> {
                // recreatePending must be set before recreate(), because onSaveInstanceState runs
                // during recreation and reads it.
                ThemeManager.setMode(1)
                recreatePending = true
                recreate()
            }
            (binding as ActivitySettingsBinding).secondThemeRow -> {
                // Same sequence as the first theme row, with mode 2.
                ThemeManager.setMode(2)
                recreatePending = true
                recreate()
            }
            (binding as ActivitySettingsBinding).firstSwitchRow -> (binding as ActivitySettingsBinding).firstSwitch.isChecked =
                !(binding as ActivitySettingsBinding).firstSwitch.isChecked
            (binding as ActivitySettingsBinding).secondSwitchRow -> (binding as ActivitySettingsBinding).secondSwitch.isChecked =
                !(binding as ActivitySettingsBinding).secondSwitch.isChecked
            (binding as ActivitySettingsBinding).thirdSwitchRow -> (binding as ActivitySettingsBinding).thirdSwitch.isChecked =
                !(binding as ActivitySettingsBinding).thirdSwitch.isChecked
            (binding as ActivitySettingsBinding).fourthSwitchRow -> (binding as ActivitySettingsBinding).fourthSwitch.isChecked =
                !(binding as ActivitySettingsBinding).fourthSwitch.isChecked
            (binding as ActivitySettingsBinding).fifthSwitchRow -> (binding as ActivitySettingsBinding).fifthSwitch.isChecked =
                !(binding as ActivitySettingsBinding).fifthSwitch.isChecked
            (binding as ActivitySettingsBinding).sixthSwitchRow -> (binding as ActivitySettingsBinding).sixthSwitch.isChecked =
                !(binding as ActivitySettingsBinding).sixthSwitch.isChecked
            (binding as ActivitySettingsBinding).firstChoiceRow -> firstChoiceDialog.show()
            (binding as ActivitySettingsBinding).secondChoiceRow -> secondChoiceDialog.show()
            (binding as ActivitySettingsBinding).thirdChoiceRow -> thirdChoiceDialog.show()
            (binding as ActivitySettingsBinding).fourthChoiceRow -> fourthChoiceDialog.show()
            (binding as ActivitySettingsBinding).fifthChoiceRow -> fifthChoiceDialog.show()
            (binding as ActivitySettingsBinding).sixthChoiceRow -> sixthChoiceDialog.show()
            (binding as ActivitySettingsBinding).seventhChoiceRow -> seventhChoiceDialog.show()
            (binding as ActivitySettingsBinding).eighthChoiceRow -> eighthChoiceDialog.show()
        }
    }

    /**
     * Each branch persists the new value before any refresh or event, so receivers that read Prefs
     * see the updated state. Branches post different event codes, and the sixth posts none.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button) {
            (binding as ActivitySettingsBinding).firstSwitch -> {
                // After saving, the application context is refreshed through ThemeUtils, then
                // event 17 is posted.
                Prefs.setFirstSwitchEnabled(isChecked)
                ThemeUtils.refresh(App.context())
                EventBus.post(BusEvent(17))
            }
            (binding as ActivitySettingsBinding).secondSwitch -> {
                // Unlike the other switches, this one sets the in-memory field and writes it under
                // secondSwitchKey directly. It then reads the value back through
                // secondSwitchEnabled to choose between enable and disable.
                Prefs.secondSwitchValue = isChecked
                Prefs.editor().putBoolean(Prefs.secondSwitchKey, Prefs.secondSwitchValue).apply()
                if (Prefs.secondSwitchEnabled()) {
                    PermissionHelper.enable(this)
                } else {
                    PermissionHelper.disable(this)
                }
                EventBus.post(BusEvent(17))
            }
            (binding as ActivitySettingsBinding).thirdSwitch -> {
                // Posts code 8 instead of 17.
                Prefs.setThirdSwitchEnabled(isChecked)
                EventBus.post(BusEvent(8))
            }
            (binding as ActivitySettingsBinding).fourthSwitch -> {
                // Only saves the value and posts 17.
                Prefs.setFourthSwitchEnabled(isChecked)
                EventBus.post(BusEvent(17))
            }
            (binding as ActivitySettingsBinding).fifthSwitch -> {
                // Saves, refreshes ThemeUtils, updates NotificationService with the application
                // context, then posts 7.
                Prefs.setFifthSwitchEnabled(isChecked)
                ThemeUtils.refresh(App.context())
                NotificationService.update(App.context())
                EventBus.post(BusEvent(7))
            }
            (binding as ActivitySettingsBinding).sixthSwitch -> {
                // Written the same direct way as the second switch. This branch only refreshes
                // ThemeUtils and posts no BusEvent.
                Prefs.sixthSwitchValue = isChecked
                Prefs.editor().putBoolean(Prefs.sixthSwitchKey, Prefs.sixthSwitchValue).apply()
                ThemeUtils.refresh(App.context())
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The Intent carries no extras or flags, so initView starts with a null Bundle and
            // takes the fresh-start path.
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

}
