/*
 * Builds the InterstitialManager that HomeFragment's lazy viewModel wraps, using one shared
 * factory instance.
 */
package app.weather.ui2;

import app.ads.interstitial.InterstitialManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialManagerFactory extends Lambda implements Function0 {

    public static final InterstitialManagerFactory INSTANCE = new InterstitialManagerFactory();

    public InterstitialManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new manager, and the lazy in HomeFragment calls it at most once per
        // fragment.
        return new InterstitialManager();
    }
}
