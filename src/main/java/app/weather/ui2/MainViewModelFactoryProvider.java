/*
 * Each invocation first calls the owner provider and then returns a new KoinViewModelFactory for
 * MainViewModel in the Koin scope captured at construction. The fragment's view-model setup uses
 * that factory to create MainViewModel.
 */
package app.weather.ui2;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** HomeFragment2's view-model factory lambda (ViewModelFactoryProvider.2): the Koin factory of MainViewModel in the fragment's scope. */
public final class MainViewModelFactoryProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;
   public final Scope scope;

   public MainViewModelFactoryProvider(Function0 ownerProvider, Scope scope) {
      // The arity 0 given to kotlin's Lambda matches Function0's no-argument invoke.
      super(0);
      this.ownerProvider = ownerProvider;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
      Scope scope = this.scope;
      // The two nulls pass no qualifier and no parameters, so the scope's default MainViewModel
      // definition is used.
      return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class), scope, null, null);
   }
}
