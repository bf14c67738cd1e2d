/*
 * Draws a two-series daily forecast chart: each item's maximum Celsius temperature forms an upper
 * series and its RealFeelShade value a lower series, both scaled into one shared vertical range.
 * setData stores the list and asks for a redraw. onSizeChanged records the size and builds the
 * height-dependent gradients. onDraw rebuilds both point lists, strokes each one as a smooth curve
 * through drawSmoothCurve, fills the band between them and marks every point with a ring. The
 * smoothing comes from computeSpline, which fits x and y separately against the point index, so
 * each curve passes through its points in order.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import kotlin.collections.CollectionsKt;
import app.ads.DensityConverter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;

import app.ads.layout.SplineSegment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;


import checks.Preconditions;

/**
 * 可画上下两条折线的view
 */

public final class AWeatherDaysChartView extends View {
    /**
     * Width and height from the last onSizeChanged; onDraw reads them, so they stay zero until the
     * view has been laid out.
     */
    public float chartWidth;
    public float chartHeight;
    public Paint linePaint;
    public Paint pointFillPaint;
    public Paint secondLinePaint;
    public Paint secondPointPaint;
    public TextPaint curveFillPaint;
    public TextPaint secondCurvePaint;

    /**
     * Pixel positions of the upper and lower series, cleared and refilled on each onDraw in item
     * order, so index i in both lists belongs to the same data item.
     */
    public final ArrayList<Point> highPoints;
    public final ArrayList<Point> lowPoints;
    /**
     * Overwritten in onDraw with half a column width, which centres each point in its column.
     */
    public float barOffset = 0;
    public float pointRadius;

    public float topPadding;
    public float bottomPadding;
    /**
     * Number of straight line steps used to approximate each spline segment; with 7 points there
     * are 6 segments, so a curve is drawn with 96 line steps.
     */
    public final int segments = 16;
    public List<DailyForecastsItemModel> data = null;

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next redraw;
     * invalidate schedules that redraw.
     */
    public final void setData(List<DailyForecastsItemModel> data) {
        this.data = data;
        this.invalidate();
    }

    public final List<DailyForecastsItemModel> getData() {
        return this.data;
    }

    public AWeatherDaysChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        highPoints = new ArrayList<>();
        lowPoints = new ArrayList<>();
        pointRadius = DensityConverter.instance.dpToPx(4);
        barOffset = DensityConverter.instance.dpToPx(0);
        topPadding = DensityConverter.instance.dpToPx(4);
        DensityConverter.instance.dpToPx(0);
        bottomPadding = DensityConverter.instance.dpToPx(4);

        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke width is 1dp converted to pixels and rounded
        // to the nearest whole pixel, e.g. density 2.75 gives (int)3.25 = 3.
        linePaint = new Paint(1);
        Paint paint = this.linePaint;
        int strokeWidth = (int)(Resources.getSystem().getDisplayMetrics().density * 1 + 0.5F);
        paint.setColor(Color.parseColor(Preconditions.decode("")));
        this.linePaint.setStrokeWidth((float)strokeWidth);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setDither(true);

        pointFillPaint = new Paint(1);
        pointFillPaint.setColor(Color.WHITE);
        pointFillPaint.setStyle(Paint.Style.FILL);

        curveFillPaint = new TextPaint(1);
        curveFillPaint.setStyle(Paint.Style.FILL);
        curveFillPaint.setStrokeJoin(Paint.Join.ROUND);
        curveFillPaint.setStrokeCap(Paint.Cap.ROUND);
        curveFillPaint.setDither(true);

