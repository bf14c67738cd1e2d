package app.ads.layout;

import android.graphics.Point;

import java.util.Comparator;

/** Orders chart points by their y on screen; WeatherHoursChartView takes the lowest point, the chart's baseline (Collections.max) with it. */
public final class BaselineComparator implements Comparator<Point> {
    public static final BaselineComparator INSTANCE = new BaselineComparator();

    @Override
    public int compare(Point first, Point second) {
        return first.y - second.y;
    }
}
