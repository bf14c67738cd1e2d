/*
 * Given the resolving scope, invoke builds a LocationViewModel around the ApiHolder that this
 * scope resolves; the definition parameters passed as the second argument are not read.
 */
package app.viewmodel;

import app.weather.repository.ApiHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Koin definition (viewModelModule) that makes the LocationViewModel.
 */
public final class LocationViewModelFactory extends LambdaBase implements Function2 {
    public static final LocationViewModelFactory INSTANCE = new LocationViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        // The lookup uses no qualifier and no parameters, so the default ApiHolder binding is
        // injected.
        return new LocationViewModel((ApiHolder) scope.get(Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null));
    }

    public LocationViewModelFactory() {
        super(2);
    }
}
