package app.weather.ui2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Function0 {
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
