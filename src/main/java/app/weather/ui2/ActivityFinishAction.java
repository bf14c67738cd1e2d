package app.weather.ui2;

import android.app.Activity;

import fn.NullaryFunction;
import fnbase.LambdaBase;
import lang.VoidResult;

public final class ActivityFinishAction extends LambdaBase implements NullaryFunction {
   public final LocationDetailFragment fragment;

   public ActivityFinishAction(LocationDetailFragment fragment) {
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
