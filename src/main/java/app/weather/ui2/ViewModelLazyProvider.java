/*
 * Builds a KoinViewModelFactory for WeatherViewModel with the stored Koin scope. Each call first
 * invokes the supplied function and casts its result to ViewModelStoreOwner, so a result of
 * another type throws ClassCastException before the factory is created.
 */
package app.weather.ui2;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.WeatherViewModel;

public final class ViewModelLazyProvider extends LambdaBase implements Function0 {
    public final Function0 factory;
    public final Scope parameters;

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.factory.invoke();
        Scope parameters = this.parameters;
        return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(WeatherViewModel.class), parameters, null, null);
    }

    public ViewModelLazyProvider(Function0 factory, Scope parameters) {
        super(0);
        this.factory = factory;
        this.parameters = parameters;
    }
}
