/*
 * Resolves the owner by invoking ownerProducer on every call and returns its ViewModelStore.
 * SearchFragment uses it to tell its view model lazy which store should keep the SearchViewModel.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      Preconditions.checkExpressionNotNull(store, Preconditions.decode(""));
      return store;
   }
}
