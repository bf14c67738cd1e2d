/*
 * Creates a fresh InterstitialManager on each call. It serves as the lazy initializer for
 * HourlyForecastFragment's ad handler, giving one manager per fragment.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import app.ads.interstitial.InterstitialManager;
import lambdas.LambdaBase;

public final class ViewModelSupplier extends LambdaBase implements Function0 {
    public static final ViewModelSupplier INSTANCE = new ViewModelSupplier();

    public ViewModelSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialManager();
    }
}
