/*
 * Koin definition lambda that builds a HourlyViewModel from a WeatherApiService resolved in the
 * requesting scope.
 */
package app.viewmodel;

import app.weather.repository.WeatherApiService;
import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HourlyViewModelFactory extends LambdaBase implements Function2 {
    /**
     * Stateless shared instance registered in ViewModelModuleDefinitions.
     */
    public static final HourlyViewModelFactory INSTANCE = new HourlyViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        
        Preconditions.checkNotNull(scope, Preconditions.decode(""));
        // params is only checked for null and is never read.
        Preconditions.checkNotNull(params, Preconditions.decode(""));
        // Resolved with no qualifier and no parameters.
        return new HourlyViewModel((WeatherApiService) scope.get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null));
    }

    public HourlyViewModelFactory() {
        super(2);
    }
}
