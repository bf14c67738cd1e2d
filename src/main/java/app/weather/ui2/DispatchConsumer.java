/*
 * Forwards each value it receives to a Function1 through CallbackInvoker.invoke. The kind passed
 * to the constructor only decides which host class's MARKER is read first. The constructor takes
 * the action before the kind.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;

public final class DispatchConsumer implements Consumer {
   public final int kind;
   public final Function1 action;

   public DispatchConsumer(Function1 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   // Every kind hands the value to the same callback helper; only the host class read differs.
   @Override
   public final void accept(Object value) {
      // Kinds 0, 1 and 2 read the markers of HomeFragment, HomeFragment2 and SplashFragment. Kind
      // 3 reads none. Any other kind, including negatives, reads AdSlotView's marker.
      switch (kind) {
         case 0: {
            Function1 action = this.action;
            int marker = HomeFragment.MARKER;
            CallbackInvoker.invoke("", action, value);
            return;
         }
         case 1: {
            Function1 action = this.action;
            int marker = HomeFragment2.MARKER;
            CallbackInvoker.invoke("", action, value);
            return;
         }
         case 2: {
            Function1 action = this.action;
            int marker = SplashFragment.MARKER;
            CallbackInvoker.invoke("", action, value);
            return;
         }
         case 3:
            CallbackInvoker.invoke("", this.action, value);
            return;
         default: {
            Function1 action = this.action;
            int marker = AdSlotView.MARKER;
            CallbackInvoker.invoke("", action, value);
            return;
         }
      }
   }
}
