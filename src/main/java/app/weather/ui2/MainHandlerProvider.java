package app.weather.ui2;

import android.os.Handler;
import android.os.Looper;

import fn.NullaryFunction;
import fnbase.LambdaBase;

public final class MainHandlerProvider extends LambdaBase implements NullaryFunction {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   public MainHandlerProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
