/*
 * Supplies a new Handler bound to the main looper each time invoke runs. A lazy delegate that
 * wraps this shared instance therefore creates just one handler per owner.
 */
package app.weather.ui2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class MainHandlerProvider extends LambdaBase implements Function0 {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   public MainHandlerProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
