/*
 * Builds a reference screen that lists six coloured groups of air-quality ranges in a vertical
 * RecyclerView. H inflates the layout and checks each required view by id, then wraps them in an
 * AqiAboutBinding, or throws with the name of the first view it could not find. J reads its views
 * from I() cast to AqiAboutBinding. It sets up the toolbar or the fallback back button, fills
 * levelGroups through populateLevels, and then hands that list to an AqiLevelAdapter.
 * populateLevels turns six parallel lists of seven bounds into six groups of six entries each,
 * where group k uses bounds k-1 and k of every list. The levelGroups field is the only state these
 * steps share, and it must be filled before the adapter is given it.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.base.ActivityHost
import com.jaldafen.channel.forecast.live.weather.databinding.AqiAboutBinding
import com.jaldafen.channel.forecast.live.weather.manager.AdManager
import com.jaldafen.channel.forecast.live.weather.ui.adapter.AqiLevelAdapter
import com.jaldafen.channel.forecast.live.weather.view.AndTextView
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout
import r.c.a
import java.util.ArrayList
import java.util.Locale

/**
 * H and J are overrides, and nothing in this class calls them, so the order in which they run is
 * set by the caller. J casts I() to AqiAboutBinding every time, so the binding type built in H and
 * the type J expects must stay the same.
 */
class AqiAboutActivity : r.a.a.a.b.b(), ActivityHost {

    // A group of AQI levels shown under one colour
    class AqiLevelGroup(
        var colorRes: Int, // Colour resource ID
        var title: String,
        var subtitle: String,
        var summary: String,
        var items: List<AqiLevel>
    )

    // A single entry inside a group, with its value range text
    class AqiLevel(
        val name: String,
        val label: String,
        val description: String,
        val iconRes: Int // Drawable resource ID
    )

    /**
     * Stays null until populateLevels first runs. Later calls clear and refill this same list
     * instance, so any holder of the reference sees the new contents rather than a new list.
     */
    var levelGroups: MutableList<AqiLevelGroup>? = null

    /**
     * These bounds feed the lists in populateLevels. BREAKPOINT_1 to BREAKPOINT_6 go into
     * bpVeryGood, the BREAKPOINT_1_2 values go into bpModerate, and BREAKPOINT_3_4_50,
     * BREAKPOINT_3_4_150, BREAKPOINT_3_4_200, BREAKPOINT_3_4_300 and BREAKPOINT_3_4_100_DUPE each
     * supply one bound of another list.
     */
    companion object {
        /**
         * Gives the upper bound of the first bpVeryGood range, which runs from 0 to 35. The next
         * range starts at 36.
         */
        private const val BREAKPOINT_1 = 35
        private const val BREAKPOINT_2 = 75
        private const val BREAKPOINT_3 = 115
        private const val BREAKPOINT_4 = 150
        private const val BREAKPOINT_5 = 250
        /**
         * The last bpVeryGood bound, so group 6 shows 251 to 500 for that row.
         */
        private const val BREAKPOINT_6 = 500
        /**
         * Heads every bounds list. Because each lower bound is computed as the previous bound plus
         * one, the first range of every list starts at 0.
         */
        private const val AQI_MIN_VALUE = -1
        private const val BREAKPOINT_1_2_5 = 5
        private const val BREAKPOINT_1_2_10 = 10
        private const val BREAKPOINT_1_2_35 = 35
        private const val BREAKPOINT_1_2_60 = 60
        private const val BREAKPOINT_1_2_90 = 90
        private const val BREAKPOINT_1_2_150 = 150
        private const val BREAKPOINT_3_4_50 = 50
        private const val BREAKPOINT_3_4_150 = 150
        private const val BREAKPOINT_3_4_200 = 200
        /**
         * The second bound of bpHeavilyPolluted, giving that list's first range 0 to 100 and its
         * second range a start of 101.
         */
        private const val BREAKPOINT_3_4_100_DUPE = 100
        private const val BREAKPOINT_3_4_300 = 300
    }

    /**
     * Returns the decoded result of its argument with no other logic. The same decode call also
     * supplies the screen name, the exception prefix in H, the range format pattern and the logged
     * event name.
     */
    override fun screenTag(): String {
        return StringDecoder.decode("")
    }

