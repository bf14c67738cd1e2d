/*
 * Builds a new InterstitialManager on each invoke; the detail fragment wraps the single INSTANCE
 * in a lazy, so one manager is made on first use and kept for that fragment.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.ads.interstitial.InterstitialManager;

public final class BannerHelperFactory extends LambdaBase implements Function0 {
    public static final BannerHelperFactory INSTANCE = new BannerHelperFactory();

    public BannerHelperFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        InterstitialManager interstitialManager;
        interstitialManager = new InterstitialManager();
        return interstitialManager;
    }
}
