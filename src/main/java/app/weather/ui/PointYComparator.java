/*
 * Kotlin Function2 comparator that orders android.graphics.Point values by ascending y; both
 * points must be non-null.
 */
package app.weather.ui;

import android.graphics.Point;

import checks.Preconditions;

public final class PointYComparator extends lambdas.LambdaBase implements kotlin.jvm.functions.Function2 {
    
    public static final PointYComparator INSTANCE = new PointYComparator();

    public PointYComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        final Point point = (Point) t1;
        final Point point2 = (Point) t2;
        Preconditions.checkParameter(point, Preconditions.decode(""));
        Preconditions.checkParameter(point2, Preconditions.decode(""));
        
        // For (3,10) and (5,4) this returns 6, putting the point with the smaller y first.
        return point.y - point2.y;
    }

    // The name HourlyTemperatureCard reads the shared comparator by.
    public static final PointYComparator instance = INSTANCE;
}
