package app.weather.ui2;

import android.app.Activity;

import fn.NullaryFunction;
import fnbase.LambdaBase;
import lang.VoidResult;

public final class ActivityFinisher extends LambdaBase implements NullaryFunction {
   public final SettingsFragment fragment;

   public ActivityFinisher(SettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Activity activity = this.fragment.getHostActivity();
      if (activity != null) {
         activity.finish();
      }

      return VoidResult.INSTANCE;
   }
}
