/*
 * Finishes the activity hosting its SettingsFragment when invoked. It skips the call when
 * getHostActivity returns null and returns Unit either way, which fits Function0 callers written
 * in Kotlin.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class ActivityFinisher extends LambdaBase implements Function0 {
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

      return Unit.INSTANCE;
   }
}
