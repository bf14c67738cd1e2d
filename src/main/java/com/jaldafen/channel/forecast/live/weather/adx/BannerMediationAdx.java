package com.jaldafen.channel.forecast.live.weather.adx;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

import ads.AdCache;
import ads.banner.BannerAdLoader;
import model.AdSlot;

/**
 * App class: a screen's bottom banner. {@link #load} looks up the ad slot named {@code name} (registered by
 * AdInitializer in ads.AdCache) and runs BannerAdLoader with its MAX (details.url) and AdMob (details.label)
 * unit ids once the container is laid out. The listeners fill {@code loaded}/{@code backgroundSet}.
 */
public final class BannerMediationAdx {
    public AdView adView;
    public MaxAdView maxAdView;
    public boolean loaded;
    public boolean backgroundSet;
    public boolean destroyed;

    public void load(ViewGroup container, View placeholder, Fragment fragment, String name) {
        if (AdCache.disabled || container == null || fragment == null) return;
        AdSlot slot = AdCache.items != null ? (AdSlot) AdCache.items.get(name) : null;
        if (slot == null || slot.details == null) return;
        String maxId = slot.details.url != null ? slot.details.url : "";
        String admobId = slot.details.label != null ? slot.details.label : "";
        container.post(new BannerAdLoader(this, maxId, fragment, container, placeholder, name, admobId));
    }

    public void destroy() {
        destroyed = true;
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
    }
}
