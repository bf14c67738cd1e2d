/*
 * RxJava Consumer that forwards each emitted item to a Kotlin Function1 through CallbackInvoker.
 * Both switch branches make the same call with the same tag, so the variant number only decides
 * which branch runs.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import app.nativead.AdSlotView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final int variant;
    public final Function1 callback;

    /**
     * Any variant other than 0 takes the default branch.
     */
    public ConsumerAdapter(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = this.callback;
                    int i = SplashFragment.DEFAULT_FLAG;
                    CallbackInvoker.invoke("YzdUNGA=", function1, obj);
                    return;
                }
            default:
                {
                    Function1 function12 = this.callback;
                    int i2 = AdSlotView.DEFAULT_FLAG;
                    CallbackInvoker.invoke("YzdUNGA=", function12, obj);
                    return;
                }
        }
    }
}
