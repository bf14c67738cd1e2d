/*
 * Relays full-screen events of a loaded AdMob interstitial to its owning AdMobInterstitial. It
 * updates the owner's state, clears the owner's ad reference, then forwards the event to the
 * owner's listener if one is set. Showing, dismissal and show failure all drop the ad. After any
 * of them isAdValid is false, so a fresh loadAd is needed before the next show.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import checks.Preconditions;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    /**
     * Shared with the holder: callbacks write its interstitialAd and state fields directly, and
     * read its listener when each event arrives, so a listener set after loading still receives
     * events.
     */
    public final AdMobInterstitial owner;

    @SuppressWarnings("All")
    public AdMobFullScreenCallback(AdMobInterstitial owner) {
        super();
        this.owner = owner;
    }

    /**
     * Called when a click is recorded for an ad.
     */
    @Override
    public  void onAdClicked() {
        super.onAdClicked();
        InterstitialListener listener = owner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    /**
     * Called when ad dismissed full screen content.
     */
    @Override
    public  void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        owner.interstitialAd = null;
        owner.state = InterstitialHolder.DISMISSED;
        InterstitialListener listener = owner.listener;
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    /**
     * Called when ad failed to show full screen content.
     */
    @Override
    public  void onAdFailedToShowFullScreenContent(AdError adError) {
        Preconditions.checkNotNullParameter(adError, Preconditions.literal(""));
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show discards the ad as well, so the holder cannot retry the same ad and must
        // load again.
        owner.interstitialAd = null;
        owner.state = InterstitialHolder.FAILED;
        InterstitialListener listener = owner.listener;
        if (listener != null) {
            Preconditions.literal("");
            adError.getCode();
            listener.onAdShowFailed();
        }

    }

    /**
     * Called when an impression is recorded for an ad.
     */
    @Override
    public  void onAdImpression() {
        super.onAdImpression();
    }

    /**
     * Called when ad showed full screen content.
     */
    @Override
    public  void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The ad is cleared as soon as it is shown, not at dismissal, so a second showAd during
        // display returns false instead of reusing the ad.
        owner.interstitialAd = null;
        owner.state = InterstitialHolder.SHOWN;
        InterstitialListener listener = owner.listener;
        if (listener != null) {
            listener.onAdOpened();
        }

    }
}
