/*
 * Singleton no-argument factory that returns a new InterstitialManager on every call;
 * LocationDetailFragment wraps it in a lazy so each fragment gets one.
 */
package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ViewModelInitializer extends LambdaBase implements Function0 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialManager();
    }
}
