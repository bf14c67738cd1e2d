/*
 * Adapts a Kotlin two-argument function to java.util.Comparator. compare passes both objects to
 * compareFunction and returns its result as an int. kind chooses a switch branch, but both
 * branches invoke the same function in the same way.
 */
package app.weather.ui;

import java.util.Comparator;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import app.weather.ui2.RadarMapFragment;

public final class DualModeComparator implements Comparator {
    public final Function2 compareFunction;
    public final int kind;

    public DualModeComparator(final Function2 comparison, int kind) {
        this.kind = kind;
        compareFunction = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(kind) {
            case 0: {
                Function2 cmp = this.compareFunction;
                Preconditions.checkNotNullParameter(cmp, Preconditions.decode(""));
                // The function must return a Number; any other result throws ClassCastException
                // here.
                return ((Number) cmp.invoke(first, second)).intValue();
            }
            default: {
                Function2 cmp2 = this.compareFunction;
                int mode = RadarMapFragment.DEFAULT_PROGRESS;
                Preconditions.checkNotNullParameter(cmp2, Preconditions.decode(""));
                return ((Number) cmp2.invoke(first, second)).intValue();
            }
        }
    }
}
