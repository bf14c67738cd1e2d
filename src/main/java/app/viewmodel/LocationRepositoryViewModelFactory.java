package app.viewmodel;

import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;
import jvm.TypeRefs;
import parameters.ParameterHolder;
import scopes.Scope;

public final class LocationRepositoryViewModelFactory extends LambdaBase implements Function2 {
    public static final LocationRepositoryViewModelFactory INSTANCE = new LocationRepositoryViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParameterHolder params = (ParameterHolder) paramsObj;
        Preconditions.checkNotNull(scope, Preconditions.decode(""));
        Preconditions.checkNotNull(params, Preconditions.decode(""));
        return new LocationRepositoryViewModel((LocationRepository) scope.get(TypeRefs.classOf(LocationRepository.class), null, null),
                (WeatherApiService) scope.get(TypeRefs.classOf(WeatherApiService.class), null, null));
    }

    public LocationRepositoryViewModelFactory() {
        super(2);
    }
}
