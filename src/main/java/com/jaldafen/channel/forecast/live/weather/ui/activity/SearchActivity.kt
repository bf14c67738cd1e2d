/*
 * Runs the search screen. H inflates the layout and checks every required view before wrapping
 * them in a SearchBinding, and J then wires the result list, the view model's three data sources,
 * the search view's listeners and the retry button. startSearch hides the error view, shows the
 * loading view and launches a LoadRequest; it runs once from J, again on retry, and again from
 * onResume while the error view is still visible. queryRunnable is the path for typed queries: it
 * swaps two child views of the search view, cancels the previous search and stores the new job in
 * searchJob.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.view.AndTextView
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout
import com.arlib.floatingsearchview.FloatingSearchView
import com.pnikosis.materialishprogress.ProgressWheel
import r.a.a.a.b.b
import r.a.a.a.b.g
import r.c.a
import unnamed.LiveDataObserver
import weather.app.core.main.shared.base.StringDecoder
import weather.app.core.main.shared.base.ads.AdManager
import weather.app.core.main.shared.base.databinding.SearchBinding
import weather.app.core.main.shared.base.host.ActivityHost
import weather.app.core.main.shared.base.ui.adapter.SearchResultAdapter
import weather.app.core.main.shared.base.ui.listener.ClearSearchListener
import weather.app.core.main.shared.base.ui.listener.DelayedStartAction
import weather.app.core.main.shared.base.ui.listener.HomeActionListener
import weather.app.core.main.shared.base.ui.listener.ItemClickListener
import weather.app.core.main.shared.base.ui.listener.QueryChangeListener
import weather.app.core.main.shared.base.ui.listener.SearchListener
import weather.app.core.main.shared.base.ui.listener.SearchStateObserver
import weather.app.core.main.shared.base.ui.listener.SuggestionBinder
import weather.app.core.main.shared.base.viewmodel.LoadErrorHandler
import weather.app.core.main.shared.base.viewmodel.LoadRequest
import weather.app.core.main.shared.base.viewmodel.SearchErrorHandler
import weather.app.core.main.shared.base.viewmodel.SearchRequest
import weather.app.core.main.shared.base.viewmodel.SearchViewModel

class SearchActivity : b<SearchBinding>(), ActivityHost {

    /**
     * Read once, on first access; it is false when the intent has no such extra.
     */
    val hasExtraFlag by lazy {
        intent.getBooleanExtra(StringDecoder.decode(""), false)
    }

    /**
     * NONE mode creates the instance without locking on first access, so it must only be touched
     * from one thread (here the main thread); SearchViewModelProvider supplies it.
     */
    val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE, SearchViewModelProvider(this, null, null))
    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the activity.
     */
    val handler = Handler()
    val queryRunnable = object : Runnable {
        override fun run() {
            // The first child is hidden and the second is faded from fully transparent to opaque,
            // so it appears before the request starts.
            I().searchView.let {
                it.z.visibility = View.GONE
                // Alpha drops to 0 before the view becomes visible, so it does not show at full
                // opacity for a frame before the animator starts.
                it.C.alpha = 0f
                it.C.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(it.C, "alpha", *floatArrayOf(0f, 1f))
                    .start()
            }
            // Surrounding whitespace is trimmed, so "  paris " is sent as "paris"; a blank query
            // becomes empty and is still sent.
            val query = I().searchView.query.trim()
            // cancelSearch runs before searchJob is reassigned, so the previous job reference is
            // still in place when it runs.
            viewModel.cancelSearch()
            viewModel.searchJob = viewModel.launchRequest(
                SearchRequest(viewModel, query, null),
                SearchErrorHandler(viewModel, null)
            )
        }
    }

    /**
     * Before each lookup, missingId is set to the id being checked. The first failed find stops
     * the chain with that id still recorded; for example, a layout without R.id.np ends with
     * missingId equal to R.id.np.
     */
    override fun H(): SearchBinding {
        // Inflated with no parent and not attached, so the returned view is the layout's own root.
        val view = layoutInflater.inflate(R.layout.ac, null, false)
        var missingId = R.id.f4
        val frameLayout = view.findViewById<XFrameLayout>(R.id.f4)
        if (frameLayout != null) {
            missingId = R.id.hi
            val imageView = view.findViewById<ImageView>(R.id.hi)
            if (imageView != null) {
                missingId = R.id.hp
                val progressWheel = view.findViewById<ProgressWheel>(R.id.hp)
                if (progressWheel != null) {
                    missingId = R.id.me
                    val navigationBar = view.findViewById<NavigationBarView>(R.id.me)
                    if (navigationBar != null) {
                        missingId = R.id.nj
                        val loadingWheel = view.findViewById<ProgressWheel>(R.id.nj)
                        if (loadingWheel != null) {
                            missingId = R.id.np
                            val recyclerView = view.findViewById<RecyclerView>(R.id.np)
                            if (recyclerView != null) {
                                missingId = R.id.o5
                                val relativeLayout = view.findViewById<RelativeLayout>(R.id.o5)
                                if (relativeLayout != null) {
                                    // If the root is not a ConstraintLayout, this cast throws
                                    // ClassCastException, not the NullPointerException below. The
                                    // same root is passed to the binding twice.
                                    val rootLayout = view as ConstraintLayout
                                    missingId = R.id.os
                                    val searchView = view.findViewById<FloatingSearchView>(R.id.os)
                                    if (searchView != null) {
                                        missingId = R.id.q_
                                        val statusBar = view.findViewById<StatusBarView>(R.id.q_)
                                        if (statusBar != null) {
                                            missingId = R.id.u7
                                            val firstText = view.findViewById<AndTextView>(R.id.u7)
                                            if (firstText != null) {
                                                missingId = R.id.u8
                                                val secondText = view.findViewById<AndTextView>(R.id.u8)
                                                if (secondText != null) {
                                                    missingId = R.id.x2
                                                    val linearLayout = view.findViewById<LinearLayout>(R.id.x2)
                                                    if (linearLayout != null) {
                                                        return SearchBinding(rootLayout, frameLayout, imageView,
                                                            progressWheel, navigationBar, loadingWheel, recyclerView,
                                                            relativeLayout, rootLayout, searchView, statusBar,
                                                            firstText, secondText, linearLayout)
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
        // Reached only when a lookup returned null; the message appends that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun J(savedInstanceState: Bundle?) {
        I().recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        val adapter = SearchResultAdapter(this)
        I().recyclerView.adapter = adapter
        adapter.onItemClick = ItemClickListener(this)
        // Both data sources use LiveDataObserver; the first argument (0 or 1) is the only
        // difference between them.
        viewModel.listData.e(this, LiveDataObserver(0, this))
        viewModel.resultData.e(this, LiveDataObserver(1, this))
        viewModel.stateData.e(this, SearchStateObserver(this))

        // DelayedStartAction runs after a fixed 350 ms delay, not immediately.
        g.a.postDelayed(DelayedStartAction(this), 350L)

        I().searchView.setOnHomeActionClickListener(HomeActionListener(this))
        I().searchView.setOnClearSearchActionListener(ClearSearchListener(this))
        I().searchView.setOnQueryChangeListener(QueryChangeListener(this))
        I().searchView.setOnSearchListener(SearchListener(this))
        I().searchView.setOnBindSuggestionCallback(SuggestionBinder(this))

        // Retry repeats the same load as the initial call below.
        I().retryButton.a {
            startSearch()
        }
        // The first load starts right away and does not wait for the delayed action.
        startSearch()
        AdManager.onPageOpened(StringDecoder.decode(""))
    }

    /**
     * It launches a LoadRequest, not the SearchRequest used by queryRunnable, and the returned job
     * is not stored in searchJob.
     */
    fun startSearch() {
        I().errorView.visibility = View.GONE
        I().loadingView.visibility = View.VISIBLE
        viewModel.launchRequest(LoadRequest(viewModel, null), LoadErrorHandler(viewModel, null))
    }

    /**
     * It reloads only while the error view is visible, so a screen that has loaded, or is still
     * loading, is not reloaded on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (I().errorView.visibility == View.VISIBLE) {
            startSearch()
        }
    }

    /**
     * After the normal finish, any queued posts of queryRunnable are removed from handler; an
     * exception there is printed and does not stop finish.
     */
    override fun finish() {
        super.finish()
        try {
            handler.removeCallbacks(queryRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object Launcher {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode("")
        }

        /**
         * The intent carries no extras, so an activity started this way reads hasExtraFlag as
         * false.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SearchActivity::class.java
                )
            )
        }
    }

    /**
     * screenName and screenTag are overrides whose values come from the decoder.
     */
    override fun screenName(): String {
        return StringDecoder.decode("")
    }

    override fun screenTag(): String {
        return StringDecoder.decode("")
    }
}
