package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;
import functional.LambdaBase;

public final class ViewModelSupplier extends LambdaBase implements ae.a_2 {
    public static final ViewModelSupplier INSTANCE = new ViewModelSupplier();

    public ViewModelSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialManager();
    }
}
