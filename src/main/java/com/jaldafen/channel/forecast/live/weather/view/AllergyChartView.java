/*
 * Draws a line chart of a list of IndicesModel entries. setData stores the list and invalidates,
 * onSizeChanged records the view size, and onDraw turns each entry's value into a pixel point.
 * onDraw then draws three layers over those points: a smooth curve whose color blends between
 * per-entry category colors, a dashed drop line under each point, and a two-tone dot on each
 * point. The curve comes from computeSplines, run separately on the x and y coordinates. The
 * shared points list and the shared pointPaint are rebuilt or recolored on every draw, and
 * colorForLevel maps an entry's categoryValue to a color resource.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.DensityConverter;
import app.ads.FontProvider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ads.layout.SplineSegment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import androidx.core.content.ContextCompat;
import checks.Preconditions;

public final class AllergyChartView extends View {
    public Paint linePaint;
    public Paint pointPaint;
    public Paint dashPaint;
    /**
     * View size in pixels, set only by onSizeChanged; both are 0 until the first layout.
     */
    public float width;
    public float height;
    public float pointRadius;
    public float labelGap;
    /**
     * Number of straight pieces each curve segment is cut into. Each piece gets its own blended
     * color, so two neighbouring entries are joined by 16 color steps.
     */
    public final int steps;
    public float bottomInset;
    /**
     * Pixel centres of the dots, one per data entry in data order. onDraw refills it, and the
     * curve, drop lines and dots all read it.
     */
    public final ArrayList<Point> points;
    public List<IndicesModel> data;
    /**
     * Half of one entry's column width. onDraw overwrites it from the view width before any use.
     */
    public float halfColumnWidth;
    public float topInset;

    public AllergyChartView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        Preconditions.checkParameterIsNotNull(ctx, Preconditions.decode(""));
        Preconditions.decode("");
        this.steps = 16;
        this.points = new ArrayList<Point>();
        DensityConverter.Companion densityMath = DensityConverter.instance;
        // Layout metrics converted from dp: dot radius 6, top inset 24, label gap 4 and bottom
        // inset 16. onDraw subtracts all of them from the height to get the band the values are
        // plotted in.
        this.pointRadius = (float) densityMath.dpToPx(6);
        float zero = 0;
        this.halfColumnWidth = (float) densityMath.dpToPx(zero);
        this.topInset = (float) densityMath.dpToPx(24);
        densityMath.dpToPx(zero);
        this.labelGap = (float) densityMath.dpToPx(4);
        this.bottomInset = (float) densityMath.dpToPx(16);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG and color -1 is opaque white. The stroke is 1 dp rounded
        // to whole pixels by (int)(density + 0.5), and onDraw replaces the color for every piece
        // of the curve.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStrokeWidth((float) ((int)(1 * Resources.getSystem().getDisplayMetrics().density + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        this.linePaint = paint;
        // onDraw sets this paint's color before every circle it draws, so the color parsed here is
        // overwritten before use.
        paint = new Paint(1);
        paint.setColor(Color.parseColor(Preconditions.decode("")));
        paint.setStyle(Paint.Style.FILL);
        this.pointPaint = paint;
        paint = new Paint(1);
        paint.setColor(-1);
        // Drop-line paint: half a dp rounded to the nearest pixel (density 3 gives (int)(1.5 +
        // 0.5) = 2 px), dashed 2 dp on and 2 dp off with phase 1.
        paint.setStrokeWidth((float) ((int)(Resources.getSystem().getDisplayMetrics().density * 0.5F + 0.5F)));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setPathEffect(new DashPathEffect(new float[]{(float) ((int)(2 * Resources.getSystem().getDisplayMetrics().density + 0.5F)), (float) ((int)(2 * Resources.getSystem().getDisplayMetrics().density + 0.5F))}, 1.0F));
        this.dashPaint = paint;
        paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextSize((float) ((int)(Resources.getSystem().getDisplayMetrics().scaledDensity * 14.0F + 0.5F)));
        paint.setTypeface(FontProvider.instance.bold());
    }

    // Natural cubic spline through the values, one segment per interval
    public final List<SplineSegment> computeSplines(List<Float> values) {
        // n is the number of segments. At least two values are needed, since values.get(1) is read
        // unconditionally; onDraw only calls this with three or more.
        int n = values.size() - 1;
        float[] values1 = new float[n + 1];
        float[] firstDerivatives = new float[n + 1];
        float[] secondDerivatives = new float[n + 1];
        // Forward sweep of the tridiagonal solve: diagonal 2 at both ends and 4 inside, with 1 off
        // the diagonal. values1 holds the reciprocal pivots, starting at 1/2.
        values1[0] = 0.5F;
        for (int i = 1; i < n; i++) {
            values1[i] = 1 / (4 - values1[i - 1]);
        }

        values1[n] = 1 / (2 - values1[n - 1]);
        // Right-hand side is 3 * (y[i+1] - y[i-1]) inside and a one-sided difference at each end,
        // eliminated forward with each pivot.
        firstDerivatives[0] = (values.get(1).floatValue() - values.get(0).floatValue()) * 3.0F * values1[0];
        for (int i = 1; i < n; i++) {
            firstDerivatives[i] = ((values.get(i + 1).floatValue() - values.get(i - 1).floatValue()) * 3 - firstDerivatives[i - 1]) * values1[i];
        }

        firstDerivatives[n] = ((values.get(n).floatValue() - values.get(n - 1).floatValue()) * 3 - firstDerivatives[n - 1]) * values1[n];
        // Back substitution leaves secondDerivatives holding the slope at each knot. Example:
        // values 0, 3, 0 give pivots 0.5, 0.2857, 0.5833, right sides 4.5, -1.2857, -4.5, and
        // slopes 4.5, 0, -4.5.
        secondDerivatives[n] = firstDerivatives[n];
        for (int i = n - 1; i >= 0; i--) {
            secondDerivatives[i] = firstDerivatives[i] - values1[i] * secondDerivatives[i + 1];
        }

        LinkedList<SplineSegment> segments = new LinkedList<SplineSegment>();
        for (int i = 0; i < n; i++) {
            // Read as constant, t, t² and t³ coefficients on t in [0,1], the four numbers give
            // value i at t=0 and value i+1 at t=1. They also match slope i at the start and slope
            // i+1 at the end, so neighbouring segments join smoothly.
            segments.add(new SplineSegment(values.get(i).floatValue(), secondDerivatives[i],
                    (values.get(i + 1).floatValue() - values.get(i).floatValue()) * 3 - secondDerivatives[i] * 2 - secondDerivatives[i + 1],
                    (values.get(i).floatValue() - values.get(i + 1).floatValue()) * 2 + secondDerivatives[i] + secondDerivatives[i + 1]));
        }

        return segments;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are recomputed from data on each draw. When data is null this block is skipped
        // and points keeps what it already held.
        List<IndicesModel> data = this.data;
        if (data != null) {
            // lowest value
            Iterator<IndicesModel> minIterator = data.iterator();
            IndicesModel minModel;
            if (!minIterator.hasNext()) {
                minModel = null;
            } else {
                // The strict comparison keeps the first of several equal minimums. An empty list
                // leaves minModel null and minValue 0; the maximum scan below works the same way.
                minModel = minIterator.next();
                if (minIterator.hasNext()) {
                    float current = minModel.value;

                    do {
                        IndicesModel next = minIterator.next();
                        float value = next.value;
                        if (Float.compare(current, value) > 0) {
                            minModel = next;
                            current = value;
                        }
                    } while (minIterator.hasNext());
                }
            }

            float minValue = 1.0F * (minModel != null ? minModel.value : 0.0F);

            // highest value
            Iterator<IndicesModel> maxIterator = data.iterator();
            IndicesModel maxModel;
            if (!maxIterator.hasNext()) {
                maxModel = null;
            } else {
                maxModel = maxIterator.next();
                if (maxIterator.hasNext()) {
                    float current = maxModel.value;

                    do {
                        IndicesModel next = maxIterator.next();
                        float value = next.value;
                        if (Float.compare(current, value) < 0) {
                            maxModel = next;
                            current = value;
                        }
                    } while (maxIterator.hasNext());
                }
            }

            float maxValue = 1.0F * (maxModel != null ? maxModel.value : 0.0F);
            this.points.clear();
            // Height left for values. Example: height 300, radius 18, top 72, gap 12, bottom 48
            // gives 300 - 36 - 72 - 12 - 48 = 132.
            float chartHeight = this.height - 2 * this.pointRadius - this.topInset - this.labelGap - this.bottomInset;
            float columnWidth = this.width / data.size();
            this.halfColumnWidth = columnWidth / 2.0F;
            // all values equal: draw a flat line in the middle
            boolean flat = (int) (1000 * maxValue) == (int) (1000 * minValue);

            int count = data.size();

            for (int index = 0; index < count; ++index) {
                if (flat) {
                    // x is the column centre. With width 600 and 5 entries, columns are 120 wide
                    // and the centres are 60, 180, 300, 420, 540.
                    this.points.add(new Point((int) (index * columnWidth + (this.halfColumnWidth + 0)), (int) (0.5F * chartHeight + (this.topInset + this.pointRadius))));
                } else {
                    IndicesModel model = data.get(index);
                    // The largest value sits at the top. With chartHeight 132, top 72 and radius
                    // 18, the max maps to y 90, the min to y 222, and a value halfway between maps
                    // to 156.
                    this.points.add(new Point((int) (index * columnWidth + (this.halfColumnWidth + 0)), (int) ((maxValue - model.value) / (maxValue - minValue) * chartHeight + (this.topInset + this.pointRadius))));
                }
            }
        }

        ArrayList<Point> points = this.points;
        if (points != null && !points.isEmpty()) {
            Paint linePaint = this.linePaint;
            if (linePaint == null) {
                Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                throw null;
            }

            ArrayList<Float> valuesX = new ArrayList<Float>();
            ArrayList<Float> valuesY = new ArrayList<Float>();

            for (Point point : points) {
                valuesX.add(Float.valueOf(point.x));
                valuesY.add(Float.valueOf(point.y));
            }

            // The spline needs three or more points. With one or two entries no curve is drawn,
            // only drop lines and dots.
            if (valuesX.size() > 2 && valuesY.size() > 2) {
                // x and y are splined separately as functions of the segment parameter t, and each
                // piece of the curve is a straight line between consecutive sampled (x, y) pairs.
                List<SplineSegment> segmentsX = this.computeSplines(valuesX);
                List<SplineSegment> segmentsY = this.computeSplines(valuesY);
                Path path = new Path();
                float startX = segmentsX.get(0).valueAt(0.0F);
                path.moveTo(startX, segmentsY.get(0).valueAt(0.0F));
                // The drawing cursor starts at segment 0, t = 0, which is the first point.
                float lastX = segmentsX.get(0).valueAt(0.0F);
                float lastY = segmentsY.get(0).valueAt(0.0F);
                int segmentCount = segmentsX.size();

                // segmentCount is points.size() - 1, so data.get(index + 1) stays in range while
                // points was built from the current data.
                for (int index = 0; index < segmentCount; ++index) {
                    Context context = this.getContext();
                    List<IndicesModel> currentData = this.data;
                    IndicesModel model;
                    int level;
                    // A null entry falls back to level 0, which colorForLevel maps to the same
                    // color as level 1.
                    if (currentData != null && (model = currentData.get(index)) != null) {
                        level = model.categoryValue;
                    } else {
                        level = 0;
                    }

                    int startColor = ContextCompat.getColor(context, this.colorForLevel(level));
                    Context nextContext = this.getContext();
                    List<IndicesModel> nextData = this.data;
                    IndicesModel nextModel;
                    int nextLevel;
                    if (nextData != null && (nextModel = nextData.get(index + 1)) != null) {
                        nextLevel = nextModel.categoryValue;
                    } else {
                        nextLevel = 0;
                    }

                    int endColor = ContextCompat.getColor(nextContext, this.colorForLevel(nextLevel));
                    int steps = this.steps;
                    // draw the segment in small pieces, blending from start to end color
                    if (1 <= steps) {
                        int step = 1;

                        while (true) {
                            // t runs 1/16, 2/16 and so on up to 1. Each channel is blended
                            // linearly from start to end color, so a channel going from 0 to 255
                            // is (int) 127.5 = 127 at step 8.
                            float t = (float) step / this.steps;
                            int startRed = Color.red(startColor);
                            int startBlue = Color.blue(startColor);
                            int startGreen = Color.green(startColor);
                            int startAlpha = Color.alpha(startColor);
                            int endRed = Color.red(endColor);
                            int endBlue = Color.blue(endColor);
                            int endGreen = Color.green(endColor);
                            // Color.argb takes alpha, red, green, blue in that order; the locals
                            // above are read in a different order but are passed in this one.
                            int interpolatedColor = Color.argb(
                                    (int) ((Color.alpha(endColor) - startAlpha) * t + startAlpha),
                                    (int) ((endRed - startRed) * t + startRed),
                                    (int) ((endGreen - startGreen) * t + startGreen),
                                    (int) ((endBlue - startBlue) * t + startBlue)
                            );
                            linePaint.setColor(interpolatedColor);
                            if (canvas != null) {
                                canvas.drawLine(lastX, lastY, segmentsX.get(index).valueAt(t), segmentsY.get(index).valueAt(t), linePaint);
                            }

                            // The end of this piece is the start of the next one. The last step
                            // reaches t = 1, which is t = 0 of the next segment, so the pieces
                            // join without gaps.
                            lastX = segmentsX.get(index).valueAt(t);
                            lastY = segmentsY.get(index).valueAt(t);
                            if (step == steps) {
                                break;
                            }

                            ++step;
                        }
                    }
                }
            }

            // Each point gets a dashed vertical line from its centre to the view's bottom edge.
            // These are drawn after the curve and before the dots, so the dots cover their upper
            // ends.
            for (Point point : this.points) {
                if (canvas != null) {
                    float pointX = point.x;
                    float pointY = point.y;
                    float bottom = this.height;
                    Paint dashPaint = this.dashPaint;
                    if (dashPaint == null) {
                        Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                        throw null;
                    }

                    canvas.drawLine(pointX, pointY, pointX, bottom, dashPaint);
                }
            }

            if (this.data != null) {
                // Dots are drawn only when there is one point per data entry, because index looks
                // up each entry's category.
                if (this.points.size() == this.data.size()) {
                    Iterator<Point> iterator = this.points.iterator();
                    int index = 0;

                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        Point point = iterator.next();
                        Paint whitePaint = this.pointPaint;
                        if (whitePaint == null) {
                            Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                            throw null;
                        }

                        // A white disc of full radius comes first, then a disc in the level color
                        // at 4/5 of the radius, leaving a white ring. With radius 18 px the inner
                        // disc is 14.4 px and the ring 3.6 px. Both draws share one paint, so this
                        // order matters.
                        whitePaint.setColor(-1);
                        if (canvas != null) {
                            float pointX = point.x;
                            float pointY = point.y;
                            float radius = this.pointRadius;
                            Paint outerPaint = this.pointPaint;
                            if (outerPaint == null) {
                                Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                                throw null;
                            }

                            canvas.drawCircle(pointX, pointY, radius, outerPaint);
                        }

                        Paint colorPaint = this.pointPaint;
                        if (colorPaint == null) {
                            Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                            throw null;
                        }

                        Context context = this.getContext();
                        List<IndicesModel> currentData = this.data;
                        IndicesModel model;
                        Number level;
                        if (currentData != null && (model = currentData.get(index)) != null) {
                            level = model.categoryValue;
                        } else {
                            level = 0.0F;
                        }

                        colorPaint.setColor(ContextCompat.getColor(context, this.colorForLevel(level.intValue())));
                        if (canvas != null) {
                            float pointX = point.x;
                            float pointY = point.y;
                            float innerRadius = this.pointRadius / 5 * 4;
                            Paint innerPaint = this.pointPaint;
                            if (innerPaint == null) {
                                Preconditions.throwUninitializedProperty(Preconditions.decode(""));
                                throw null;
                            }

                            canvas.drawCircle(pointX, pointY, innerRadius, innerPaint);
                        }

                        index = nextIndex;
                    }
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = (float) w;
        this.height = (float) h;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and invalidates so onDraw rebuilds the
     * points from it.
     */
    public final void setData(List<IndicesModel> data) {
        this.data = data;
        this.invalidate();
    }

    /**
     * Level 1 or below (including the fallback 0) gives a_, 2 gives aa, 3 gives ab, 4 gives ac,
     * and 5 or above gives ad. The result is a color resource id for ContextCompat.getColor.
     */
    public final int colorForLevel(int level) {
        return level <= 1 ? R.color.a_ : (level <= 2 ? R.color.aa : (level <= 3 ? R.color.ab : (level <= 4 ? R.color.ac : R.color.ad)));
    }

    public final List<IndicesModel> getData() {
        return this.data;
    }
}
