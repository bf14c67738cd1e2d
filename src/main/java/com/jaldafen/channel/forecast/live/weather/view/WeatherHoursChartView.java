/*
 * Draws an hourly temperature chart from a list of ForecastsHourlyModel. setData and setTempUnit
 * store their value and invalidate, onSizeChanged records the size, and onDraw rebuilds the point
 * list from scratch on every pass. Each pass maps temperatures to screen points, then draws a
 * dashed baseline with dashed drops, a gradient-filled area, a dot per hour, a label per hour with
 * a coloured bubble at the two extreme points, and finally a smooth curve whose coefficients come
 * from computeSplines. While hours is null or empty nothing is drawn, and the curve needs at least
 * three hours.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.DensityUtils;
import app.ads.FontProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import app.ads.layout.SplineSegment;
import app.ads.layout.BaselineComparator;
import app.ads.layout.PositiveClick;
import app.ads.layout.PointYMinComparator;
import app.ads.layout.PointYMaxComparator;
import app.ads.layout.LocationObserver;

import com.jaldafen.channel.forecast.live.weather.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import checks.Preconditions;

/**
 * The type Weather hours chart view.
 */
public class WeatherHoursChartView extends View {
    /**
     * 0 makes labels show Celsius and any other tempUnit shows Fahrenheit; point positions use
     * Fahrenheit either way, which gives the same shape because the two scales are linear.
     */
    public static final int DEFAULT_TEMP_UNIT = 0;

    /**
     * One screen position per hour in list order, refilled at the start of every onDraw and read
     * by the grid, label and spline steps.
     */
    public final ArrayList<Point> points;
    /**
     * 12sp in pixels, rounded: at scaledDensity 3 it is 12*3+0.5 = 36.5, kept as 36, and it
     * reserves room above the highest point in the vertical mapping.
     */
    public final int smallTextSize;
    public final int labelMargin;
    public final int chartTopPadding;
    public final int pointRadiusSmall;
    public final int pointRadiusLarge;
    public final int labelPadding;
    public final int chartSidePadding;
    public final int chartBottomPadding;
    public final int arrowSize;
    public int viewWidth, viewHeight;
    public int fillColor = Color.WHITE;
    public int textColor = Color.WHITE;
    public int lineColor = Color.YELLOW;
    /**
     * A weak reference lets the decoded bitmap be reclaimed; getPrecipBitmap decodes it again when
     * that happens.
     */
    public WeakReference<Bitmap> precipBitmapRef;
    public int tempUnit;
    public List<ForecastsHourlyModel> hours;
    public Paint fillPaint;
    public Paint linePaint;
    public Paint labelPaint;
    public Paint metricsPaint;
    public Paint gridPaint;
    public TextPaint bubblePaint;
    /**
     * Chosen by y in onDraw; the label step compares by identity, so only these exact Point
     * objects get a bubble.
     */
    public Point minPoint;
    public Point maxPoint;
    public int gridColor = 0x9AFFFFFF;

