/*
 * A Function0 that, on each call, resolves a ViewModelStoreOwner through the wrapped provider and
 * returns that owner's ViewModelStore. Paired with OwnerFragmentProvider, it makes the hosting
 * fragment's store hold the view model.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
  public final Function0 $provider;

  public ViewModelStoreProvider(Function0 provider) {
    super(0);
    this.$provider = provider;
  }

  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$provider.invoke()).getViewModelStore();
    Preconditions.checkExpression(viewModelStore, Preconditions.resolve(""));
    return viewModelStore;
  }
}
