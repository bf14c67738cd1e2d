/*
 * Kotlin Function2 comparator that orders HourlyTemperatureCard.TempSample values by temp,
 * counting a null sample as 0.
 */
package app.weather.ui;

public final class IntValueComparator extends lambdas.LambdaBase implements kotlin.jvm.functions.Function2 {

    public static final IntValueComparator INSTANCE = new IntValueComparator();

    public IntValueComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        final HourlyTemperatureCard.TempSample tempSample = (HourlyTemperatureCard.TempSample) t1;
        final HourlyTemperatureCard.TempSample tempSample2 = (HourlyTemperatureCard.TempSample) t2;

        final int temperature = tempSample != null ? tempSample.temp : 0;
        final int temperature2 = tempSample2 != null ? tempSample2.temp : 0;

        // Negative, zero or positive like a Comparator: temps 25 and 18 give 7, so 18 sorts first.
        return temperature - temperature2;
    }

    // The name HourlyTemperatureCard reads the shared comparator by.
    public static final IntValueComparator instance = INSTANCE;
}
