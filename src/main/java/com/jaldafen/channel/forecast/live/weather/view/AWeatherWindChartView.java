/*
 * Draws a wind-speed chart in which each Wind2Model in data becomes a point, placed in its own
 * slot across the width and higher on screen as its speed rises, with a smooth curve joining the
 * points. setData stores the list and invalidates the view; onSizeChanged records the size that
 * onDraw reads. Each onDraw pass rebuilds the shared points list and then draws the spline curve
 * (computeSpline runs separately on x and on y), dashed drop lines with a baseline, two-layer dots
 * and rounded speed labels, in that order. Failures while drawing a label are reported to
 * Crashlytics and do not propagate.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import kotlin.collections.CollectionsKt;
import app.ads.DensityConverter;
import app.ads.FontProvider;

import errors.ExceptionUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.cx.weather.data.model.hourly.Wind2Model;

import kotlin.math.MathKt;

import app.ads.layout.SplineSegment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;


import checks.Preconditions;

import formatting.WindFormatter;

public final class AWeatherWindChartView extends View {

    public Paint linePaint;
    public Paint guidePaint;
    public Paint dotPaint;
    public Paint textPaint;

    /**
     * Set only by onSizeChanged, so both are zero until the view is first laid out and every point
     * then collapses toward the origin.
     */
    public float viewWidth;
    public float viewHeight;

    // Sizes in pixels, converted from dp
    public float topPadding;
    public float bottomPadding;
    /**
     * Reset on every onDraw to half a slot width, which replaces the zero set in the constructor.
     */
    public float xOffset;
    public float dotRadius;
    public float labelSpacing;

    /**
     * Number of lineTo steps drawn for each spline segment; a larger value gives a smoother curve
     * at the cost of more path points.
     */
    public final int curveSteps = 16;

    /**
     * Rebuilt from data at the start of every onDraw and read by each later drawing step in the
     * same pass.
     */
    public final ArrayList<Point> points = new ArrayList<>();

    public List<Wind2Model> data;

    public final List<Wind2Model> getData() {
        return this.data;
    }

    public final void setData(List<Wind2Model> value) {
        this.data = value;
        // invalidate schedules a redraw, so the new list is drawn without any other call.
        this.invalidate();
    }

    public AWeatherWindChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint localPaint1 = new Paint(1);
        localPaint1.setColor(Color.parseColor(Preconditions.decode("")));
        // Adding 0.5 before the int cast rounds 1dp to the nearest whole pixel; the same rounding
        // is used for the other pixel sizes below.
        localPaint1.setStrokeWidth((int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5F));
        localPaint1.setStyle(Paint.Style.STROKE);
        localPaint1.setDither(true);
        this.linePaint = localPaint1;

        Paint localPaint2 = new Paint(1);

        localPaint2.setColor(Color.WHITE);
        localPaint2.setStyle(Paint.Style.FILL);
        this.dotPaint = localPaint2;

        Paint localPaint3 = new Paint(1);
        localPaint3.setColor(Color.WHITE);
        localPaint3.setStrokeWidth((int) (Resources.getSystem().getDisplayMetrics().density * 0.5F + 0.5F));
        localPaint3.setStyle(Paint.Style.STROKE);
        localPaint3.setDither(true);
        int interval = (int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        // Equal dash and gap lengths of about 2dp give the guide lines their dotted look.
        PathEffect effect = new DashPathEffect(new float[]{(float) interval, (float) interval}, 1.0F);
        localPaint3.setPathEffect(effect);
        this.guidePaint = localPaint3;

        Paint localPaint4 = new Paint(1);
        localPaint4.setColor(-1);
        // Uses scaledDensity, so the 14 units follow the user's font-scale setting like sp.
        localPaint4.setTextSize((int) (Resources.getSystem().getDisplayMetrics().scaledDensity * 14.0F + 0.5F));
        this.textPaint = localPaint4;
        FontProvider.Holder fontProvider = FontProvider.instance;
        Typeface typeface = fontProvider.get();
        localPaint4.setTypeface(typeface);

        DensityConverter.Companion density = DensityConverter.instance;

        this.dotRadius = density.dpToPx(6);
        this.xOffset = density.dpToPx(0);
        this.topPadding = density.dpToPx(24);
        this.labelSpacing = density.dpToPx(4);
        this.bottomPadding = density.dpToPx(32);
    }

    // Natural cubic spline through the given samples, one segment per interval
    public final List<SplineSegment> computeSpline(List<Float> values) {
        int size = values.size();
        float[] e1 = new float[size];
        float[] e2 = new float[size];
        float[] e3 = new float[size];
        e1[0] = 1.0F / 2.0F;
        int n = size - 1;

	for(int i = 1; i < n; ++i) {
            // e1 holds the reciprocal of each pivot after elimination, e.g. e1[1] = 1/(4-0.5) =
            // 2/7.
            e1[i] = 1.0F / (4.0F - e1[i - 1]);
        }

        float e_n_minus_2 = e1[n - 1];
        e1[n] = 1.0F / (2.0F - e_n_minus_2);
        e2[0] = 3.0F * (values.get(1) - (float)values.get(0)) * e1[0];
        float v1;

	for(int i = 1; i < n; ++i) {
            float v2 = values.get(i + 1);
            v1 = values.get(i - 1);
            // Forward sweep of the right-hand side 3·(y[i+1]-y[i-1]), scaled by the pivot; e2[0] =
            // 3·(1-0)·0.5 = 1.5 for the sample.
            e2[i] = (3.0F * (v2 - v1) - e2[i - 1]) * e1[i];
        }

        float e_n = ((float) values.get(n) - values.get(n - 1)) * 3.0F - e2[n - 1];
        e2[n] = e_n * e1[n];
        // The last slope equals its swept right-hand side; back substitution below fills e3 from
        // the end toward index 0.
        e3[n] = e2[n];

	for(int i = n - 1; i >= 0; --i) {
            float e3_i_plus_1 = e3[i + 1];
            v1 = e2[i];
            e3[i] = v1 - e1[i] * e3_i_plus_1;
        }

        LinkedList<SplineSegment> segments = new LinkedList<>();

	for(int i = 0; i < n; ++i) {
            // Coefficients of a + b·t + c·t² + d·t³ on t in [0,1]; for the sample's first segment
            // a=0, b=1.5, c=0, d=-0.5, and at t=1 this sums to 1, the next value.
            SplineSegment splineSegment = new SplineSegment(values.get(i), e3[i], 3.0F * ((float) values.get(i + 1) - (float) values.get(i)) - 2.0F * e3[i] - e3[i + 1], 2.0F * ((float) values.get(i) - (float) values.get(i + 1)) + e3[i] + e3[i + 1]);
            segments.add(splineSegment);
        }

        return segments;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.points.clear();
        List<Wind2Model> models = this.data;

        // With null data points stays empty, so every drawing step below is skipped.
        if(models != null) {
            // Entry with the lowest speed
            Wind2Model minModel = null;
            Iterator<Wind2Model> minIterator = models.iterator();

            if(minIterator.hasNext()) {
                minModel = minIterator.next();
                if(minIterator.hasNext()) {
                    float minSpeed = WindFormatter.getSpeed(WindFormatter.instance, minModel);
                    do {
                        Wind2Model candidate = minIterator.next();
                        float candidateSpeed = WindFormatter.getSpeed(WindFormatter.instance, candidate);
                        // The strict comparison keeps the earliest entry when two speeds tie.
                        if(Float.compare(minSpeed, candidateSpeed) > 0) {
                            minModel = candidate;
                            minSpeed = candidateSpeed;
                        }
                    } while(minIterator.hasNext());
                }
            }

            float valueMin = WindFormatter.getSpeed(WindFormatter.instance, minModel);

            // Entry with the highest speed
            Wind2Model maxModel = null;
            Iterator<Wind2Model> maxIterator = models.iterator();

            if(maxIterator.hasNext()) {
                maxModel = maxIterator.next();

                if(maxIterator.hasNext()) {
                    float maxSpeed = WindFormatter.getSpeed(WindFormatter.instance, maxModel);

                    do {
                        Wind2Model candidate = maxIterator.next();
                        float candidateSpeed = WindFormatter.getSpeed(WindFormatter.instance, candidate);
                        if(Float.compare(maxSpeed, candidateSpeed) < 0) {
                            maxModel = candidate;
                            maxSpeed = candidateSpeed;
                        }
                    } while(maxIterator.hasNext());
                }
            }

            float valueMax = WindFormatter.getSpeed(WindFormatter.instance, maxModel);
            this.points.clear();
            float h = this.viewWidth;
            float heightAvail = viewHeight - 2 * this.dotRadius - this.topPadding - this.labelSpacing - this.bottomPadding;
            // Each entry gets an equal slot and sits at the slot centre: with width 300 and 5
            // entries the slot is 60 and x runs 30, 90, 150, 210, 270.
            float horizInterval = h / (float)models.size();
            this.xOffset = horizInterval / 2.0F;
            float rangeSpeed = valueMax - valueMin;
            // The int cast truncates, so any speed range below 1 counts as flat, and that also
            // avoids dividing by a zero range below.
            boolean isFlat = (int)rangeSpeed == 0;

            int i = 0;
            for(int count = models.size(); i < count; ++i) {
                if(isFlat) {
                    int xx = (int)((float)i * horizInterval + (this.xOffset + 0));
                    // In the flat case every point sits halfway down the drawable band.
                    int yy = (int)((float)(heightAvail / 2) + (this.topPadding + this.dotRadius));
                    Point point = new Point(xx, yy);
                    this.points.add(point);
                } else {
                    Wind2Model model = models.get(i);
                    int xx = (int)((float)i * horizInterval + (this.xOffset + 0));
                    float yy = this.topPadding + this.dotRadius;
                    float speedRatio = valueMax - WindFormatter.getSpeed(WindFormatter.instance, model);
                    // The highest speed maps to the top of the band and the lowest to its bottom;
                    // with speeds 2..10, a band of 200 and speed 6, the offset is (10-6)/8·200 =
                    // 100.
                    int y = (int)(yy + speedRatio / rangeSpeed * heightAvail);
                    Point point = new Point(xx, y);
                    this.points.add(point);
                }
            }

        }

        if(!this.points.isEmpty()) {
            ArrayList<Point> p = this.points;
            Paint linePaint = this.linePaint;
            ArrayList<Float> xs = new ArrayList<>();
            ArrayList<Float> ys = new ArrayList<>();

            for (Point it : p) {
                xs.add((float) it.x);
                ys.add((float) it.y);
            }

            // With one or two points no curve is drawn, though the dots, guides and labels still
            // are.
            if (xs.size() > 2 && ys.size() > 2) {
                // x and y are each splined against the point index, so the curve passes through
                // every point, in order.
                List<SplineSegment> splineX = this.computeSpline(xs);
                List<SplineSegment> splineY = this.computeSpline(ys);

                Path path = new Path();
                LinkedList<SplineSegment> segmentsX = (LinkedList<SplineSegment>) splineX;
                // The casts hold because computeSpline builds a LinkedList.
                float startX = segmentsX.get(0).valueAt(0.0F);
                LinkedList<SplineSegment> segmentsY = (LinkedList<SplineSegment>) splineY;
                path.moveTo(startX, segmentsY.get(0).valueAt(0.0F));
                int i = 0;

                for (int count = segmentsX.size(); i < count; ++i) {
                    int steps = this.curveSteps;
                    if(steps >= 1) {
                        int step = 1;
                        do {
                            // t runs 1/16 through 1, and the path already stands at t=0 of the
                            // segment, so each segment adds exactly curveSteps points ending on
                            // the next data point.
                            float t = (float) step / this.curveSteps;
                            float x = segmentsX.get(i).valueAt(t);
                            float y = segmentsY.get(i).valueAt(t);

                            path.lineTo(x, y);
                            if(step == steps) {
                                break;
                            }

                            step++;
                        } while(true);
                    }
                }

                if(canvas != null) {
                    canvas.drawPath(path, linePaint);
                }
            }

	}

        if(!this.points.isEmpty()) {
            ArrayList<Point> arr = this.points;

            for (Point point : arr) {
                if (canvas != null) {
		    int sx;
		    sx = point.x;
		    int sy;
		    sy = point.y;
		    // A dashed vertical line from each point down to the bottom edge of the view.
		    canvas.drawLine(sx, sy, sx, this.viewHeight, this.guidePaint);
                }
            }
        }

        if(!this.points.isEmpty() && canvas != null) {
            float x1 = CollectionsKt.first(this.points).x;
            // The baseline is lifted by half a dp, rounded to pixels, so that the stroke stays
            // inside the view.
            float y0 = viewHeight - (int) (Resources.getSystem().getDisplayMetrics().density * 0.5F + 0.5F);
            float x2 = CollectionsKt.last(this.points).x;
            float y1 = viewHeight - (int) (Resources.getSystem().getDisplayMetrics().density * 0.5F + 0.5F);
            canvas.drawLine(x1, y0, x2, y1, this.guidePaint);
        }

        // While data is non-null this always holds, since points was just built from data with one
        // point per entry.
        if(this.data != null && this.points.size() == this.data.size()) {
            for (Point point : points) {
                // The dot is drawn twice: a white disc of dotRadius, then a coloured disc of
                // two-thirds that radius on top, which leaves a white ring.
                this.dotPaint.setColor(-1);

                if (canvas != null) {
                    canvas.drawCircle((float) point.x, (float) point.y, this.dotRadius, this.dotPaint);
                }

                this.dotPaint.setColor(Color.parseColor(Preconditions.decode("")));
                if (canvas != null) {
                    float r = this.dotRadius / 3 * 2;
                    canvas.drawCircle((float) point.x, (float) point.y, r, this.dotPaint);
                }
            }
        }

        int i = 0;
        for (Point point : points) {
            List<Wind2Model> d = this.data;

            if (d != null) {
                Wind2Model model = CollectionsKt.getOrNull(d, i);
                if (model != null) {
                    float value = WindFormatter.getSpeed(WindFormatter.instance, model);
                    if (canvas != null) {
                        try {
                            // The speed is rounded to an int before being formatted with the
                            // default locale.
                            String v = java.lang.String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(value))}, 1));
                            // Centering uses the width of the bare rounded number, not of the
                            // formatted string v.
                            float xx = (float) point.x - this.textPaint.measureText(String.valueOf(MathKt.roundToInt(value))) / 2;
                            // The label baseline sits 14dp above the point centre, rounded to
                            // pixels.
                            float yy = (float) point.y - (int) (14 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                            Paint textPaint = this.textPaint;
                            canvas.drawText(v, xx, yy, textPaint);
                        } catch (Throwable e) {
                            String message = ExceptionUtils.concat("", new StringBuilder(), "");
                            try {
                                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                                Objects.requireNonNull(core);
                                // The report carries the time in milliseconds since Crashlytics
                                // core started, and the task runs on the controller's worker.
                                long elapsed = System.currentTimeMillis() - core.startTime;
                                CrashlyticsController controller = core.controller;
                                controller.worker.submit(new ReportTask(controller, elapsed, message));
                            } catch (Throwable ignored) {
                                // reporting failures are ignored
                            }
                            // Each reporting call has its own try, so a failure in one still lets
                            // the other run and nothing escapes onDraw.
                            try {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            } catch (Throwable ignored) {
                                // reporting failures are ignored
                            }
                        }
                    }
                }
            }

            i++;
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw, which reads these values instead of calling getWidth or getHeight.
        this.viewWidth = w;
        this.viewHeight = h;
    }

}
