/*
 * Adapts one Kotlin Function1 to both RxJava Consumer and Predicate, so a single object can fill
 * either role. accept hands the value to the callback through CallbackInvoker, and test returns
 * the callback's result unboxed as a boolean.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class ConsumerPredicateAdapter implements Consumer, Predicate {
    /**
     * Selects the accept branch: 0 takes the first case and any other value takes the default.
     * Both branches pass the value to callback in the same way.
     */
    public final int kind;
    public final Function1 callback;

    @Override
    public final void accept(Object v) {
        switch (kind) {
            case 0:
                {
                    Function1 callback = this.callback;
                    int index = RadarMapFragment.INITIAL_INDEX;
                    CallbackInvoker.invoke("", callback, v);
                    return;
                }
            default:
                {
                    Function1 callback = this.callback;
                    int index = SettingsFragment.INITIAL_INDEX;
                    CallbackInvoker.invoke("", callback, v);
                    return;
                }
        }
    }

    @Override
    public final boolean test(Object v) {
        Function1 callback = this.callback;
        int index = AdSlotView.MARKER;
        // The callback must return a non-null Boolean here. A null result fails on unboxing, and
        // any other type fails on the cast.
        return (Boolean) callback.invoke(v);
    }

    public ConsumerPredicateAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
