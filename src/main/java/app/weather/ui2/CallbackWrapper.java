/*
 * Adapts a Kotlin one-argument function to both the RxJava Consumer and Predicate interfaces, so
 * one object can serve as a subscriber callback or as a filter. accept forwards the item to the
 * function through CallbackInvoker. test runs the function and unboxes its result.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class CallbackWrapper implements Consumer, Predicate {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The kind code picks a branch, but both branches make the same call with the same
        // arguments.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                int i = RadarMapFragment.DEFAULT_PROGRESS;
                CallbackInvoker.invoke("", function1, obj);
                return;
            default:
                Function1 function12 = this.callback;
                int i2 = AdSlotView.ZERO_INT;
                CallbackInvoker.invoke("", function12, obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.callback;
        int i = AdSlotView.ZERO_INT;
        Preconditions.checkNotNullParameter(function1, Preconditions.text(""));
        // If the function returns null, unboxing throws a NullPointerException; a non-Boolean
        // result throws a ClassCastException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