    /**
     * Inflating with a null parent and attachToRoot false makes inflate return the layout's own
     * root view, which then becomes the binding root.
     */
    override fun H(): ViewBinding {
        // Bind the views by id; a missing view ends in an exception naming its id
        val view = layoutInflater.inflate(R.layout.a4, null, false)
        // id is reassigned just before each lookup, so when a lookup returns null and the nested
        // ifs fall through, id still holds the resource that was missing.
        var id = R.id.c_
        // Each later lookup runs only if this one and every earlier one returned a view. A missing
        // back button therefore stops the chain at once and is the id reported.
        val backButton = view.findViewById<ImageView>(R.id.c_)
        if (backButton != null) {
            id = R.id.f4
            val frameLayout = view.findViewById<XFrameLayout>(R.id.f4)
            if (frameLayout != null) {
                id = R.id.me
                val navigationBar = view.findViewById<NavigationBarView>(R.id.me)
                if (navigationBar != null) {
                    id = R.id.np
                    val recyclerView = view.findViewById<RecyclerView>(R.id.np)
                    if (recyclerView != null) {
                        // This cast runs before the status bar lookup. A root that is not a
                        // ConstraintLayout throws ClassCastException here and never reaches the
                        // NullPointerException built below.
                        val rootLayout = view as ConstraintLayout
                        id = R.id.q_
                        val statusBar = view.findViewById<StatusBarView>(R.id.q_)
                        if (statusBar != null) {
                            id = R.id.rh
                            val toolbar = view.findViewById<Toolbar>(R.id.rh)
                            if (toolbar != null) {
                                id = R.id.si
                                val textView = view.findViewById<AndTextView>(R.id.si)
                                if (textView != null) {
                                    // The root ConstraintLayout fills both the first and the sixth
                                    // constructor argument. The argument order must match the
                                    // AqiAboutBinding constructor, because several of the
                                    // arguments share view types.
                                    return AqiAboutBinding(
                                        rootLayout,
                                        backButton,
                                        frameLayout,
                                        navigationBar,
                                        recyclerView,
                                        rootLayout,
                                        statusBar,
                                        toolbar,
                                        textView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its package:type/entry form for the message.
        val resourceName = view.resources.getResourceName(id)
        // The message is the decoded prefix followed by that resource name. The exception leaves
        // H, so no binding is returned for a layout missing any of the seven looked-up views.
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    /**
     * Setup runs in a fixed order: toolbar, navigation, level data, scroll listener, layout
     * manager, adapter, and finally the logged event. The adapter step depends on the data step
     * having run first.
     */
    override fun J(savedInstanceState: Bundle?) {
        // Toolbar without a title, used as the action bar
        (I() as AqiAboutBinding).toolbar.title = ""
        // setSupportActionBar is called after the empty title is set, so the toolbar already has
        // no title when it becomes the action bar.
        setSupportActionBar((I() as AqiAboutBinding).toolbar)

        // Up navigation from the action bar, else the layout's own back button
        if (supportActionBar != null) {
            // In this branch the toolbar's navigation click goes to a LocationsViewModel built
            // with this activity, and the layout's back button keeps the visibility set in the
            // layout. When there is no action bar, the back button is made visible instead and
            // given a DebouncedClickListener built with this activity.
            supportActionBar?.m(true)
            (I() as AqiAboutBinding).toolbar.setNavigationOnClickListener(
                LocationsViewModel(this)
            )
        } else {
            (I() as AqiAboutBinding).backButton.visibility = View.VISIBLE
            (I() as AqiAboutBinding).backButton.a(action = DebouncedClickListener(this))
        }


        // This must run before the adapter is given levelGroups. On first creation the field is
        // null until this call, so moving the call below that assignment would hand the adapter
        // null.
        populateLevels()
        (I() as AqiAboutBinding).recyclerView.g(AqiScrollListener(this))

        (I() as AqiAboutBinding).recyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // The adapter is built with this activity and then given the list that populateLevels has
        // already filled with six groups, before it is attached to the RecyclerView.
        val adapter: AqiLevelAdapter = AqiLevelAdapter(this)
        adapter.groups = this.levelGroups
        (I() as AqiAboutBinding).recyclerView.setAdapter(adapter)
        // Logs one event through AdManager on each call to J, after the adapter is attached.
        AdManager.logEvent(StringDecoder.decode(""))
    }


    /**
     * Builds six groups in a fixed order. Group k, counting 1 to 6, takes colour a2 to a7, title
     * av to b0, subtitle ap to au, summary b1 to b6, and icon bh, bj, bl, bn, bp or br. Its six
     * entries use index k-1 plus one as the lower bound and index k as the upper bound of each
     * list. In every group the entries follow the same order: bpVeryGood, bpGood, bpModerate,
     * bpHeavilyPolluted, bpPolluted, bpSlightlyPolluted. For example, group 1 first entry passes
     * -1+1=0 and 35, and group 6 passes 250+1=251 and 500.
     */
    fun populateLevels() {
        // On the first call the field is null and a new ArrayList is created. Later calls clear
        // the existing list, so repeated calls leave exactly six groups instead of adding six more
        // each time.
        if (this.levelGroups == null) {
            this.levelGroups = ArrayList()
        } else {
            // This branch runs only when the field was non-null at the check, so the non-null
            // assertion holds for the clear.
            this.levelGroups!!.clear()
        }

        // Range bounds; each level spans (previous bound + 1) up to the next bound
        val bpVeryGood: List<Int> = listOf(
            AQI_MIN_VALUE,
            BREAKPOINT_1,
            BREAKPOINT_2,
            BREAKPOINT_3,
            BREAKPOINT_4,
            BREAKPOINT_5,
            BREAKPOINT_6
        )
        // Feeds the second entry of each group, whose name is jq and label is e. The ranges are 0
        // to 50, 51 to 150, 151 to 250, 251 to 350, 351 to 420 and 421 to 600. Every list needs
        // exactly seven increasing bounds; fewer would make the group 6 lookup of index 6 throw
        // IndexOutOfBoundsException.
        val bpGood: List<Int> = listOf(
            AQI_MIN_VALUE,
            BREAKPOINT_3_4_50,
            150,
            250,
            350,
            420,
            600
        )
        // Feeds the third entry of each group, which has name bm and an empty label. The ranges
        // are 0 to 5, 6 to 10, 11 to 35, 36 to 60, 61 to 90 and 91 to 150.
        val bpModerate: List<Int> = listOf(
            AQI_MIN_VALUE,
            BREAKPOINT_1_2_5,
            BREAKPOINT_1_2_10,
            BREAKPOINT_1_2_35,
            BREAKPOINT_1_2_60,
            BREAKPOINT_1_2_90,
            BREAKPOINT_1_2_150
        )
        // Feeds the last entry of each group, which has name iz and label i. The ranges are 0 to
        // 160, 161 to 200, 201 to 300, 301 to 400, 401 to 800 and 801 to 1200.
        val bpSlightlyPolluted: List<Int> = listOf(
            AQI_MIN_VALUE,
            160,
            BREAKPOINT_3_4_200,
            BREAKPOINT_3_4_300,
            400,
            800,
            1200
        )
        // Feeds the fifth entry of each group, which has name mn and label f. The ranges are 0 to
        // 150, 151 to 500, 501 to 650, 651 to 800, 801 to 1600 and 1601 to 2100.
        val bpPolluted: List<Int> = listOf(
            AQI_MIN_VALUE,
            BREAKPOINT_3_4_150,
            500,
            650,
            800,
            1600,
            2100
        )
        // Feeds the fourth entry of each group, which has name is and label f, the same label as
        // the fifth entry. The ranges are 0 to 100, 101 to 200, 201 to 700, 701 to 1200, 1201 to
        // 2340 and 2341 to 3840. Nothing checks that the bounds increase, so a smaller later value
        // would produce a range whose start is above its end.
        val bpHeavilyPolluted: List<Int> = listOf(
            AQI_MIN_VALUE,
            BREAKPOINT_3_4_100_DUPE,
            200,
            700,
            1200,
            2340,
            3840
        )

        // Group 1
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a2,
                getString(R.string.av),
                getString(R.string.ap),
                getString(R.string.b1),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(0)) + 1,
                            bpVeryGood.get(1)
                        )),
                        R.drawable.bh
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(0)) + 1,
                            bpGood.get(1)
                        )),
                        R.drawable.bh
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(0)) + 1,
                            bpModerate.get(1)
                        )),
                        R.drawable.bh
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(0)) + 1,
                            bpHeavilyPolluted.get(1)
                        )),
                        R.drawable.bh
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(0)) + 1,
                            bpPolluted.get(1)
                        )),
                        R.drawable.bh
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(0)) + 1,
                            bpSlightlyPolluted.get(1)
                        )),
                        R.drawable.bh
                    )
                )
            )
        )

        // Group 2
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a3,
                getString(R.string.aw),
                getString(R.string.aq),
                getString(R.string.b2),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(1)) + 1,
                            bpVeryGood.get(2)
                        )),
                        R.drawable.bj
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(1)) + 1,
                            bpGood.get(2)
                        )),
                        R.drawable.bj
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(1)) + 1,
                            bpModerate.get(2)
                        )),
                        R.drawable.bj
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(1)) + 1,
                            bpHeavilyPolluted.get(2)
                        )),
                        R.drawable.bj
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(1)) + 1,
                            bpPolluted.get(2)
                        )),
                        R.drawable.bj
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(1)) + 1,
                            bpSlightlyPolluted.get(2)
                        )),
                        R.drawable.bj
                    )
                )
            )
        )


        // Group 3
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a4,
                getString(R.string.ax),
                getString(R.string.ar),
                getString(R.string.b3),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(2)) + 1,
                            bpVeryGood.get(3)
                        )),
                        R.drawable.bl
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(2)) + 1,
                            bpGood.get(3)
                        )),
                        R.drawable.bl
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(2)) + 1,
                            bpModerate.get(3)
                        )),
                        R.drawable.bl
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(2)) + 1,
                            bpHeavilyPolluted.get(3)
                        )),
                        R.drawable.bl
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(2)) + 1,
                            bpPolluted.get(3)
                        )),
                        R.drawable.bl
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(2)) + 1,
                            bpSlightlyPolluted.get(3)
                        )),
                        R.drawable.bl
                    )
                )
            )
        )


        // Group 4
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a5,
                getString(R.string.ay),
                getString(R.string.`as`),
                getString(R.string.b4),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(3)) + 1,
                            bpVeryGood.get(4)
                        )),
                        R.drawable.bn
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(3)) + 1,
                            bpGood.get(4)
                        )),
                        R.drawable.bn
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(3)) + 1,
                            bpModerate.get(4)
                        )),
                        R.drawable.bn
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(3)) + 1,
                            bpHeavilyPolluted.get(4)
                        )),
                        R.drawable.bn
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(3)) + 1,
                            bpPolluted.get(4)
                        )),
                        R.drawable.bn
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(3)) + 1,
                            bpSlightlyPolluted.get(4)
                        )),
                        R.drawable.bn
                    )
                )
            )
        )


        // Group 5
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a6,
                getString(R.string.az),
                getString(R.string.at),
                getString(R.string.b5),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(4)) + 1,
                            bpVeryGood.get(5)
                        )),
                        R.drawable.bp
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(4)) + 1,
                            bpGood.get(5)
                        )),
                        R.drawable.bp
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(4)) + 1,
                            bpModerate.get(5)
                        )),
                        R.drawable.bp
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(4)) + 1,
                            bpHeavilyPolluted.get(5)
                        )),
                        R.drawable.bp
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(4)) + 1,
                            bpPolluted.get(5)
                        )),
                        R.drawable.bp
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(4)) + 1,
                            bpSlightlyPolluted.get(5)
                        )),
                        R.drawable.bp
                    )
                )
            )
        )

        // Group 6
        this.levelGroups!!.add(
            AqiLevelGroup(
                R.color.a7,
                getString(R.string.b0),
                getString(R.string.au),
                getString(R.string.b6),
                listOf(
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.h),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpVeryGood.get(5)) + 1,
                            bpVeryGood.get(6)
                        )),
                        R.drawable.br
                    ),
                    AqiLevel(
                        getString(R.string.jq),
                        getString(R.string.e),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpGood.get(5)) + 1,
                            bpGood.get(6)
                        )),
                        R.drawable.br
                    ),
                    AqiLevel(
                        getString(R.string.bm),
                        "",
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpModerate.get(5)) + 1,
                            bpModerate.get(6)
                        )),
                        R.drawable.br
                    ),
                    AqiLevel(
                        getString(R.string.`is`),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpHeavilyPolluted.get(5)) + 1,
                            bpHeavilyPolluted.get(6)
                        )),
                        R.drawable.br
                    ),
                    AqiLevel(
                        getString(R.string.mn),
                        getString(R.string.f),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpPolluted.get(5)) + 1,
                            bpPolluted.get(6)
                        )),
                        R.drawable.br
                    ),
                    AqiLevel(
                        getString(R.string.iz),
                        getString(R.string.i),
                        (String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(""),
                            (bpSlightlyPolluted.get(5)) + 1,
                            bpSlightlyPolluted.get(6)
                        )),
                        R.drawable.br
                    )
                )
            )
        )
    }

    /**
     * Like screenTag, returns the decoded result of its argument with no other logic.
     */
    override fun screenName(): String {
        return StringDecoder.decode("")
    }
}
