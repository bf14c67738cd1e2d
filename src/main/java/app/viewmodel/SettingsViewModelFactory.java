package app.viewmodel;

import app.weather.repository.LocationRepository;
import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;
import jvm.TypeRefs;
import parameters.ParameterHolder;
import scopes.Scope;

/**
 * 设置
 */
public final class SettingsViewModelFactory extends LambdaBase implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope)scopeObj;
        ParameterHolder params = (ParameterHolder)paramsObj;
        Preconditions.checkNotNull(scope, Preconditions.decode(""));
        Preconditions.checkNotNull(params, Preconditions.decode(""));
        return new SettingsViewModel((LocationRepository) scope.get(TypeRefs.classOf(LocationRepository.class), null, null));
    }

    public SettingsViewModelFactory() {
        super(2);
    }
}
