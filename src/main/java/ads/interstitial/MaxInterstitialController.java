/*
 * Drives an AppLovin MAX interstitial for one ad unit. The constructor tries to build the
 * MaxInterstitialAd at once, and loadAd retries creation if the SDK was not yet available. An
 * anonymous MaxAdListener keeps state and currentAd in step with SDK events and forwards them to
 * the listener. Readiness comes from the SDK's isReady, not from state. There is no age limit on a
 * loaded ad.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

import checks.Preconditions;

@SuppressWarnings("JavaDoc")
public final class MaxInterstitialController extends InterstitialHolder {

    @SuppressWarnings("WeakerAccess")
    public final String label;

    public final Activity activity;

    public MaxInterstitialAd interstitialAd;
    @SuppressWarnings("WeakerAccess")
    public MaxAd currentAd;

    public MaxInterstitialController(
            Activity activity,
            String adUnitId
    ) {
        super();
        Preconditions.checkNotNullParameter(activity, Preconditions.literal(""));
        Preconditions.checkNotNullParameter(adUnitId, Preconditions.literal(""));
        this.activity = activity;
        this.label = Preconditions.literal("");

        this.contextRef = new WeakReference<>(activity);
        this.adUnitId = adUnitId;
        createAd();
    }

    /**
     * Does nothing if an ad object already exists or App.instance has no appLovinSdk yet. In the
     * second case interstitialAd stays null, and the next loadAd calls this method again.
     */
    public final void createAd() {
        if (interstitialAd == null) {
            final App.AppCompanion companion = App.Companion;
            App app = App.instance;
            Preconditions.checkNotNull(app);
            if (app.appLovinSdk!=null) {
                currentAd = null;
                App sdkOwner = App.instance;
                Preconditions.checkNotNull(sdkOwner);
                AppLovinSdk sdk = sdkOwner.appLovinSdk;
                // Bound to the activity from construction, not to any later activity passed to
                // loadAd or showAd.
                interstitialAd = new MaxInterstitialAd(adUnitId, sdk, this.activity);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        state = LOADED;
                        currentAd = ad;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        state = SHOWN;
                        if (listener != null) {
                            listener.onAdOpened();
                        }
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        state = DISMISSED;
                        currentAd = null;
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        state = FAILED;
                        currentAd = null;
                        if (listener != null) {
                            if (error != null) {
                                error.getMessage();
                            }
                            listener.onAdLoadFailed();
                        }
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // A failed display is reported to the listener as a close, not through
                        // onAdShowFailed, so callers see the same path as a normal dismissal.
                        state = DISMISSED;
                        currentAd = null;
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }
                });
            }
        }
    }

    public final boolean isLoading() {
        return state == LOADING && interstitialAd != null;
    }


    public final void
    loadAd(Context context) {
        Preconditions.literal("");
        // A load already in flight is not restarted. state stays LOADING until the SDK reports
        // success or failure.
        if (state == LOADING) {
            return;
        }
        if (interstitialAd == null) {
            createAd();
        }
        // A load is skipped only when the SDK and the state field agree. With state DISMISSED or
        // FAILED, a new load is issued even if isReady returns true.
        if (isReady() && state == LOADED) {
            Preconditions.literal("");
            Preconditions.checkNotNullParameter(label, Preconditions.literal(""));
            return;
        }
        if (null != interstitialAd) {
            state = LOADING;
            interstitialAd.loadAd();
        }
    }

    public final boolean
    showAd(Activity activity) {
        Preconditions.checkNotNullParameter(activity, Preconditions.literal(""));
        if (isReady()) {
            if (null != interstitialAd) {
                // Passes adUnitId as the placement string. The activity argument is only
                // null-checked, because the SDK object already holds the activity from
                // construction.
                interstitialAd.showAd(adUnitId);
            }
            return true;
        }
        return false;
    }

    public final boolean isReady() {
        // Returns false while creation has not yet happened, for example before the SDK is
        // available.
        return interstitialAd != null ? interstitialAd.isReady() : false;
    }
}
