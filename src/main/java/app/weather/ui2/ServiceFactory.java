package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;
import function.Callback;
import lambda.LambdaBase;

public final class ServiceFactory extends LambdaBase implements Callback {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialManager();
    }
}
