package app.weather.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.LocationViewModel;
import arrays.ArrayUtils;
import di.InjectionScope;
import kotlin.jvm.functions.Function0;
import runtime.ClassRefs;
import lambdas.LambdaBase;

public final class ViewModelFactory extends LambdaBase implements Function0 {
  public final Function0 $provider;
  public final InjectionScope $scope;

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$provider.invoke();
    InjectionScope scope = this.$scope;
    return ArrayUtils.resolveViewModel(owner, ClassRefs.of(LocationViewModel.class), null, null, scope);
  }

  public ViewModelFactory(Function0 provider, InjectionScope scope) {
    super(0);
    this.$provider = provider;
    this.$scope = scope;
  }
}
