package app.viewmodel2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import checks.Preconditions;
import app.weather.LayoutInflaterUtils;

public final class InitializerFactory implements n0_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Preconditions.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final <T extends k0_2> T b(Class<T> cls, CreationExtras creationExtras) {
        k0_2 viewModel = null;
        for (ViewModelInitializer<?> viewModelInitializer : this.initializers) {
            if (Preconditions.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object invoke = viewModelInitializer.initializer.invoke(creationExtras);
                viewModel = invoke instanceof k0_2 ? (k0_2) invoke : null;
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException(LayoutInflaterUtils.newStringBuilder("No initializer set for given class ").append(cls.getName()).toString());
    }

    @Override
    public final k0_2 a(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