    /**
     * Instantiates a new Weather hours chart view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public WeatherHoursChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.smallTextSize = (int) (12 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        this.labelMargin = DensityUtils.dipToPx(getContext(), 12);
        this.chartTopPadding = DensityUtils.dipToPx(getContext(), 12);
        this.pointRadiusSmall = DensityUtils.dipToPx(getContext(), 2);
        this.pointRadiusLarge = DensityUtils.dipToPx(getContext(), 4);
        this.labelPadding = DensityUtils.dipToPx(getContext(), 4);
        this.chartSidePadding = DensityUtils.dipToPx(getContext(), 26);
        this.chartBottomPadding = DensityUtils.dipToPx(getContext(), 12);
        DensityUtils.dipToPx(getContext(), 5);
        int textSize = (int) (14 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        this.arrowSize = DensityUtils.dipToPx(getContext(), 10);

        this.points = new ArrayList<>();
        this.tempUnit = DEFAULT_TEMP_UNIT;

        // Fill color
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(fillColor);
        this.fillPaint.setStyle(Paint.Style.FILL);

        // Line color
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(lineColor);
        this.linePaint.setStrokeWidth(DensityUtils.dipToPx(context, 1));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setDither(true);

        // Label color
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(textColor);
        this.labelPaint.setTextSize(textSize);
        this.labelPaint.setTypeface(FontProvider.instance.plain());

        this.metricsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.metricsPaint.setColor(textColor);
        this.metricsPaint.setTextSize(smallTextSize);
        this.metricsPaint.setTypeface(FontProvider.instance.plain());
        Paint.FontMetricsInt fm = metricsPaint.getFontMetricsInt();
        int bottom = fm.bottom;

        this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gridPaint.setColor(gridColor);
        this.gridPaint.setStrokeWidth(DensityUtils.dipToPx(context, 0.5f));
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setDither(true);
        int interval = DensityUtils.dipToPx(getContext(), 2);
        // Dashes and gaps are each 2dp long with phase 1, used for the baseline and the vertical
        // drops.
        PathEffect effects = new DashPathEffect(new float[]{interval, interval}, 1);
        this.gridPaint.setPathEffect(effects);

        this.bubblePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bubblePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.bubblePaint.setStrokeJoin(Paint.Join.ROUND);
        this.bubblePaint.setStrokeCap(Paint.Cap.ROUND);
        this.bubblePaint.setDither(true);
    }

    /**
     * Returns the cached bitmap or, if it was never loaded or has been collected, decodes
     * R.mipmap.o and caches a fresh weak reference to it.
     */
    private Bitmap getPrecipBitmap() {
        if (precipBitmapRef == null) {
            precipBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.o));
        }
        Bitmap bitmap = precipBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.o);
            precipBitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Convert temperatures to points in on the screen
        points.clear();
        if (hours != null && !hours.isEmpty()) {
            // The extremes come from Collections.max and min under these comparators and are
            // rounded, while each point below uses the unrounded Fahrenheit value.
            int maximumTemperature = Math.round(Collections.max(hours, PositiveClick.TEMPERATURE_DESC).getTemperatureFahrenheit());
            int minimumTemperature = Math.round(Collections.min(hours, LocationObserver.TEMPERATURE_ASC).getTemperatureFahrenheit());

            // When every hour rounds to one value, the scale in the else branch would divide by
            // zero, so every point sits at mid-height instead.
            boolean singleTemp = minimumTemperature == maximumTemperature;

            // Math.max keeps a single hour from dividing by zero. Example: width 1080, side
            // padding 78, large radius 12 and 24 hours give (1080-156-12)/23 = 39, so x runs 84,
            // 123, 162 and onwards.
            int itemWidth = (viewWidth - chartSidePadding * 2 - pointRadiusLarge) / Math.max(1, hours.size() - 1);

            for (int i = 0; i < hours.size(); i++) {
                int x = chartSidePadding + pointRadiusLarge / 2 + itemWidth * i;
                if (singleTemp) {
                    points.add(new Point(x, viewHeight / 2));
                } else {
                    // Usable height between the label strip and the bottom padding. Example:
                    // height 300, text 36, the three margins 36 each and half radius 6 give 150;
                    // with extremes 80 and 60, an hour at 70 gives ratio 75 and top 36+36+36-6+75
                    // = 177, so hours nearer maximumTemperature sit higher.
                    float totalHeight = viewHeight - smallTextSize - labelMargin - chartTopPadding - pointRadiusLarge / 2 - chartBottomPadding;
                    float ratio = (maximumTemperature - hours.get(i).getTemperatureFahrenheit()) * totalHeight / (maximumTemperature - minimumTemperature);
                    int top = smallTextSize + labelMargin + chartTopPadding - pointRadiusLarge / 2 + (int) ratio;
                    points.add(new Point(x, top));
                }
            }

            minPoint = Collections.min(points, PointYMinComparator.INSTANCE);
            maxPoint = Collections.max(points, PointYMaxComparator.INSTANCE);
        }

        // Draw the grid
        if (!points.isEmpty() && points != null && hours != null && points.size() == hours.size()) {
            int left = points.get(0).x;
            int right = points.get(points.size() - 1).x;
            // The baseline sits chartBottomPadding below the point chosen by BaselineComparator.
            int bottom = Collections.max(points, BaselineComparator.INSTANCE).y + chartBottomPadding;

            Path path = new Path();
            Path deltaPath = new Path();

            deltaPath.moveTo(left, bottom);
            deltaPath.lineTo(right, bottom);

            // The fill outline runs from bottom right to bottom left, up through every point in
            // order and back to bottom right, so closing it encloses the area under the polyline.
            path.moveTo(right, bottom);
            path.lineTo(left, bottom);

            canvas.drawPath(deltaPath, gridPaint);

            for (Point point : points) {
                // deltaPath is reused for each dashed drop from a point to the baseline.
                deltaPath.reset();

                deltaPath.moveTo(point.x, point.y);
                deltaPath.lineTo(point.x, bottom);
                canvas.drawPath(deltaPath, gridPaint);

                path.lineTo(point.x, point.y);
            }

            path.lineTo(right, bottom);

            path.close();

            Paint myPaint = new Paint();
            myPaint.setAntiAlias(true);
            myPaint.setStrokeWidth(2f);
            int colors2[] = {Color.parseColor(Preconditions.decode("")), Color.TRANSPARENT};
            Shader.TileMode tile_mode2 = Shader.TileMode.CLAMP;
            // Vertical gradient from the colour given by Preconditions.decode at the top of the
            // view to transparent at its bottom; the paint's default FILL style fills the closed
            // path.
            LinearGradient linearGradient2 = new LinearGradient(0f, 0f, 0f, viewHeight, colors2, null, tile_mode2);
            myPaint.setShader(linearGradient2);
            canvas.drawPath(path, myPaint);
        }

        // Draw the points
        if (points != null && hours != null && points.size() == hours.size()) {
            for (Point point : points) {
                // A translucent outer disc with a solid white centre marks each hour.
                fillPaint.setColor(0x88FFFFFF);
                canvas.drawCircle(point.x, point.y, pointRadiusLarge, fillPaint);
                fillPaint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, pointRadiusSmall, fillPaint);
            }
        }

        // Draw temperature label
        if (points != null && hours != null && points.size() == hours.size()) {
            for (int i = 0; i < hours.size(); i++) {
                String text;
                if (tempUnit == 0) {
                    text = String.format(Locale.getDefault(), Preconditions.decode(""), Math.round(hours.get(i).getTemperatureCelsius()));
                } else {
                    text = String.format(Locale.getDefault(), Preconditions.decode(""), Math.round(hours.get(i).getTemperatureFahrenheit()));
                }
                float textWidth = labelPaint.measureText(text);

                Point point = points.get(i);

                if (points != null && hours != null && points.size() == hours.size()) {
                    int padding = labelPadding;
                    // maxPoint gets a blue bubble and minPoint a red one, each a rounded rectangle
                    // wrapping the text bounds with labelPadding on every side, above the point.
                    if (point == maxPoint) {
                        bubblePaint.setColor(Color.BLUE);
                        Rect bounds = new Rect();
                        labelPaint.getTextBounds(text, 0, text.length(), bounds);
                        int left = point.x - bounds.width() / 2 - labelPadding;
                        int right = point.x + bounds.width() / 2 + labelPadding;
                        int top = point.y - labelMargin - pointRadiusLarge / 2 - bounds.height() - padding;
                        int bottom = top + bounds.height() + labelPadding * 2;
                        RectF rect = new RectF();
                        rect.set(left, top, right, bottom);
                        float radius = DensityUtils.dipToPx(getContext(), 3);
                        canvas.drawRoundRect(rect, radius, radius, bubblePaint);

                        Path diamondPath = new Path();
                        diamondPath.moveTo(point.x - arrowSize / 2f, bottom);
                        diamondPath.lineTo(point.x + arrowSize / 2f, bottom);
                        // The pointer's tip lies arrowSize times 30 degrees in radians (about
                        // 0.52) below the bubble, so an arrowSize of 30px gives a tip about 15.7px
                        // down.
                        diamondPath.lineTo(point.x, (float) (bottom + arrowSize * Math.toRadians(30)));
                        diamondPath.lineTo(point.x - arrowSize / 2f, bottom);
                        diamondPath.close();
                        canvas.drawPath(diamondPath, bubblePaint);
                    } else if (point == minPoint) {
                        bubblePaint.setColor(Color.RED);
                        Rect bounds = new Rect();
                        labelPaint.getTextBounds(text, 0, text.length(), bounds);
                        int left = point.x - bounds.width() / 2 - labelPadding;
                        int right = point.x + bounds.width() / 2 + labelPadding;
                        int top = point.y - labelMargin - pointRadiusLarge / 2 - bounds.height() - padding;
                        int bottom = top + bounds.height() + labelPadding * 2;
                        RectF rect = new RectF();
                        rect.set(left, top, right, bottom);
                        float radius = DensityUtils.dipToPx(getContext(), 3);
                        canvas.drawRoundRect(rect, radius, radius, bubblePaint);

                        Path diamondPath = new Path();
                        diamondPath.moveTo(point.x - arrowSize / 2f, bottom);
                        diamondPath.lineTo(point.x + arrowSize / 2f, bottom);
                        diamondPath.lineTo(point.x, (float) (bottom + arrowSize * Math.toRadians(30)));
                        diamondPath.lineTo(point.x - arrowSize / 2f, bottom);
                        diamondPath.close();
                        canvas.drawPath(diamondPath, bubblePaint);
                    }
                }

                // Drawn after any bubble so the text sits on top, centred on the point with its
                // baseline labelMargin plus half the large radius above it.
                canvas.drawText(text, points.get(i).x - textWidth / 2, points.get(i).y - labelMargin - pointRadiusLarge / 2f, labelPaint);
            }
        }

        ArrayList<Integer> x_axis_points = new ArrayList<>();
        ArrayList<Integer> y_axis_points = new ArrayList<>();

        for (Point i_point : points) {
            x_axis_points.add(i_point.x);
            y_axis_points.add(i_point.y);
        }

        // creating a cubic spline path
        if (x_axis_points.size() > 2 && y_axis_points.size() > 2) {

            List<SplineSegment> x_coef, y_coef;
            x_coef = computeSplines(x_axis_points);
            y_coef = computeSplines(y_axis_points);

            Path cubicPath = new Path();
            cubicPath.moveTo(x_coef.get(0).evaluate(0), y_coef.get(0).evaluate(0));
            // Each span becomes 20 straight pieces: t = 0 is drawn once by moveTo, then t runs
            // from 0.05 to 1.
            final int BIN_RESOLUTION = 20;
            for (int j = 0; j < x_coef.size(); j++) {
                for (int i = 1; i <= BIN_RESOLUTION; i++) {
                    float t = i / (float) BIN_RESOLUTION;  // segment parameter, 0<t<=1
                    cubicPath.lineTo(x_coef.get(j).evaluate(t), y_coef.get(j).evaluate(t));
                }
            }
            canvas.drawPath(cubicPath, linePaint);
        }
    }


    /**
     * Computes a natural cubic spline through the given coordinates.
     *
     * @param x_coords coordinates of points
     * @return List of cubic spline coefficients, starting with the free term
     * and followed by increasingly higher order terms
     */
    public final List<SplineSegment> computeSplines(List<Integer> x_coords) {
        // n is the number of spans; the method needs at least two coordinates, and onDraw only
        // calls it with three or more.
        int n = x_coords.size() - 1;

        float[] diagonal = new float[n + 1];
        float[] dx = new float[n + 1];

        // Forward elimination of the tridiagonal system for the slopes, with rows 2 1, then 1 4 1,
        // and last 1 2: diagonal keeps the reciprocal of each reduced pivot, and dx the reduced
        // right-hand side built from 3 times neighbour differences.
        diagonal[0] = 0.5f;
        for (int i = 1; i < n; i++) {
            diagonal[i] = 1 / (4 - diagonal[i - 1]);
        }
        diagonal[n] = 1 / (2 - diagonal[n - 1]);

        dx[0] = 3 * (x_coords.get(1) - x_coords.get(0)) * diagonal[0];
        for (int i = 1; i < n; i++) {
            dx[i] = (3 * (x_coords.get(i + 1) - x_coords.get(i - 1)) - dx[i - 1]) * diagonal[i];
        }
        dx[n] = (3 * (x_coords.get(n) - x_coords.get(n - 1)) - dx[n - 1]) * diagonal[n];

        float[] Dx = new float[n + 1];
        // Back substitution gives each slope Dx. Example: coordinates 0, 10, 20 give diagonal 0.5,
        // 0.2857, 0.5833, dx 15, 12.857, 10 and slopes 10, 10, 10.
        Dx[n] = dx[n];
        for (int i = n - 1; i >= 0; i--) {
            Dx[i] = dx[i] - diagonal[i] * Dx[i + 1];
        }

        List<SplineSegment> result = new LinkedList<>();

        // Each span is a cubic in t from 0 to 1: d is the start value, d+c+b+a equals x[i+1], and
        // the slopes at the two ends are Dx[i] and Dx[i+1], so neighbouring spans join smoothly;
        // for 0, 10, 20 this gives d 0, c 10, b 0, a 0, a straight line.
        for (int i = 0; i < n; i++) {
            float d = x_coords.get(i);
            float c = Dx[i];
            float b = 3 * (x_coords.get(i + 1) - x_coords.get(i)) - 2 * Dx[i] - Dx[i + 1];
            float a = 2 * (x_coords.get(i) - x_coords.get(i + 1)) + Dx[i] + Dx[i + 1];

            result.add(new SplineSegment(d, c, b, a));
        }


        return result;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // onDraw reads these for spacing and gradient height, and both stay 0 until the first
        // layout.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    /**
     * Sets data.
     *
     * @param days the hourly forecasts
     */
    public void setData(List<ForecastsHourlyModel> days) {
        // Compared by reference, so handing back the same list object after changing its contents
        // does not redraw.
        if (this.hours == days) {
            return;
        }

        this.hours = days;
        invalidate();
    }

    /**
     * Sets temp unit.
     *
     * @param tempUnit the temp unit
     */
    public void setTempUnit(int tempUnit) {
        // Only the label text changes with the unit; point positions always come from Fahrenheit
        // values.
        if (this.tempUnit == tempUnit) {
            return;
        }

        this.tempUnit = tempUnit;
        invalidate();
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount() {
        return this.hours == null ? 0 : this.hours.size();
    }
}
