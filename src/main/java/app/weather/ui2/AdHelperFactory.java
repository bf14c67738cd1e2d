/*
 * Stateless factory function whose shared INSTANCE builds a new InterstitialManager on every
 * invoke, so it can back a lazy initializer.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;
import app.ads.interstitial.InterstitialManager;
import lambdas.LambdaBase;

public final class AdHelperFactory extends LambdaBase implements Function0 {
	public static final AdHelperFactory INSTANCE = new AdHelperFactory();

	public AdHelperFactory() {
		super(0);
	}

	@Override
	public final InterstitialManager invoke() {
		return new InterstitialManager();
	}
}
