// Stand-in for com.applovin.mediation.MaxAdViewAdListener of the AppLovin MAX SDK (com.applovin:applovin-sdk): banner events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
