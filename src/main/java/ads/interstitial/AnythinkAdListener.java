/*
 * Routes Anythink interstitial SDK callbacks to an AnythinkInterstitial. Load, show, close and
 * failure events set the holder's shared state field, then notify the holder's listener, which is
 * read when each event arrives. A successful load also stamps loadedAtMillis, which isAdReady uses
 * to expire the ad after thirty minutes. Video start, end and error events are accepted but
 * ignored.
 */
package ads.interstitial;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import checks.Preconditions;

public final class AnythinkAdListener implements ATInterstitialListener {

    public final AnythinkInterstitial owner;


    public AnythinkAdListener( AnythinkInterstitial owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onInterstitialAdLoaded() {
        AnythinkInterstitial holder = owner;
        holder.state = InterstitialHolder.LOADED;
        InterstitialListener listener = holder.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }

        // The time is stamped after the listener is notified. Code run inside onAdLoaded therefore
        // still sees the previous load time, which is 0 before the first load.
        owner.loadedAtMillis = System.currentTimeMillis();
    }

    @Override
    public void onInterstitialAdLoadFail( AdError adError) {
        AnythinkInterstitial holder = owner;
        holder.state = InterstitialHolder.FAILED;
        InterstitialListener listener = holder.listener;
        if (listener != null) {
            // Each use guards against a null adError, and the listener is still notified when
            // adError is null.
            if (adError != null) {
                adError.getCode();
            }
            Preconditions.literal("a2M=");
            if (adError != null) {
                adError.getDesc();
            }
            Preconditions.literal("a2M=");
            if (adError != null) {
                adError.getFullErrorInfo();
            }
            listener.onAdLoadFailed();
        }

    }

    @Override
    public void onInterstitialAdClicked( ATAdInfo atAdInfo) {
        InterstitialListener listener = owner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    @Override
    public void onInterstitialAdShow( ATAdInfo atAdInfo) {
        AnythinkInterstitial holder = owner;
        holder.state = InterstitialHolder.SHOWN;
        InterstitialListener listener = holder.listener;
        if (listener != null) {
            listener.onAdOpened();
        }

    }

    @Override
    public void onInterstitialAdClose( ATAdInfo atAdInfo) {
        AnythinkInterstitial holder = owner;
        // DISMISSED leaves interstitialAd in place, so the next loadAd reuses the same
        // ATInterstitial instance instead of building a new one.
        holder.state = InterstitialHolder.DISMISSED;
        InterstitialListener listener = holder.listener;
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    @Override
    public void onInterstitialAdVideoStart( ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd( ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError( AdError adError) {
    }
}
