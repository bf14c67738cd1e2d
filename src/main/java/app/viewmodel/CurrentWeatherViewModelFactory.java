/*
 * Koin calls invoke with the resolving scope and the definition parameters, and it builds a
 * WeatherViewModel from the LocationRepository and WeatherApiService that this scope resolves; the
 * parameters are not read.
 */
package app.viewmodel;

import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Koin definition (viewModelModule) that makes the WeatherViewModel.
 */
public final class CurrentWeatherViewModelFactory extends LambdaBase implements Function2 {
    public static final CurrentWeatherViewModelFactory INSTANCE = new CurrentWeatherViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters, so
        // the module's default binding for that type is injected.
        return new WeatherViewModel((LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null),
                (WeatherApiService) scope.get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null));
    }

    public CurrentWeatherViewModelFactory() {
        super(2);
    }
}
