/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Predicate, so one lambda can serve as a
 * subscriber callback or a filter. accept passes the item to the delegate through CallbackInvoker,
 * and test calls the delegate directly and unboxes its result as the filter decision.
 */
package app.ui.callbacks;

import androidx.activity.result.CallbackInvoker;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.weather.ui2.RadarMapFragment;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;

public final class DispatchingConsumer implements Consumer, Predicate {

    public final int mode;
    public final Function1 delegate;

    public DispatchingConsumer(final Function1 delegate, final int n) {
        this.mode = n;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches pass obj to the delegate through CallbackInvoker.invoke in the same way.
        if (this.mode != 0) {
            final Function1 delegate = this.delegate;
            final int defaultProgress = RadarMapFragment.DEFAULT_PROGRESS;
            CallbackInvoker.invoke("", delegate, obj);
            return;
        }
        final Function1 delegate2 = this.delegate;
        final MainActivity.Launcher factory = MainActivity.launcher;
        CallbackInvoker.invoke("", delegate2, obj);
    }

    @Override
    public final boolean test(Object obj) {
        final Function1 delegate = this.delegate;
        final int defaultSize = Flowable.bufferSize();
        Preconditions.checkNotNullParameter(delegate, Preconditions.lookup(""));
        // The delegate must return a Boolean. A null return throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        return (boolean)delegate.invoke(obj);
    }
}
