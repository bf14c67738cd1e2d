/*
 * Given the resolving scope, invoke builds a LocationListViewModel around the LocationRepository
 * that this scope resolves; the definition parameters passed as the second argument are not read.
 */
package app.viewmodel;

import app.weather.repository.LocationRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Koin definition (viewModelModule) that makes the LocationListViewModel.
 */
public final class LocationListViewModelFactory extends LambdaBase implements Function2 {
    public static final LocationListViewModelFactory INSTANCE = new LocationListViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        // The lookup uses no qualifier and no parameters, so the default LocationRepository
        // binding is injected.
        return new LocationListViewModel((LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }

    public LocationListViewModelFactory() {
        super(2);
    }
}
