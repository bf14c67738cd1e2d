/*
 * Builds and starts up to two banner requests in the same container. If the fragment has an
 * activity, the AppLovin unit id is non-empty and App.instance has an AppLovinSdk, it creates a
 * full-width MaxAdView at the adaptive banner height and loads it. Separately, if the Google unit
 * id is non-empty, it creates an AdView wired to BannerAdListener, sizes it as an anchored
 * adaptive banner and loads it. Both views are stored on the shared BannerMediationAdx, which is
 * where BannerAdListener later finds the MAX view and removes it.
 */
package ads.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adconfig.AdDisplayManager;

import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import checks.Preconditions;

public final class BannerAdLoader implements Runnable {
    public final BannerMediationAdx adx;
    public final ViewGroup container;
    public final String adName;
    public final Fragment fragment;
    public final String maxAdUnitId;
    public final View placeholder;
    public final String admobAdUnitId;

    public BannerAdLoader(BannerMediationAdx adx, String maxId, Fragment fragment, ViewGroup container, View placeholder, String adName, String admobId) {
        this.adx = adx;
        maxAdUnitId = maxId;
        this.fragment = fragment;
        this.container = container;
        this.placeholder = placeholder;
        this.adName = adName;
        admobAdUnitId = admobId;
    }

    @Override
    public final void run() {
        // Each block checks only its own id, so an empty id skips that network and the other can
        // still run.
        if (fragment.getActivity() != null && !fragment.isDetached() && !TextUtils.isEmpty(maxAdUnitId)) {
            App.AppCompanion companion = App.companion;
            App app = App.instance;
            if (app.appLovinSdk != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AdDisplayManager manager = AdDisplayManager.INSTANCE;
                    // In debug mode a fixed id from decode replaces the configured MAX unit id.
                    final String customBannerId = AdDisplayManager.isDebugMode ? Preconditions.decode("") : maxAdUnitId;
                    App sdkOwner = App.instance;
                    final AppLovinSdk appLovinSdk = sdkOwner.appLovinSdk;
                    (adx.maxAdView = new MaxAdView(customBannerId, appLovinSdk, activity)).setVisibility(8);
                    // The view was created with visibility 8 (View.GONE), so it takes no space
                    // until shown. Each later step rereads adx.maxAdView and skips if it is null.
                    final MaxAdView maxAdView = adx.maxAdView;
                    if (maxAdView != null) {
                        maxAdView.setListener(new BannerAdListener2(adx, fragment, placeholder, adName));
                    }
                    // dpToPx turns the adaptive banner height for this activity from dp into
                    // pixels, so heightDp holds pixels; for example, 50 dp at density 3 gives 150.
                    final int heightDp = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    final MaxAdView maxAdView2 = adx.maxAdView;
                    if (maxAdView2 != null) {
                        // -1 is MATCH_PARENT: the banner spans the container's width at that pixel
                        // height.
                        maxAdView2.setLayoutParams(new FrameLayout.LayoutParams(-1, heightDp));
                    }
                    final MaxAdView maxAdView3 = adx.maxAdView;
                    if (maxAdView3 != null) {
                        maxAdView3.setExtraParameter(Preconditions.decode(""), Preconditions.decode(""));
                    }
                    final MaxAdView maxAdView4 = adx.maxAdView;
                    if (maxAdView4 != null) {
                        // Opaque black (0xFF000000), the same color BannerAdListener gives the
                        // container.
                        maxAdView4.setBackgroundColor(-16777216);
                    }
                    container.addView(adx.maxAdView);
                    final MaxAdView maxAdView5 = adx.maxAdView;
                    if (maxAdView5 != null) {
                        maxAdView5.loadAd();
                    }
                }
            }
        }

        if (fragment.getActivity() != null && !fragment.isDetached() && !TextUtils.isEmpty(admobAdUnitId)) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                (adx.adView = new AdView(activity)).setAdListener(new BannerAdListener(adx, fragment, placeholder, container, adName));
                // The unit id and ad size below are both set before loadAd, which the Google SDK
                // requires before a request.
                container.addView(adx.adView);
                final BaseAdView adView2 = adx.adView;
                if (adView2 != null) {
                    AdDisplayManager manager = AdDisplayManager.INSTANCE;
                    // In debug mode a fixed id from decode replaces the configured Google unit id.
                    adView2.setAdUnitId(AdDisplayManager.isDebugMode ? Preconditions.decode("") : admobAdUnitId);
                }
                final BaseAdView adView3 = adx.adView;
                if (adView3 != null) {
                    final WindowManager windowManager = activity.getWindowManager();
                    final Display display;
                    // A missing WindowManager or Display leaves outMetrics at its default values.
                    if (windowManager != null) {
                        display = windowManager.getDefaultDisplay();
                    } else {
                        display = null;
                    }
                    final DisplayMetrics outMetrics = new DisplayMetrics();
                    if (display != null) {
                        display.getMetrics(outMetrics);
                    }
                    final float density = outMetrics.density;
                    // Before layout the container width is 0, so the screen width in pixels is
                    // used instead.
                    int width = container.getWidth();
                    // Pixels become dp by dividing by density; for example, 1080 px at density
                    // 2.75 gives 392 dp, the width the anchored adaptive size is computed for.
                    final AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int)((width == 0 ? outMetrics.widthPixels : width) / density));
                    adView3.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                }
                final BaseAdView adView4 = adx.adView;
                if (adView4 != null) {
                    // A plain AdRequest with no targeting or extras added.
                    adView4.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }
}
