/*
 * Koin definition lambda that resolves RadarApi from the scope it is invoked on and wraps it in a
 * new ApiHolder; ModuleDefinitions registers the shared instance as the ApiHolder factory.
 */
package app.weather.repository;

import app.weather.RadarApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import checks.Preconditions;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() { super(2); }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scopeReceiver = (Scope) scope;
        ParametersHolder paramsHolder = (ParametersHolder) params;
        // Both receivers are checked non-null; the parameters holder is otherwise unused.
        Preconditions.checkNotNullParam(scopeReceiver, Preconditions.text(""));
        Preconditions.checkNotNullParam(paramsHolder, Preconditions.text(""));

        Object resolved = scopeReceiver.get(Reflection.getOrCreateKotlinClass(RadarApi.class), null, null);
        return new ApiHolder((RadarApi)resolved);
    }
}
