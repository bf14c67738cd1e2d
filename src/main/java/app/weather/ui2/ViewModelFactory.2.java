package app.weather.ui2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.HourlyViewModel;

public final class ViewModelFactory extends LambdaBase implements Function0 {
    public final org.koin.core.scope.Scope scope;
    public final Function0 storeOwnerProvider;

    public ViewModelFactory(Function0 storeOwnerProvider, org.koin.core.scope.Scope scope) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return e.a_2.n(
                (ViewModelStoreOwner) this.storeOwnerProvider.invoke(),
                Reflection.getOrCreateKotlinClass(HourlyViewModel.class),
                null,
                null,
                this.scope
        );
    }
}
