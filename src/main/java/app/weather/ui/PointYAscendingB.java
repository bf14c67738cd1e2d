/*
 * Holds one shared function that compares two Points by y, reachable as both INSTANCE and
 * instance, which are the same object. invoke returns lhs.y minus rhs.y: y 7 against y 4 gives 3,
 * putting the second point first.
 */
package app.weather.ui;

import android.graphics.Point;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;

public final class PointYAscendingB extends LambdaBase implements Function2 {
    public static final PointYAscendingB INSTANCE = new PointYAscendingB();

    public PointYAscendingB() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Point lhs = (Point) first;
        Point rhs = (Point) second;
        Preconditions.checkParameterNotNull(lhs, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(rhs, Preconditions.decode(""));
        return lhs.y - rhs.y;
    }

    // The name HourlyTemperatureCard reads the shared comparator by.
    public static final PointYAscendingB instance = INSTANCE;
}
