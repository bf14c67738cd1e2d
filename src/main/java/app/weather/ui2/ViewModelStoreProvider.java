package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import fn.NullaryFunction;
import fnbase.LambdaBase;
import util.Preconditions;

public final class ViewModelStoreProvider extends LambdaBase implements NullaryFunction {
   public final NullaryFunction ownerProducer;

   public ViewModelStoreProvider(NullaryFunction ownerProducer) {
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
