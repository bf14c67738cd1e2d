/*
 * Turns a two-argument function into a Comparator: each compare call invokes compareFn on both
 * objects and returns the intValue of its Number result, so PointYAscendingB, for one, sorts
 * points by y.
 */
package app.weather.ui;

import java.util.Comparator;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;

public final class FunctionComparatorB implements Comparator<Object> {
    public final Function2 compareFn;

    @Override
    public final int compare(Object a, Object b) {
        Function2 compareFn = this.compareFn;
        Preconditions.checkParameterNotNull(compareFn, Preconditions.decode(""));
        return ((Number) compareFn.invoke(a, b)).intValue();
    }

    public FunctionComparatorB(Function2 compareFn) {
        this.compareFn = compareFn;
    }
}
