package app.weather.ui2;

import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.HourlyViewModel;

public final class ViewModelFactory extends be.g_2 implements ae.a_2 {
    public final hf.a_2 scope;
    public final ae.a_2 storeOwnerProvider;

    public ViewModelFactory(ae.a_2 storeOwnerProvider, hf.a_2 scope) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return e.a_2.n(
                (ViewModelStoreOwner) this.storeOwnerProvider.invoke(),
                be.n_2.a(HourlyViewModel.class),
                null,
                null,
                this.scope
        );
    }
}
