/*
 * Wraps a one-argument callback as an RxJava Consumer so an Rx observer can deliver values to it.
 * Each accepted value and the stored callback are handed to CallbackInvoker.invoke, and mode
 * chooses which of two private helpers makes that call.
 */
package app.ads.interstitial;

import androidx.activity.result.CallbackInvoker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;

public final class CallbackConsumer implements Consumer {
    public final int mode;
    public final Function1 callback;

    @Override
    public final void accept(Object value) {
        // Mode 0 goes to the plain helper and every other mode value goes to the second helper;
        // both end in the same CallbackInvoker.invoke call.
        switch (mode) {
            case 0:
                invokeCallback(callback, value);
                return;
            default:
                invokeCallbackAfterInit(callback, value);
                return;
        }
    }

    private static void invokeCallback(Function1 callback, Object value) {
        CallbackInvoker.invoke("", callback, value);
    }

    private static void invokeCallbackAfterInit(Function1 callback, Object value) {
        int tag = AdSlotView.ZERO_INT;
        CallbackInvoker.invoke("", callback, value);
    }

    public CallbackConsumer(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
