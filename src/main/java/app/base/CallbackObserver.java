/*
 * Adapts a Kotlin Function1 listener to an AndroidX lifecycle Observer: each value passed to
 * onChanged goes to CallbackInvoker.invoke, together with the listener and a fixed string
 * argument.
 */
package app.base;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer {
    public final Function1 listener;
    /**
     * A variant code stored at construction. Codes 0 through 10 have their own branch, and any
     * other value falls to default, which makes the same call.
     */
    public final int type;

    /**
     * Both arguments are stored as given; a null listener is not rejected here.
     */
    public CallbackObserver(Function1 listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    // Every variant forwards the value to the listener
    @Override
    public final void onChanged(Object a) {
        // Each branch returns straight after its call, so every change produces exactly one
        // invocation.
        switch (type) {
            case 0:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 1:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 2:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 3:
                CallbackInvoker.invoke("YzdUNGA=", this.listener, a);
                return;
            case 4:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 5:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 6:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 7:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 8:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 9:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            case 10:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
            default:
                CallbackInvoker.invoke("YzdUNGA=", listener, a);
                return;
        }
    }
}
