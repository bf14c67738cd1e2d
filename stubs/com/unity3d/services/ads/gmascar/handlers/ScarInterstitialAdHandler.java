// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler of the Unity Ads SDK (SCAR adapter): keeps the last interstitial event (the SDK forwards them to its WebView).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    private String lastEvent;

    public String getLastEvent() {
        return lastEvent;
    }

    public void onAdClicked() {
        lastEvent = "AD_CLICKED";
    }

    public void onAdClosed() {
        lastEvent = "AD_CLOSED";
    }

    public void onAdFailedToLoad(int code, String message) {
        lastEvent = "LOAD_ERROR " + code + " " + message;
    }

    public void onAdLoaded() {
        lastEvent = "AD_LOADED";
    }

    public void onAdOpened() {
        lastEvent = "AD_OPENED";
    }
}
