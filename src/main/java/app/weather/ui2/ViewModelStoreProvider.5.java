package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends be.g_2 implements ae.a_2 {
    public final ae.a_2 ownerProvider;

    public ViewModelStoreProvider(ae.a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}
