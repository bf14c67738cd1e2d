/*
 * Holds the weather Koin module, built once when the class loads, with false passed for creation
 * at start.
 */
package app.weather;

import org.koin.dsl.ModuleDSLKt;

public final class WeatherModuleKt {
    public static final org.koin.core.module.Module weatherModule = ModuleDSLKt.module(false, WeatherModuleInit.INSTANCE);
}
