/*
 * Koin definition lambda that resolves the Application from the scope it is invoked on and returns
 * a new WeatherDaoRepository built around it; ModuleDefinitions registers the shared instance as
 * the factory for DaoProvider.
 */
package app.weather.repository;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import checks.Preconditions;

public final class ApplicationDefinition extends Lambda implements Function2 {
    public static final ApplicationDefinition instance = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scopeReceiver = (Scope) scope;
        ParametersHolder paramsHolder = (ParametersHolder) params;
        // Both receivers must be non-null; the parameters holder is checked but never read after
        // that.
        Preconditions.checkNotNullParam(scopeReceiver, Preconditions.text(""));
        Preconditions.checkNotNullParam(paramsHolder, Preconditions.text(""));
        Object app = scopeReceiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new WeatherDaoRepository((Application) app);
    }
}
