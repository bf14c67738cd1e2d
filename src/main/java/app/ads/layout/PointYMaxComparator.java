package app.ads.layout;

import android.graphics.Point;

import java.util.Comparator;

/** Orders chart points by their y on screen; WeatherHoursChartView takes the bottom-most point (Collections.max) with it. */
public final class PointYMaxComparator implements Comparator<Point> {
    public static final PointYMaxComparator INSTANCE = new PointYMaxComparator();

    @Override
    public int compare(Point first, Point second) {
        return first.y - second.y;
    }
}
