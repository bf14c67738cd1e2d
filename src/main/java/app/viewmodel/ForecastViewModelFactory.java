/*
 * Koin definition lambda that builds a MainViewModel. It resolves a LocationRepository and a
 * WeatherApiService from the requesting scope and is registered for MainViewModel in
 * ViewModelModuleDefinitions.
 */
package app.viewmodel;

import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ForecastViewModelFactory extends LambdaBase implements Function2 {
    /**
     * The lambda is stateless, so one shared instance serves every lookup.
     */
    public static final ForecastViewModelFactory INSTANCE = new ForecastViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        Preconditions.checkNotNull(scope, Preconditions.decode(""));
        // params is only checked for null and is never read.
        Preconditions.checkNotNull(params, Preconditions.decode(""));
        // Both dependencies are resolved with no qualifier and no parameters. Koin fails the
        // lookup if either has no definition.
        return new MainViewModel((LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null),
                (WeatherApiService) scope.get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null));
    }

    public ForecastViewModelFactory() {
        // Arity 2 matches Function2: the scope and the parameters.
        super(2);
    }
}
