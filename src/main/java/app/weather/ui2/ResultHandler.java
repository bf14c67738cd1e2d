/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Predicate. accept passes each item to the
 * callback through CallbackInvoker. test calls the callback and unboxes its Boolean result as the
 * filter decision.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class ResultHandler implements Consumer, Predicate {
    public final int kind;
    public final Function1 callback;

    @Override
    public final void accept(Object t) {
        // Both branches call CallbackInvoker the same way. They differ only in which class they
        // read first: RadarMapFragment for kind 0, WeatherDetailFragment for any other kind.
        switch (this.kind) {
            case 0:
                Function1 callback = this.callback;
                int progress = RadarMapFragment.DEFAULT_PROGRESS;
                CallbackInvoker.invoke("", callback, t);
                break;
            default:
                Function1 callback2 = this.callback;
                WeatherDetailFragment.Companion companion = WeatherDetailFragment.Companion;
                CallbackInvoker.invoke("", callback2, t);
                break;
        }
    }

    @Override
    public final boolean test(Object value) {
        Function1 callback = this.callback;
        int zeroInt = AdSlotView.ZERO_INT;
        Preconditions.checkNotNullParameter(callback, Preconditions.decode(""));
        // The callback must return a Boolean. A null or non-Boolean result fails at the cast or
        // the unboxing.
        return (Boolean) callback.invoke(value);
    }

    public ResultHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
