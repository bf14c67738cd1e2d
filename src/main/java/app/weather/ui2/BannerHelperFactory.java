package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;

public final class BannerHelperFactory extends be.g_2 implements ae.a_2 {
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
