package app.nativead;

import functions.Function1;
import lambdas.LambdaBase;
import runtime.Unit;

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
