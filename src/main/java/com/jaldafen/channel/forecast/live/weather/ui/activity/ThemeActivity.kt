/*
 * Runs the theme picker screen. H inflates the layout and checks every required view before
 * wrapping them in a ThemeBinding. J then gives the intent's theme name to the view model, sets up
 * either the toolbar's back navigation or a fallback back button, registers ThemeSelectListener on
 * themeList and starts loadThemes. The three intent strings are read lazily through
 * ThemeExtraProvider. onClick handles two layouts: retryLayout hides itself and reloads the
 * themes, while taps on contentLayout do nothing.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.view.AndTextView
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout
import com.google.android.material.tabs.TabLayout
import com.pnikosis.materialishprogress.ProgressWheel
import r.a.a.a.b.b
import r.c.a
import weather.app.core.main.shared.base.StringDecoder
import weather.app.core.main.shared.base.ads.AdManager
import weather.app.core.main.shared.base.databinding.ThemeBinding
import weather.app.core.main.shared.base.host.ActivityHost
import weather.app.core.main.shared.base.ui.listener.ThemeBackListener
import weather.app.core.main.shared.base.ui.listener.ThemeSelectListener
import weather.app.core.main.shared.base.viewmodel.ThemeViewModel

class ThemeActivity : b<ThemeBinding>(), View.OnClickListener, ActivityHost {

    companion object {
        init {
            // decoded once when the class loads; the results are not kept
            StringDecoder.decode("")
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }

    /**
     * Each of these three reads a string extra on first access and falls back to a decoded default
     * when it is missing. The number passed to ThemeExtraProvider is the only difference between
     * them.
     */
    val themeName by lazy(ThemeExtraProvider(1, this))
    val themeId by lazy(ThemeExtraProvider(0, this))
    val themeSource by lazy(ThemeExtraProvider(2, this))

    /**
     * Created without locking on first access (NONE mode), so it is used only from the main
     * thread; ThemeViewModelProvider supplies the instance.
     */
    val viewModel: ThemeViewModel by lazy(LazyThreadSafetyMode.NONE, ThemeViewModelProvider(this, null, null))

    /**
     * This uses the same lookup chain as the search screen. missingId is updated before every
     * find, so a failure names the first absent view; for example, a layout without R.id.qj fails
     * with that tab layout's resource name.
     */
    override fun H(): ThemeBinding {
        val view = layoutInflater.inflate(R.layout.ae, null, false)
        var missingId = R.id.c_
        val backImage = view.findViewById<ImageView>(R.id.c_)
        if (backImage != null) {
            missingId = R.id.f4
            val frameLayout = view.findViewById<XFrameLayout>(R.id.f4)
            if (frameLayout != null) {
                missingId = R.id.i5
                val iconImage = view.findViewById<ImageView>(R.id.i5)
                if (iconImage != null) {
                    missingId = R.id.jk
                    val linearLayout = view.findViewById<LinearLayout>(R.id.jk)
                    if (linearLayout != null) {
                        missingId = R.id.me
                        val navigationBar = view.findViewById<NavigationBarView>(R.id.me)
                        if (navigationBar != null) {
                            missingId = R.id.nj
                            val loadingWheel = view.findViewById<ProgressWheel>(R.id.nj)
                            if (loadingWheel != null) {
                                // If the root is not a ConstraintLayout, this cast throws
                                // ClassCastException. The root is passed to the binding both as
                                // root and as a field.
                                val rootLayout = view as ConstraintLayout
                                missingId = R.id.q_
                                val statusBar = view.findViewById<StatusBarView>(R.id.q_)
                                if (statusBar != null) {
                                    missingId = R.id.qj
                                    val tabLayout = view.findViewById<TabLayout>(R.id.qj)
                                    if (tabLayout != null) {
                                        missingId = R.id.rh
                                        val toolbar = view.findViewById<Toolbar>(R.id.rh)
                                        if (toolbar != null) {
                                            missingId = R.id.u7
                                            val firstText = view.findViewById<AndTextView>(R.id.u7)
                                            if (firstText != null) {
                                                missingId = R.id.u8
                                                val secondText = view.findViewById<AndTextView>(R.id.u8)
                                                if (secondText != null) {
                                                    missingId = R.id.v_
                                                    val thirdText = view.findViewById<AndTextView>(R.id.v_)
                                                    if (thirdText != null) {
                                                        missingId = R.id.wx
                                                        val lineView = view.findViewById<View>(R.id.wx)
                                                        if (lineView != null) {
                                                            missingId = R.id.x1
                                                            val viewPager = view.findViewById<ViewPager2>(R.id.x1)
                                                            if (viewPager != null) {
                                                                return ThemeBinding(rootLayout, backImage, frameLayout,
                                                                    iconImage, linearLayout, navigationBar, loadingWheel,
                                                                    rootLayout, statusBar, tabLayout, toolbar, firstText,
                                                                    secondText, thirdText, lineView, viewPager)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with missingId holding that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    /**
     * themeName is assigned first, so it is already on the view model when loadThemes runs at the
     * end.
     */
    override fun J(savedInstanceState: Bundle?) {
        viewModel.themeName = themeName
        // read for its lazy initialization only; the value is not stored
        themeSource
        I().toolbar.title = ""
        G(I().toolbar)
        // When C() is non-null, the toolbar's navigation click goes to ThemeBackListener;
        // otherwise the separate backButton is shown and calls onBackPressed. C() is evaluated
        // again, and the safe call covers a null result on the second call.
        if (C() != null) {
            C()?.m(true)
            I().toolbar.setNavigationOnClickListener(ThemeBackListener(this))
        } else {
            I().backButton.visibility = View.VISIBLE
            I().backButton.a { onBackPressed() }
        }

        viewModel.themeList.e(
            this,
            ThemeSelectListener(this)
        )

        // Both layouts share this activity as their listener, so onClick tells them apart by
        // comparing views.
        I().contentLayout.setOnClickListener(this)
        I().retryLayout.setOnClickListener(this)

        // This is the initial load; a retry through onClick calls the same method.
        viewModel.loadThemes()
        AdManager.onPageOpened(StringDecoder.decode(""))
    }

    /**
     * v is compared with the bound views by equality, so a null v or any other view matches no
     * branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when(v) {
            I().retryLayout -> {
                I().retryLayout.visibility = View.GONE
                viewModel.loadThemes()
            }
            // Clicks here are consumed with no action. Setting a listener makes the layout
            // clickable, so it takes taps instead of letting them through.
            I().contentLayout -> {

            }
        }
    }

    override fun screenName(): String {
        return StringDecoder.decode("")
    }

    override fun screenTag(): String {
        return StringDecoder.decode("")
    }
}
