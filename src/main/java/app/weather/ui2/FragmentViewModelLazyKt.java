package app.weather.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The four-argument createViewModelLazy(fragment, class, storeProducer, factoryProducer) of androidx.fragment's
 * FragmentViewModelLazy.kt, which Kotlin compiles as a hidden (synthetic) member that Java can't call. Same work:
 * the real five-argument form with the fragment's default creation extras (and default factory when none is given).
 */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : fragment::getDefaultViewModelProviderFactory;
        return androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factory);
    }
}
