/*
 * Stateless factory whose shared INSTANCE returns a new WeatherThemeConfig on each call;
 * AqiViewHolder wraps it in a Lazy, so each holder builds one config.
 */
package app.weather.ui3;

import app.weather2.WeatherThemeConfig;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ScaleProviderFactory extends LambdaBase implements Function0 {

	public static final ScaleProviderFactory INSTANCE;

	static {
		INSTANCE = new ScaleProviderFactory();
	}

	public ScaleProviderFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new WeatherThemeConfig();
	}
}
