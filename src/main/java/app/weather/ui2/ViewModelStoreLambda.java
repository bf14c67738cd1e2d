package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import fn.NullaryFunction;
import fnbase.LambdaBase;
import util.Preconditions;

public final class ViewModelStoreLambda extends LambdaBase implements NullaryFunction {
   public final NullaryFunction supplier;

   public ViewModelStoreLambda(NullaryFunction supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
      Preconditions.checkExpressionNotNull(store, Preconditions.decode(""));
      return store;
   }
}
