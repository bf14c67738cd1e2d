/*
 * Callbacks that the interstitial holders use to report load, show, click and close events to app
 * code.
 */
package ads.interstitial;

public interface InterstitialListener {

    void onAdLoadFailed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();

}
