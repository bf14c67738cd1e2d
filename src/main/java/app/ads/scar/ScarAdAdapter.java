package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import scarapi.ScarAdLoadListener;
import scarapi.ScarAdLoadParams;
import scarapi.ScarAdapter;
import scarerror.ScarErrorHandler;
import scarerror.ScarErrors;

/** Base class for specific ad type adapters. */
public abstract class ScarAdAdapter implements ScarAdapter {

  public Context context;
  public ScarAdLoadParams listener;
  public QueryInfo queryInfo;
  public ScarErrorHandler errorHandler;

  public ScarAdAdapter(
      Context context,
      ScarAdLoadParams listener,
      QueryInfo queryInfo,
      ScarErrorHandler errorHandler) {
    this.context = context;
    this.listener = listener;
    this.queryInfo = queryInfo;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void loadAd(ScarAdLoadListener adLoadListener) {
    if (queryInfo != null) {
      AdInfo adInfo = new AdInfo(queryInfo, listener.adString);
      AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
      performLoad(adLoadListener, adRequest);
    } else {
      errorHandler.handleError(ScarErrors.missingQueryInfo(listener));
    }
  }

  public abstract void performLoad(ScarAdLoadListener loadListener, AdRequest adRequest);
}
