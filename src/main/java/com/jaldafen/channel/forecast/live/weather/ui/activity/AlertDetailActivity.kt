/*
 * Shows the detail screen for one weather alert. The alert, a weather snapshot and the alert list
 * come from the shared CacheStore.cache map, not the intent, each read once by a lazy that then
 * removes its entry. initView closes the screen when the alert or the list is missing. Otherwise
 * it fills the title, sets up the toolbar or a fallback back button and binds the list to
 * AlertAdapter. It also draws a background chosen from the weather code and daytime flag, blurred
 * when that setting is on. Unless the entries are stored again, a recreated activity finds them
 * gone and closes.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.databinding.AlertDetailBinding
import com.jaldafen.channel.forecast.live.weather.page.ActivityHost
import com.jaldafen.channel.forecast.live.weather.ui.adapter.AlertAdapter
import com.jaldafen.channel.forecast.live.weather.util.AdManager
import com.jaldafen.channel.forecast.live.weather.util.transform.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import weather.core.shared.module.base.AppSettings
import weather.core.shared.module.base.BaseActivity
import weather.core.shared.module.base.CacheStore
import weather.core.shared.module.data.alert.model.AlertDetail
import weather.core.shared.module.data.forecast.model.WeatherInfo
import weather.core.shared.module.data.icon.WeatherIcons
import weather.ext.setOnSingleClickListener

class AlertDetailActivity : BaseActivity(), ActivityHost {
    // 从缓存中取出对应条目并移除
    private val detailLazy: Lazy<AlertDetail?> = lazy {

        val key = StringDecoder.decode("")
        var detail: AlertDetail? = null
        try {
            val cache = CacheStore.cache
            val cached = cache[key]
            if (cached == null || cached is AlertDetail) {
                detail = cache[key] as AlertDetail?
                cache.remove(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@lazy detail
    }
    private val weatherLazy: Lazy<WeatherInfo?> = lazy {
        val key = StringDecoder.decode("")
        var weather: WeatherInfo? = null
        try {
            val cache = CacheStore.cache
            val cached = cache[key]
            if (cached == null || cached is WeatherInfo) {
                weather = cache[key] as WeatherInfo?
                cache.remove(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@lazy weather
    }
    private val alertListLazy: Lazy<ArrayList<AlertDetail>?> =
        lazy {
            val key = StringDecoder.decode("")
            var alerts: ArrayList<AlertDetail>? = null
            try {
                val cache = CacheStore.cache
                val cached = cache[key]
                // Only the container type can be checked because generics are erased at run time;
                // the elements are cast unchecked, so a list holding other objects fails later
                // where its items are used, not here.
                if (cached == null || cached is ArrayList<*>) {
                    alerts = cache[key] as ArrayList<AlertDetail>?
                    cache.remove(key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@lazy alerts
        }

    override fun pageName(): String {
        return StringDecoder.decode("")
    }

    override fun pageId(): String {
        return StringDecoder.decode("")
    }

    override fun createBinding(): ViewBinding {
        val inflate = AlertDetailBinding.inflate(this.layoutInflater);
        return inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reading detail and alertListLazy.value here triggers both cache reads; a missing alert
        // or list finishes the activity before any view is touched.
        if (detail == null || alertListLazy.value == null) {
            finish()
            return
        }

        val binding = getViewBinding() as AlertDetailBinding

        // The title joins the alert title, a decoded string and the description; a missing title
        // or description becomes an empty string.
        binding.title.text =
            "${detail?.title.orEmpty()}${StringDecoder.decode("")}${detail?.description.orEmpty()}"


        with(binding.toolbar) {
            title = ""
            setSupportActionBar(this)
        }

        // If setSupportActionBar leaves no action bar, the layout's own back button is made
        // visible and wired to BackClickAction instead of the toolbar's navigation icon.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        } else {
            binding.back.visibility = View.VISIBLE
            binding.back.setOnSingleClickListener(action = BackClickAction(this))
        }
        binding.recyclerView.apply {
            addItemDecoration(DividerDecoration())
            layoutManager = LinearLayoutManager(this@AlertDetailActivity)
            adapter = AlertAdapter(this@AlertDetailActivity).also {
                // The !! relies on the null check at the top of initView; the lazy keeps its first
                // result, so this is the same list that was checked.
                it.items = alertListLazy.value!!
            }
        }

        val weather = weatherLazy.value
        if (weather != null) {
            // Blur path: clear the background colour, load the image at a quarter of its size,
            // apply BlurTransformation(25) and cache both the source and the transformed result on
            // disk.
            if (AppSettings.isBlurBackgroundEnabled()) {
                binding.background.setBackgroundColor(0)
                Glide.with(binding.background)
                    .load(
                        WeatherIcons.backgroundImage(
                            weather.weatherCode,
                            weather.daytime
                        )
                    )
                    .apply(RequestOptions.sizeMultiplierOf(0.25f))
                    .apply(
                        RequestOptions.bitmapTransform(BlurTransformation(25))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(binding.background)
            } else {
                // Clearing the drawable first stops an earlier image from covering the static
                // background resource set next.
                binding.background.setImageDrawable(null)
                binding.background.setBackgroundResource(
                    WeatherIcons.backgroundRes(
                        weather.weatherCode.toString(),
                        weather.daytime
                    )
                )
            }
        }

        AdManager.logEvent(StringDecoder.decode(""))
    }

    /**
     * Delegates to detailLazy, so the first access, in initView, does the cache read and removal.
     */
    val detail: AlertDetail? by detailLazy


    companion object {
        val EXTRA_DETAIL = StringDecoder.decode("")
        val EXTRA_WEATHER = StringDecoder.decode("")
        val EXTRA_ALERTS = StringDecoder.decode("")
    }
}
