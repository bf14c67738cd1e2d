/*
 * Each time it is invoked, the lambda returns a new KoinViewModelFactory for HourlyViewModel's
 * class in the Koin scope given at construction. The fragment's lazy view-model setup uses that
 * factory to build HourlyViewModel from the scope's definitions.
 */
package app.weather.ui2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.HourlyViewModel;

/** WeatherDetailFragment3's view-model factory lambda (the decompile's ViewModelFactory.2): the Koin factory of HourlyViewModel. */
public final class HourlyViewModelFactory extends LambdaBase implements Function0 {
    public final org.koin.core.scope.Scope scope;
    public final Function0 storeOwnerProvider;

    public HourlyViewModelFactory(Function0 storeOwnerProvider, org.koin.core.scope.Scope scope) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The two nulls pass no qualifier and no parameters, so the default HourlyViewModel
        // definition in the scope is used.
        return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(HourlyViewModel.class), this.scope, null, null);
    }
}
