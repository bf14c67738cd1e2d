package app.base;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.u_2;

public final class CallbackObserver implements u_2 {
    public final Function1 listener;
    public final int type;

    public CallbackObserver(Function1 listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    // Every variant forwards the value to the listener
    @Override
    public final void d(Object a) {
        switch (type) {
            case 0:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 1:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 2:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 3:
                androidx.activity.result.c_2.g("YzdUNGA=", this.listener, a);
                return;
            case 4:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 5:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 6:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 7:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 8:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 9:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            case 10:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
            default:
                androidx.activity.result.c_2.g("YzdUNGA=", listener, a);
                return;
        }
    }
}
