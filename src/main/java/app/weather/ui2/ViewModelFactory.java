/*
 * A Function0 that, when invoked, builds a Koin view-model factory for LocationViewModel within
 * the stored Koin scope. RadarMapFragment passes it to createViewModelLazy, so it runs only when
 * the view model is first needed, after the provider has resolved the owner.
 */
package app.weather.ui2;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.LocationViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;

public final class ViewModelFactory extends LambdaBase implements Function0 {
  public final Function0 $provider;
  public final Scope $scope;

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$provider.invoke();
    Scope scope = this.$scope;
    return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(LocationViewModel.class), scope, null, null);
  }

  public ViewModelFactory(Function0 provider, Scope scope) {
    super(0);
    this.$provider = provider;
    this.$scope = scope;
  }
}
