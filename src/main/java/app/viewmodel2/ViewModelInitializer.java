/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras; InitializerFactory
 * picks entries by viewModelClass and calls initializer.
 */
package app.viewmodel2;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Function1<CreationExtras, T> initializer;
    public final Class<T> viewModelClass;

    /**
     * @noinspection unchecked
     */
    public ViewModelInitializer(Class<T> cls, Function1<? super CreationExtras, ? extends T> function1) {
        this.viewModelClass = cls;
        // The cast drops the wildcards: a function taking a supertype of CreationExtras and
        // returning a subtype of T can be called as Function1<CreationExtras, T>.
        this.initializer = (Function1<CreationExtras, T>) function1;
    }
}
