/*
 * Wraps a Kotlin two-argument function as a java.util.Comparator and returns its result as an int.
 * The result must be a Number, or compare throws ClassCastException.
 */
package app.weather.ui;

import java.util.Comparator;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;

public final class OrderComparator implements Comparator {
    public final Function2 compareFunction;

    public OrderComparator(final Function2 comparison) {
        compareFunction = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        Function2 cmp = this.compareFunction;
        Preconditions.checkNotNullParameter(cmp, Preconditions.decode(""));
        return ((Number) cmp.invoke(first, second)).intValue();
    }
}
