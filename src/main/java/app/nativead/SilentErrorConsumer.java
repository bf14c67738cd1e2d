/*
 * Error handler for AdSlotView's clear-event subscription; it takes the Throwable and returns Unit
 * without logging, so those errors vanish.
 */
package app.nativead;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class SilentErrorConsumer extends LambdaBase implements Function1 {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    public SilentErrorConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        return Unit.INSTANCE;
    }
}
