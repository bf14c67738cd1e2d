package com.selvotra.stars.lab.ad.base;

import java.util.ArrayList;
import java.util.List;

/**
 * App class: one ad slot's remote configuration (a Gson model read from Remote Config by AdInitializer and kept in
 * AdDisplayManager.adCache). Its three readers come from different decompile passes and name the fields
 * differently (AdInitializer: name/bannerId/switchA..; AdViewController: slotName/subtitleKey..; XFrameLayout:
 * slotId/primaryUnitId/..); which names denote the same JSON key is not recoverable, so each name is its own field,
 * grouped by reader. Lists are never null.
 */
public final class AdSlotModel {
    // AdInitializer
    public String name;
    public String bannerId;
    public String nativeId;
    public String interstitialId;
    public String iconId;
    public Boolean switchA;
    public Boolean switchB;
    public Boolean switchC;
    public Boolean switchD;
    public Boolean switchE;
    public List<String> bannerIds;
    public List<String> nativeIds;
    public List<String> interstitialIds;
    public List<String> iconIds;

    // AdViewController
    public String slotName;
    public String subtitleKey;
    public String headlineKey;
    public String bodyKey;
    public String sourceKey;
    public Boolean fullWidth;

    // XFrameLayout
    public String slotId;
    public Boolean showAdLabel;
    public String primaryAdType;
    public String secondaryAdType;
    public String tertiaryAdType;
    public String quaternaryAdType;
    public String primaryUnitId;
    public String secondaryUnitId;
    public String tertiaryUnitId;
    public String quaternaryUnitId;
    public List<String> primaryUnitIds;
    public List<String> secondaryUnitIds;
    public List<String> tertiaryUnitIds;
    public List<String> quaternaryUnitIds;
    public List<String> quinaryUnitIds;
    public List<String> senaryUnitIds;
    public Boolean refreshEnabled;
    public Long refreshInterval;
    public Boolean mediaEnabled;
    public Boolean iconEnabled;
    public Boolean ratingEnabled;
    public Boolean advertiserEnabled;
    public Integer layoutStyle;
    public Boolean closeButtonEnabled;
    public Boolean preloadEnabled;
    public Boolean muteEnabled;
    public Boolean collapsibleEnabled;
    public Boolean fullClickEnabled;

    private static List<String> orEmpty(List<String> list) {
        return list != null ? list : new ArrayList<>();
    }

    public List<String> getBannerIds() { return orEmpty(bannerIds); }

    public List<String> getNativeIds() { return orEmpty(nativeIds); }

    public List<String> getInterstitialIds() { return orEmpty(interstitialIds); }

    public List<String> getIconIds() { return orEmpty(iconIds); }

    public List<String> getPrimaryUnitIds() { return orEmpty(primaryUnitIds); }

    public List<String> getSecondaryUnitIds() { return orEmpty(secondaryUnitIds); }

    public List<String> getTertiaryUnitIds() { return orEmpty(tertiaryUnitIds); }

    public List<String> getQuaternaryUnitIds() { return orEmpty(quaternaryUnitIds); }

    public List<String> getQuinaryUnitIds() { return orEmpty(quinaryUnitIds); }

    public List<String> getSenaryUnitIds() { return orEmpty(senaryUnitIds); }
}
