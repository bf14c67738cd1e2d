/*
 * Calls its supplier, casts the result to ViewModelStoreOwner and returns that owner's
 * ViewModelStore. Non-null is checked through Preconditions.checkExpressionNotNull, and a result
 * of any other type raises ClassCastException.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class ViewModelStoreLambda extends LambdaBase implements Function0 {
   public final Function0 supplier;

   public ViewModelStoreLambda(Function0 supplier) {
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
