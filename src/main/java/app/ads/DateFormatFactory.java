package app.ads;

import java.text.SimpleDateFormat;
import java.util.Locale;

import functions.ValueFactory;
import lambdas.ArityLambda;

public final class DateFormatFactory extends ArityLambda implements ValueFactory {
    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    public DateFormatFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("", Locale.getDefault());
    }
}
