/*
 * A ViewModelProvider.Factory that builds a ViewModel by finding the ViewModelInitializer
 * registered for the requested class and calling its function with the CreationExtras.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import app.weather.LayoutInflaterUtils;

public final class InitializerFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Preconditions.checkNotNullParameter(viewModelInitializerArr, "initializers");
        // Keeps the given array itself, so later changes the caller makes to it are seen here.
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        ViewModel viewModel = null;
        // The loop never stops early, so with duplicate entries the last match decides; a match
        // whose function returns a non-ViewModel resets the result to null.
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            if (Preconditions.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object invoke = viewModelInitializer.initializer.invoke(creationExtras);
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        }
        // Thrown when no entry matched, or when the deciding match yielded no ViewModel.
        throw new IllegalArgumentException(LayoutInflaterUtils.newStringBuilder("No initializer set for given class ").append(cls.getName()).toString());
    }

    @Override
    public final ViewModel create(Class cls) {
        // The overload without extras always throws, so callers must supply CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
