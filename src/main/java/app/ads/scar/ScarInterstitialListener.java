/*
 * Bridges SDK ad events to an interstitial handler. The inner ForwardingAdListener, installed on
 * the ad, forwards clicks, opens, closes, failures and loads to handler. A successful load also
 * notifies the optional load callback.
 */
package app.ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public final class ScarInterstitialListener {
  public IScarLoadListener callback;
  public ScarInterstitialAdHandler handler;
  public ForwardingAdListener adListener;

  public ScarInterstitialListener(ScarInterstitialAdHandler handler) {
    adListener = new ForwardingAdListener();
    this.handler = handler;
  }

  public final class ForwardingAdListener extends AdListener {
    @Override
    public final void onAdClicked() {
      handler.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
      handler.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
      // Failures pass the error code and the error's full string form to handler only; callback is
      // not told of them.
      handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
    }

    @Override
    public final void onAdLoaded() {
      handler.onAdLoaded();
      // callback is read once into a local, so the null check and the call use the same value even
      // if the field is reassigned meanwhile.
      IScarLoadListener loadListener = callback;
      if (loadListener != null) {
        loadListener.onAdLoaded();
      }
    }

    @Override
    public final void onAdOpened() {
      handler.onAdOpened();
    }
  }
}
