/*
 * Supplies, as a no-argument function, a new SimpleDateFormat in the default locale with an empty
 * pattern, which DateHelper uses as its lazy initializer.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class DateFormatFactory extends LambdaBase implements Function0 {
    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    public DateFormatFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("", Locale.getDefault());
    }
}
