/*
 * Supplies a shared comparison function that orders Points by their y coordinate. invoke returns
 * lhs.y minus rhs.y, so for y values 2 and 5 it gives -3 and the first point sorts first. Both
 * arguments must be non-null Points.
 */
package app.weather.ui;

import android.graphics.Point;

import checks.Preconditions;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;

public final class PointYAscending extends LambdaBase implements Function2 {
    public static final PointYAscending INSTANCE = new PointYAscending();

    public PointYAscending() {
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
    public static final PointYAscending instance = INSTANCE;
}
