package app.weather.ui2;

import androidx.fragment.app.Fragment;

import fn.NullaryFunction;
import fnbase.LambdaBase;

public final class FragmentProvider extends LambdaBase implements NullaryFunction {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
