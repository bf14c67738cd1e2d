/*
 * Wraps a single Anythink ATInterstitial, created on the first loadAd and reused for later loads.
 * AnythinkAdListener feeds state and load time back into this holder. Readiness and loading status
 * come first from the SDK object itself, and fall back to the shared state field before that
 * object exists. Ads older than AD_TIMEOUT_VALUE are not shown even when the SDK reports them
 * ready.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.interstitial.api.ATInterstitial;

import java.lang.ref.WeakReference;

import checks.Preconditions;

public final class AnythinkInterstitial extends InterstitialHolder {

    public final Activity activity;

    public ATInterstitial interstitialAd;
    public long loadedAtMillis;

    public AnythinkInterstitial(

            Activity activity,
            String adUnitId
    ) {
        super();
        Preconditions.checkNotNullParameter(activity, Preconditions.literal(""));
        Preconditions.checkNotNullParameter(adUnitId, Preconditions.literal(""));
        this.activity = activity;
        Preconditions.literal("");

        this.contextRef = new WeakReference<>(activity);
        this.adUnitId = adUnitId;
    }

    public final boolean isAdReady() {
        // When an SDK instance exists, its isAdReady decides; otherwise LOADED state does. The age
        // limit applies in both cases. With loadedAtMillis still 0, the age equals the current
        // clock value and fails the check.
        boolean readyState = interstitialAd != null ? interstitialAd.isAdReady() : state == LOADED;
        return readyState && System.currentTimeMillis() - loadedAtMillis < AD_TIMEOUT_VALUE;
    }

    public final boolean isLoading() {
        if (interstitialAd != null) {
            // A null status falls back to the state field, as does a missing instance.
            ATAdStatusInfo statusInfo = interstitialAd.checkAdStatus();
            if (statusInfo != null) {
                return statusInfo.isLoading();
            }
        }
        return state == LOADING;

    }


    public final void loadAd(Context context) {
        Preconditions.literal("");

        if (isLoading()) {
            return;
        }
        // The stored context is replaced only when it has been cleared, so the activity from
        // construction keeps priority while it is alive.
        Context cxtRef = contextRef != null ? contextRef.get() : null;
        if (cxtRef == null) {
            contextRef = new WeakReference<>(context);
        }
        if (interstitialAd == null) {
            Context cxt = contextRef != null ? contextRef.get() : null;
            // When both references are gone, App.instance is used so the SDK object can still be
            // built.
            if (cxt == null) {
                App app = App.instance;
                Preconditions.checkNotNull(app);
                cxt = app;
            }

            String fullAdUnitId = adUnitId;
            ATInterstitial newADInstance = new ATInterstitial(cxt, fullAdUnitId);
            interstitialAd = newADInstance;
            interstitialAd.setAdListener(new AnythinkAdListener(this));
        }

        if (interstitialAd != null) {
            state = LOADING;
            // The SDK load receives the caller's context, not the one used to build the instance.
            interstitialAd.load(context);
        }
    }

    /**
     * 广告有效时间（单位：毫秒）
     */
    public static final long AD_TIMEOUT_VALUE = 1800000L;

    public final boolean showAd(Activity activity) {
        Preconditions.checkNotNullParameter(activity, Preconditions.literal(""));
        if (isAdReady()) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            return true;
        }
        return false;
    }
}
