package app.ads.layout;

import android.graphics.Point;

import java.util.Comparator;

/** Orders chart points by their y on screen; WeatherHoursChartView takes the top-most point (Collections.min) with it. */
public final class PointYMinComparator implements Comparator<Point> {
    public static final PointYMinComparator INSTANCE = new PointYMinComparator();

    @Override
    public int compare(Point first, Point second) {
        return first.y - second.y;
    }
}