        secondLinePaint = new Paint(1);
        Paint secondPaint = this.secondLinePaint;
        int secondStrokeWidth = (int)(1 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        secondPaint.setColor(Color.parseColor(Preconditions.decode("")));
        secondPaint.setStrokeWidth((float)secondStrokeWidth);
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setDither(true);


        secondPointPaint = new Paint(1);
        secondPointPaint.setColor(Color.WHITE);
        secondPointPaint.setStyle(Paint.Style.FILL);

        secondCurvePaint = new TextPaint(1);
        secondCurvePaint.setStyle(Paint.Style.FILL);
        secondCurvePaint.setStrokeJoin(Paint.Join.ROUND);
        secondCurvePaint.setStrokeCap(Paint.Cap.ROUND);
        secondCurvePaint.setDither(true);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.chartWidth = (float)w;
        this.chartHeight = (float)h;
        // The gradients depend on the height, so they are rebuilt here and not in the constructor;
        // the second one runs from mid-height to the bottom and ends in colour 0, which is fully
        // transparent.
        Paint fillPaint = this.curveFillPaint;
        fillPaint.setShader((Shader)(new LinearGradient(0.0F, 0.0F, 0.0F, this.chartHeight, Color.parseColor(Preconditions.decode("")), Color.parseColor(Preconditions.decode("")), Shader.TileMode.CLAMP)));
        fillPaint = this.secondCurvePaint;
        float gradientTop = (float) h / 2;
        float gradientBottom = this.chartHeight;
        fillPaint.setShader((Shader)(new LinearGradient(0.0F, gradientTop, 0.0F, gradientBottom, Color.parseColor(Preconditions.decode("")), 0, Shader.TileMode.CLAMP)));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared first so points from an earlier draw never linger; when data is null or empty
        // both lists stay empty and nothing below is drawn.
        this.highPoints.clear();
        this.lowPoints.clear();
        List items = this.data;
        if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();
            // Linear scan for the lowest RealFeelShade value; the strict comparison keeps the
            // first item on ties.
            Object minObj = iterator.hasNext() ? iterator.next() : null;
            if (minObj != null) {
                Object item = minObj;
                int minValue = ((DailyForecastsItemModel) item).getRealFeelShadeValue();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int t = ((DailyForecastsItemModel) next).getRealFeelShadeValue();
                    if (minValue > t) {
                        minObj = next;
                        minValue = t;
                    }
                }
            }
            Preconditions.checkNotNull(minObj);
            float min = (float) ((DailyForecastsItemModel) minObj).getRealFeelShadeValue();
            iterator = items.iterator();
            // Same scan for the highest maximum temperature; together the two extremes set one
            // vertical scale shared by both series.
            Object maxObj = iterator.hasNext() ? iterator.next() : null;
            if (maxObj != null) {
                Object item = maxObj;
                int maxValue = ((DailyForecastsItemModel) item).getTemperatureValueMaxCelsius();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int t = ((DailyForecastsItemModel) next).getTemperatureValueMaxCelsius();
                    if (maxValue < t) {
                        maxObj = next;
                        maxValue = t;
                    }
                }
            }

            Preconditions.checkNotNull(maxObj);
            float max = (float) ((DailyForecastsItemModel) maxObj).getTemperatureValueMaxCelsius();


            float displayW = this.chartWidth;
            float height = this.chartHeight;
            // Usable plot height after leaving room for the padding and a full point radius at top
            // and bottom, so dots at the extremes are not cut off.
            float displayH = height - 2 * pointRadius - topPadding - bottomPadding;
            // Each item gets an equal-width column: width 700 with 7 items gives w = 100, so
            // points sit at x = 50, 150, ..., 650.
            float w = displayW / items.size();
            barOffset = w / 2.0F;
            int i = 0;

            for (int count = items.size(); i < count; ++i) {
                DailyForecastsItemModel item = (DailyForecastsItemModel) items.get(i);
                float x = barOffset + 0 + i * w;
                // Higher values sit nearer the top. Example: max 30, min 10, displayH 200, padding
                // plus radius 15: a value of 30 gives y = 15, 20 gives 115, and 10 gives 215.
                float y = topPadding + pointRadius + (max - (float) item.getTemperatureValueMaxCelsius()) / (max - min) * displayH;
                Point point = new Point((int) x, (int) y);
                this.highPoints.add(point);
                x = barOffset + 0 + i * w;
                y = topPadding + pointRadius + (max - (float) item.getRealFeelShadeValue()) / (max - min) * displayH;
                point = new Point((int) x, (int) y);
                this.lowPoints.add(point);
            }
        }
        if (this.highPoints != null && this.highPoints.size() > 1) {
            drawSmoothCurve(canvas, this.highPoints, this.linePaint, chartHeight / 2.0f);
            drawSmoothCurve(canvas, this.lowPoints, this.secondLinePaint, chartHeight);

            // 填充: area between the upper curve and the reversed lower curve
            ArrayList<Float> xs = new ArrayList<>();
            ArrayList<Float> ys = new ArrayList<>();
            // The band outline traces the upper spline left to right, drops in a straight line to
            // the last lower point, then follows the lower spline right to left; filling closes
            // the contour back to its start.
            for (Point point : this.highPoints) {
                xs.add((float) point.x);
                ys.add((float) point.y);
            }
            List<SplineSegment> xSegments = computeSpline(xs);
            List<SplineSegment> ySegments = computeSpline(ys);
            Path fillPath = new Path();
            fillPath.moveTo(xSegments.get(0).evaluate(0.0F), ySegments.get(0).evaluate(0.0F));
            for (int i = 0, count = xSegments.size(); i < count; i++) {
                for (int j = 1, steps = segments; j <= steps; j++) {
                    float fraction = (float) j / segments;
                    fillPath.lineTo(xSegments.get(i).evaluate(fraction), ySegments.get(i).evaluate(fraction));
                }
            }
            // Joins the right end of the upper curve to the right end of the lower curve.
            fillPath.lineTo(((Point) CollectionsKt.last(this.lowPoints)).x, ((Point) CollectionsKt.last(this.lowPoints)).y);
            xs.clear();
            ys.clear();
            // Reversed so the lower spline runs right to left and the outline continues without
            // crossing itself.
            for (Iterator iterator = CollectionsKt.reversed(this.lowPoints).iterator(); iterator.hasNext();) {
                Point point = (Point) iterator.next();
                xs.add((float) point.x);
                ys.add((float) point.y);
            }
            xSegments = computeSpline(xs);
            ySegments = computeSpline(ys);
            for (int i = 0, count = xSegments.size(); i < count; i++) {
                for (int j = 1, steps = segments; j <= steps; j++) {
                    float fraction = (float) j / segments;
                    fillPath.lineTo(xSegments.get(i).evaluate(fraction), ySegments.get(i).evaluate(fraction));
                }
            }
            if (canvas != null) {
                canvas.drawPath(fillPath, this.curveFillPaint);
            }

            if (this.data != null) {
                int pointCount = this.highPoints.size();
                List dataList = this.data;
                Preconditions.checkNotNull(dataList);
                // Dots are drawn only when the point count matches the size of the current data
                // list.
                if (pointCount == dataList.size()) {
                    for (Point point : this.highPoints) {
                        // Each dot is drawn twice with one shared paint: a coloured disc at full
                        // radius, then a white disc at half radius, which leaves a ring; the
                        // colour is set again on every pass because the white call changed it.
                        pointFillPaint.setColor(Color.parseColor(Preconditions.decode("")));
                        if (canvas != null) {
                            canvas.drawCircle(point.x, point.y, pointRadius, pointFillPaint);
                        }

                        pointFillPaint.setColor(Color.WHITE);
                        if (canvas != null) {
                            canvas.drawCircle(point.x, point.y, pointRadius / 2, pointFillPaint);
                        }
                    }

                    for (Point point : this.lowPoints) {
                        secondPointPaint.setColor(Color.parseColor(Preconditions.decode("")));
                        if (canvas != null) {
                            canvas.drawCircle(point.x, point.y, pointRadius, secondPointPaint);
                        }

                        secondPointPaint.setColor(Color.WHITE);
                        if (canvas != null) {
                            canvas.drawCircle(point.x, point.y, pointRadius / 2, secondPointPaint);
                        }
                    }
                }
            }
        }
    }


    /**
     * Strokes a smooth curve through the points in order and returns without drawing for two or
     * fewer points. fillPath follows the same curve and closes along the horizontal line at y =
     * fillAboveHeight.
     */
    public final void drawSmoothCurve(Canvas canvas, List points, Paint paint, float fillAboveHeight) {
        if (points.size() <= 2 || points.size() <= 2) {
            return;
        } else {
            ArrayList<Float> ys = new ArrayList<>();
            ArrayList<Float> xs = new ArrayList<>();
            Iterator iterator = ((Iterable) points).iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Point it = (Point) item;
                xs.add((float) it.x);
                ys.add((float) it.y);
            }

            // x and y are each splined against the point index, which gives a parametric curve
            // that passes exactly through every point.
            List<SplineSegment> xSegments = computeSpline(xs);
            List<SplineSegment> ySegments = computeSpline(ys);
            Path linePath = new Path();
            Path fillPath = new Path();

            linePath.moveTo(xSegments.get(0).evaluate(0.0f), ySegments.get(0).evaluate(0.0f));

            for (int i = 0, count = xSegments.size(); i < count; i++) {
                for (int j = 1, steps = segments; j <= steps; j++) {
                    // fraction runs from 1/16 to 16/16; t = 0 of each segment is skipped because
                    // it equals the end of the previous segment, which the path has already
                    // reached.
                    float fraction = j;
                    fraction /= (float) segments;
                    linePath.lineTo(xSegments.get(i).evaluate(fraction), ySegments.get(i).evaluate(fraction));
                }
            }


            fillPath.moveTo(xSegments.get(0).evaluate(0.0f), ySegments.get(0).evaluate(0.0f));
            fillPath.addPath(linePath);
            fillPath.lineTo(((Point) (CollectionsKt.last(points))).x, fillAboveHeight);
            fillPath.lineTo(((Point) (CollectionsKt.first(points))).x, fillAboveHeight);
            fillPath.close();


            if (canvas != null) {
                canvas.drawPath(linePath, paint);
            }
        }
    }

    // Natural cubic spline through the values, one segment per consecutive pair (tridiagonal solve).
    public final List<SplineSegment> computeSpline(List<Float> k) {
        // Needs at least two values, since k.get(1) is read. Solves a tridiagonal system for the
        // slope at each value: C holds the reduced upper-diagonal factors, D the
        // forward-substituted right side, and x the slopes found by back substitution.
        float[] D = new float[k.size()];
        float[] C = new float[D.length];
        float[] x = new float[D.length];
        // The first and last rows have 2 on the diagonal, the inner rows 4, and every off-diagonal
        // entry is 1, which sets the second derivative to zero at both ends.
        C[0] = 0.5F;

        int i;
        for (i = 1; i < D.length - 1; C[i] = 1.0f / (4.0f - C[i - 1]), ++i) ;

        C[C.length - 1] = 1.0f / (2.0f - C[C.length - 2]);
        D[0] = 3.0f * (k.get(1) - k.get(0)) * C[0];

        for (i = 1; i < D.length - 1; D[i] = (3.0f * (k.get(i + 1) - k.get(i - 1)) - D[i - 1]) * C[i], ++i) ;

        D[D.length - 1] = (3.0f * (k.get(k.size() - 1) - k.get(k.size() - 2)) - D[D.length - 2]) * C[C.length - 1];
        x[x.length - 1] = D[D.length - 1];

        // Example: values 0, 3, 0 give C = 0.5, 0.2857, 0.5833 and D = 4.5, -1.2857, -4.5, so the
        // slopes come out as 4.5, 0, -4.5, a symmetric peak with a flat top.
        for (i = x.length - 2; i >= 0; x[i] = D[i] - C[i] * x[i + 1], --i) ;

        List<SplineSegment> results = new LinkedList<>();

        // One segment per neighbouring pair; the four values are the coefficients of a + b·t +
        // c·t² + d·t³ for t from 0 to 1, starting at k[i] with slope x[i] and ending at k[i+1]
        // with slope x[i+1]. In the example the first segment gets 0, 4.5, 0, -1.5, which sums to
        // 3 at t = 1.
        for (i = 0; i < k.size() - 1; ++i) {
            results.add(new SplineSegment((float) k.get(i), x[i], 3.0F * (k.get(i + 1) - k.get(i)) - x[i] * 2.0F - x[i + 1], 2.0F * (k.get(i) - k.get(i + 1)) + x[i] + x[i + 1]));
        }

        return results;
    }

}
