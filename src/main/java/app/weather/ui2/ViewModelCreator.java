/*
 * Creates a KoinViewModelFactory for SearchViewModel that resolves the view model in the stored
 * Koin scope. The two remaining factory arguments are passed as null.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import app.viewmodel.SearchViewModel;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

public final class ViewModelCreator extends LambdaBase implements Function0 {
   public final Function0 ownerProducer;
   public final Scope parameters;

   public ViewModelCreator(Function0 ownerProducer, Scope parameters) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // The producer is invoked and its result is cast to ViewModelStoreOwner, so a producer
      // returning any other type raises ClassCastException.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      Scope scope = this.parameters;
      return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(SearchViewModel.class), scope, null, null);
   }
}
