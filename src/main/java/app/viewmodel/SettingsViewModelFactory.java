/*
 * Koin definition lambda that builds a SettingsViewModel from a LocationRepository resolved in the
 * requesting scope.
 */
package app.viewmodel;

import app.weather.repository.LocationRepository;
import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * 设置
 */
public final class SettingsViewModelFactory extends LambdaBase implements Function2 {
    /**
     * Stateless shared instance registered in ViewModelModuleDefinitions.
     */
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope)scopeObj;
        ParametersHolder params = (ParametersHolder)paramsObj;
        Preconditions.checkNotNull(scope, Preconditions.decode(""));
        // params is only checked for null and is never read.
        Preconditions.checkNotNull(params, Preconditions.decode(""));
        // Resolved with no qualifier and no parameters.
        return new SettingsViewModel((LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }

    public SettingsViewModelFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
