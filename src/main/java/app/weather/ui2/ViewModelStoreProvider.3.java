/*
 * Resolves a view-model store at call time: each call asks the owner provider for its owner, casts
 * it to a view-model store owner and returns that owner's store after a non-null check, so the
 * store is not read when this provider is built.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public ViewModelStoreProvider(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
      Preconditions.checkNotNullExpressionValue(viewModelStore, Preconditions.decode(""));
      return viewModelStore;
   }
}
