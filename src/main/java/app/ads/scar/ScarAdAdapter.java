/*
 * Shared loading path for full-screen ads: loadAd builds an AdRequest whose AdInfo joins the
 * stored QueryInfo with the metadata's ad string, then hands it to the subclass's performLoad.
 * Without a QueryInfo it reports a query-not-found error instead.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.scarads.IScarFullScreenAd;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.GMAAdsError;

/** Base class for specific ad type adapters. */
public abstract class ScarAdAdapter implements IScarFullScreenAd {

  public Context context;
  public ScarAdMetadata listener;
  public QueryInfo queryInfo;
  public IAdsErrorHandler errorHandler;

  public ScarAdAdapter(
      Context context,
      ScarAdMetadata listener,
      QueryInfo queryInfo,
      IAdsErrorHandler errorHandler) {
    this.context = context;
    this.listener = listener;
    this.queryInfo = queryInfo;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void loadAd(IScarLoadListener adLoadListener) {
    // A null queryInfo skips performLoad entirely, so adLoadListener is never notified on this
    // path and only errorHandler hears about it.
    if (queryInfo != null) {
      AdInfo adInfo = new AdInfo(queryInfo, listener.getAdString());
      AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
      performLoad(adLoadListener, adRequest);
    } else {
      errorHandler.handleError(GMAAdsError.QueryNotFoundError(listener));
    }
  }

  /**
   * loadAd is final, so this is only reached with a request that already carries the AdInfo.
   */
  public abstract void performLoad(IScarLoadListener loadListener, AdRequest adRequest);
}
