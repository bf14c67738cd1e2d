package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scarapi.ScarAdLoadListener;
import scarapi.ScarAdLoadParams;
import scarerror.ScarErrorHandler;
import scarerror.ScarErrors;

/**
 * Adapter for interstitial ads for Unity ads.
 */
public final class ScarInterstitialAdapter extends ScarAdAdapter {

  public InterstitialAd interstitialAd;
  public ScarInterstitialListener listener2;

  public ScarInterstitialAdapter(
      Context context,
      QueryInfo queryInfo,
      ScarAdLoadParams listener,
      ScarErrorHandler errorHandler,
      ScarInterstitialAdHandler interstitialAdHandler) {
    super(context, listener, queryInfo, errorHandler);

    interstitialAd = new InterstitialAd(this.context);
    interstitialAd.setAdUnitId(this.listener.adUnitId);
    listener2 = new ScarInterstitialListener(interstitialAdHandler);
  }

  @Override
  public final void show(Activity activity) {
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      errorHandler.handleError(ScarErrors.adNotLoaded(listener));
    }
  }

  @Override
  public final void performLoad(ScarAdLoadListener adLoadListener, AdRequest adRequest) {
    interstitialAd.setAdListener(listener2.adListener);
    listener2.callback = adLoadListener;
    interstitialAd.loadAd(adRequest);
  }
}
