/*
 * Turns a provider of a ViewModelStoreOwner into a provider of that owner's ViewModelStore, so the
 * store is looked up when the view model lazy needs it rather than at construction.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}
