/*
 * Generates ad signals through the Google Mobile Ads QueryInfo API, asking for the interstitial or
 * rewarded format and sending the result to the listener through a QueryInfoCallback. The variant
 * without an ad unit id generates nothing and instead passes a fixed message, the listener and the
 * window to the inherited c.
 */
package ads.scar;

import android.content.Context;

import b6.v_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import lc.c_2;
import lc.d_2;

import astro.lunar.l_2;

public final class ScarSignalProvider extends d_2 {

    public v_2 config;

    public ScarSignalProvider(v_2 scarConfig) {
        config = scarConfig;
    }

    @Override
    public final void a(Context context, String adUnitId, boolean isInterstitial, f1.d_2 listener, l_2 window) {
        // A default AdRequest with no extra settings is used for signal generation.
        AdRequest build = new AdRequest.Builder().build();
        QueryInfo.generate(context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, build,
                new QueryInfoCallback(adUnitId,
                        new c_2<>(listener, config, window)));
    }

    @Override
    public final void b(Context context, boolean isInterstitial, f1.d_2 signalListener, l_2 window) {
        c("GMA v2000 - SCAR signal retrieval without a placementId not relevant", signalListener, window);
    }
}
