/*
 * Creates a new InterstitialManager each time invoke runs; WebForecastFragment wraps the shared
 * INSTANCE in a lazy, so one manager is created per fragment.
 */
package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ServiceFactory extends LambdaBase implements Function0 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialManager();
    }
}
