/*
 * Singleton one-argument function that prints the stack trace of the Throwable it receives and
 * returns Unit; any non-Throwable argument throws ClassCastException.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ExceptionLogger extends LambdaBase implements Function1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object invoke(Object err) {
        ((Throwable) err).printStackTrace();
        return Unit.INSTANCE;
    }

    public ExceptionLogger() {
        super(1);
    }
}
