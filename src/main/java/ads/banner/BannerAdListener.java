/*
 * Reacts to the lifecycle callbacks of a Google Mobile Ads banner. When the banner loads, it marks
 * the shared BannerMediationAdx as loaded. It also paints the placeholder and container black,
 * once per mediation object, while the fragment is still attached. Last, it destroys and detaches
 * any AppLovin MaxAdView held in that same object, so the Google banner is left in the layout.
 * Each impression is logged through EventTracker under the banner's name.
 */
package ads.banner;

import app.ads.EventTracker;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import checks.Preconditions;

public final class BannerAdListener extends AdListener {
    public final ViewGroup containerView;
    public final Fragment fragment;
    /**
     * Shared with BannerAdLoader; this listener writes its loaded, backgroundSet and maxAdView
     * fields.
     */
    public final BannerMediationAdx mediation;
    public final String adName;
    public final View placeholderView;

    public BannerAdListener(BannerMediationAdx mediation, Fragment fragment, View placeholderView, ViewGroup containerView, String adName) {
        super();
        this.mediation = mediation;
        this.fragment = fragment;
        this.placeholderView = placeholderView;
        this.containerView = containerView;
        this.adName = adName;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        StringBuilder b = new StringBuilder();
        b.append(Preconditions.decode(""));
        b.append(loadAdError.getCode());
        b.append(Preconditions.decode(""));
        b.append(loadAdError.getMessage());
        Preconditions.decode("");
        Preconditions.decode("");
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // adName goes in as the middle argument, which ties each logged impression to this banner.
        EventTracker.logEvent(Preconditions.decode(""), adName, Preconditions.decode(""));
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Set on every successful load, before the attachment check, so the flag holds even if the
        // fragment has gone.
        mediation.loaded = true;
        // backgroundSet limits the recolor to once per mediation object. It is only set when the
        // fragment has an activity and is added, so a load while detached leaves it false and a
        // later load can still recolor.
        if (!mediation.backgroundSet && fragment.getActivity() != null && fragment.isAdded()) {
            mediation.backgroundSet = true;
            // -16777216 is 0xFF000000, opaque black.
            placeholderView.setBackgroundColor(-16777216);
            containerView.setBackgroundColor(-16777216);
        }
        final MaxAdView maxAdView = mediation.maxAdView;
        if (maxAdView != null) {
            // The view is destroyed, then detached, then the reference is cleared, so later
            // readers of mediation.maxAdView see null rather than a destroyed view.
            maxAdView.destroy();
            ViewParent parent = maxAdView.getParent();
            final ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(maxAdView);
            }
            mediation.maxAdView = null;
            Preconditions.decode("");
            Preconditions.decode("");
            Preconditions.decode("");
        }
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }
}
