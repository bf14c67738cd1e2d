/*
 * RxJava Consumer that passes each value it receives to a stored Function1 through
 * CallbackInvoker.invoke. Both branches make the same call with the same string, so every mode
 * behaves the same; mode only decides which branch runs.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import app.nativead.AdSlotView;

public final class ResultConsumer implements Consumer {
   public final int mode;
   public final Function1 callback;

   // Both modes forward the value to the callback; mode picks the owning screen
   @Override
   public final void accept(Object o) {
      switch (mode) {
         case 0:
            {
               Function1 callback = this.callback;
               int flag = SplashFragment.DEFAULT_MODE;
               CallbackInvoker.invoke("YzdUNGA=", callback, o);
               return;
            }
         default:
            {
               Function1 callback = this.callback;
               int flag = AdSlotView.ZERO_INT;
               CallbackInvoker.invoke("YzdUNGA=", callback, o);
               return;
            }
      }
   }

   /**
    * The callback is kept for the consumer's whole life and receives every value accepted.
    */
   public ResultConsumer(Function1 callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }
}
