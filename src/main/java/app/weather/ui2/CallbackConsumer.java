/*
 * RxJava Consumer that forwards each received value to a wrapped Function1 through
 * CallbackInvoker, together with a fixed tag string.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import io.reactivex.functions.Consumer;

import app.nativead.AdSlotView;
import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {
    /**
     * Selects the branch in accept; kind 0 and any other value both pass the value on to action
     * the same way.
     */
    public final int kind;
    public final Function1 action;

    public CallbackConsumer(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                WeatherDetailFragment.Companion companion = WeatherDetailFragment.Companion;
                // Hands the wrapped action and the received value to CallbackInvoker along with
                // the tag.
                CallbackInvoker.invoke("YzdUNGA=", this.action, obj);
                return;
            }
            default: {
                int i = AdSlotView.ZERO_INT;
                CallbackInvoker.invoke("YzdUNGA=", this.action, obj);
                return;
            }
        }
    }
}
