/*
 * Given the resolving scope, invoke builds a DailyViewModel around the WeatherApiService that this
 * scope resolves; the second argument, the definition parameters, is not read.
 */
package app.viewmodel;

import app.weather.repository.WeatherApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Koin definition (viewModelModule) that makes the DailyViewModel.
 */
public final class DailyViewModelFactory extends LambdaBase implements Function2 {
    public static final DailyViewModelFactory INSTANCE = new DailyViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        // The lookup uses no qualifier and no parameters, so the module's default
        // WeatherApiService binding is used.
        return new DailyViewModel((WeatherApiService) scope.get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null));
    }

    public DailyViewModelFactory() {
        super(2);
    }
}
