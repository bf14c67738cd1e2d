/*
 * Supplies one RecyclerView.RecycledViewPool that is shared by every reader of sharedViewPool or
 * its alias sharedPool. RecycledViewPoolFactory creates it on the first call to Lazy.getValue.
 */
package app.ui;

import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Lazy;

public final class ViewPoolHolder {
    public static final ViewPoolHolder INSTANCE = new ViewPoolHolder();
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads still build a single
     * pool.
     */
    public static final Lazy sharedViewPool = (Lazy) LazyKt.lazy(RecycledViewPoolFactory.INSTANCE);

    public static final class RecycledViewPoolFactory extends LambdaBase implements Function0 {

        public static final RecycledViewPoolFactory INSTANCE = new RecycledViewPoolFactory();

        public RecycledViewPoolFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new RecyclerView.RecycledViewPool();
        }
    }

    /** The forecast page's name for {@link #sharedViewPool}. */
    public static final Lazy sharedPool = sharedViewPool;
}
