/*
 * Lazy initializer for the default format order. It returns the formatOrderOne array itself, so
 * the default and mode 1 share one instance.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class FallbackFormatOrder extends Lambda<int[]> implements Function0<int[]> {
    public static final FallbackFormatOrder INSTANCE = new FallbackFormatOrder();

    public FallbackFormatOrder() {
        super(0);
    }

    @Override
    public final int[] invoke() {
        Objects.requireNonNull(AdManager.INSTANCE);
        return (int[]) AdManager.formatOrderOne.getValue();
    }
}
