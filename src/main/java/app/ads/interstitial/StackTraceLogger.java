/*
 * Error handler, shared through the static instance, that prints the stack trace of the Throwable
 * passed to it; InterstitialManager uses it for its timer observers.
 */
package app.ads.interstitial;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class StackTraceLogger extends LambdaBase implements Function1 {
    public static final StackTraceLogger instance = new StackTraceLogger();

    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTraceLogger() {
        super(1);
    }
}
