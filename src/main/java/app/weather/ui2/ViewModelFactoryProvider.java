/*
 * Builds, on each call, a Koin view-model factory for SearchViewModel tied to the scope given at
 * construction, with the two remaining factory arguments null. The owner provider is invoked first
 * and its result cast to a view-model store owner, so a result of any other type throws before a
 * factory is made.
 */
package app.weather.ui2;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.SearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;
   public final Scope scope;

   public ViewModelFactoryProvider(Function0 ownerProvider, Scope scope) {
      super(0);
      this.ownerProvider = ownerProvider;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
      Scope scope = this.scope;
      return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(SearchViewModel.class), scope, null, null);
   }
}
