/*
 * Interstitial variant of the shared adapter. The constructor creates the InterstitialAd with the
 * metadata's ad unit id and wraps the given handler in a listener. performLoad wires that listener
 * in and starts the load, and show plays the ad only once the SDK reports it loaded.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.GMAAdsError;

/**
 * Adapter for interstitial ads for Unity ads.
 */
public final class ScarInterstitialAdapter extends ScarAdAdapter {

  public InterstitialAd interstitialAd;
  public ScarInterstitialListener listener2;

  public ScarInterstitialAdapter(
      Context context,
      QueryInfo queryInfo,
      ScarAdMetadata listener,
      IAdsErrorHandler errorHandler,
      ScarInterstitialAdHandler interstitialAdHandler) {
    super(context, listener, queryInfo, errorHandler);

    interstitialAd = new InterstitialAd(this.context);
    interstitialAd.setAdUnitId(this.listener.getAdUnitId());
    listener2 = new ScarInterstitialListener(interstitialAdHandler);
  }

  @Override
  public final void show(Activity activity) {
    // An ad that has not finished loading, or whose load failed, is reported to errorHandler as an
    // ad-not-loaded error instead of being shown.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      errorHandler.handleError(GMAAdsError.AdNotLoadedError(listener));
    }
  }

  @Override
  public final void performLoad(IScarLoadListener adLoadListener, AdRequest adRequest) {
    interstitialAd.setAdListener(listener2.adListener);
    // The load listener is stored before loadAd so that a later onAdLoaded can reach it. Each call
    // replaces the previous one, so only the latest caller is notified.
    listener2.callback = adLoadListener;
    interstitialAd.loadAd(adRequest);
  }
}
