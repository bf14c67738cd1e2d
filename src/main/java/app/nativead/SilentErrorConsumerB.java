/*
 * Error handler for AdSlotView's AdEvent subscription; it discards the Throwable and returns Unit,
 * so a failed stream ends without any log.
 */
package app.nativead;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class SilentErrorConsumerB extends LambdaBase implements Function1 {
    public static final SilentErrorConsumerB INSTANCE = new SilentErrorConsumerB();

    public SilentErrorConsumerB() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        return Unit.INSTANCE;
    }
}
