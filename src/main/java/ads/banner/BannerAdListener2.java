/*
 * Handles banner ad callbacks for one mediation object, whose fields destroyed, adView,
 * backgroundSet and maxAdView it reads and writes. On load it either tears down a banner whose
 * owner was already destroyed, or blackens the background once, shows the ad view and records an
 * event for its ad unit. The display, click, expand, collapse and hide callbacks only write a log
 * line.
 */
package ads.banner;

import app.ads.EventTracker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import logging.AppLog;

import checks.Preconditions;

public final class BannerAdListener2 implements MaxAdViewAdListener {
    /**
     * Used only to confirm the screen is attached before the background is recolored.
     */
    public final Fragment fragment;
    public final String adUnitId;
    public final View backgroundView;
    /**
     * Shared state that this listener reads and changes; it is read on every load callback, so it
     * must not be null.
     */
    public final BannerMediationAdx mediation;

    /**
     * Stores the four references without checks; fragment and backgroundView are used only while
     * the background has not yet been set.
     */
    public BannerAdListener2(
            BannerMediationAdx mediation,
            Fragment fragment,
            View backgroundView,
            String adUnitId
    ) {
        this.mediation = mediation;
        this.fragment = fragment;
        this.backgroundView = backgroundView;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner was torn down before the load finished: discard its view.
        if (mediation.destroyed) {
            // A null adView means cleanup already ran, so a later load after destroy just returns.
            if (mediation.adView != null) {
                // The view is destroyed first and then removed from whatever holds it.
                mediation.adView.destroy();
                ViewParent parent = mediation.adView.getParent();

                ViewGroup viewGroup = null;

                // A null parent fails the instanceof test, so a detached view is only destroyed
                // and nulled.
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(mediation.adView);
                }
                // Clearing the field makes any further load on a destroyed banner skip this block.
                mediation.adView = null;
                AppLog.log("", "Cyxe", "MyJe");
            }
            // Returns in both cases, so a destroyed banner is never shown and never logs the load
            // event.
            return;
        }
        // The flag is set only when the fragment is attached, so a load while detached leaves it
        // false and a later load tries again.
        if (!mediation.backgroundSet) {
            Activity activity = fragment.getActivity();
            if (activity != null && fragment.isAdded()) {
                mediation.backgroundSet = true;
                backgroundView.setBackgroundColor(Color.BLACK);
            }
        }

        // maxAdView is a separate field from adView and is shown only when present.
        if (mediation.maxAdView != null) {
            mediation.maxAdView.setVisibility(View.VISIBLE);
        }

        // Logged once for each load that reaches this point, tagged with the ad unit given to the
        // constructor.
        EventTracker.logEvent(Preconditions.j(""), adUnitId, Preconditions.j(""));
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Preconditions.j("");

        if (error != null) {
            error.getCode();
        }
        if (error != null) {
            error.getMessage();
        }

        Preconditions.j("");

        Preconditions.j("");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        AppLog.log("", "Cyxe", "MyJe");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AppLog.log("", "Cyxe", "MyJe");
    }
}
