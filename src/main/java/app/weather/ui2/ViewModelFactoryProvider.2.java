package app.weather.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import app.di.factory.ArrayUtils;
import app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;
   public final Scope scope;

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProvider.invoke();
      Scope holder = this.scope;
      return ArrayUtils.resolve(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null, holder);
   }

   public ViewModelFactoryProvider(Function0 ownerProvider, Scope scope) {
      super(0);
      this.ownerProvider = ownerProvider;
      this.scope = scope;
   }
}
