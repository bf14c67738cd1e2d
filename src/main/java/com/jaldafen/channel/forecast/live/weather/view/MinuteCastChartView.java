/*
 * Draws a horizontally scrollable minute-by-minute precipitation chart and lets the user drag or
 * fling it. Data arrives through setters that store the models and request a redraw. onSizeChanged
 * derives the chart geometry and gradient shaders from the view size; until it runs, all geometry
 * is zero. onDraw paints, in order, the plot background, a bar and time label per interval, a
 * spline curve through every fifth interval filled with a gradient chosen by precipitation type,
 * masks and axis labels, a header for the interval pinned at the left edge, and a legend.
 * dispatchTouchEvent and the OverScroller update scrollX and scrollDelta, which shift every x
 * position onDraw computes.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.DensityConverter;
import app.ads.FontProvider;
import app.ads.LocalizedDateFormatter;
import app.ads.layout.SplineSegment;
import app.base.AppPreferences;
import app.ui.binding.ForecastBinding;
import ui.ChartCallbackImpl;
import app.weather.ui2.MinuteCastFragment;
import app.weather2.WeatherIconMapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import text.TR;

public class MinuteCastChartView extends View {
    /**
     * Colours are parsed once at class load; Color.parseColor throws IllegalArgumentException on
     * text it cannot read, which would fail initialisation of the whole class.
     */
    public static final int gridColor = Color.parseColor(TR.decodeStr(""));
    public static final int dashColor = Color.parseColor(TR.decodeStr(""));
    public static final int barColor = Color.parseColor(TR.decodeStr(""));
    public static final int backgroundColor = Color.parseColor(TR.decodeStr(""));
    public static final int overlayColor = Color.parseColor(TR.decodeStr(""));
    public static final int panelColor = Color.parseColor(TR.decodeStr(""));
    public static final int textColor = Color.parseColor(TR.decodeStr(""));
    public static final int subTextColor = Color.parseColor(TR.decodeStr(""));
    /**
     * Gradient stop positions, as fractions of the plot height from the top of the 0..95 scale
     * down to chartBottom. For example, 0.4631579 lies about 51 units below the top, at roughly 44
     * on the scale. Each array pairs by index with the same-named colour array below.
     */
    public static final float[] defaultStops = {0.4631579f, 0.57894737f, 0.68421054f, 1f};
    public static final float[] risingStops = {0.56842107f, 0.68421054f, 0.7368421f, 1f};
    public static final float[] fallingStops = {0.51578945f, 0.6315789f, 0.7368421f, 1f};
    public static final float[] steadyStops = {0.5263158f, 0.6315789f, 0.7368421f, 1f};
    /**
     * Four colours per gradient, matching the four stops. The legend reuses these arrays and draws
     * them as circles in reverse order.
     */
    public static final int[] defaultColors = {
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
    };
    public static final int[] risingColors = {
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
    };
    public static final int[] fallingColors = {
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
    };
    public static final int[] steadyColors = {
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
            Color.parseColor(TR.decodeStr("")),
    };

    /**
     * Declares no methods; onDraw casts the supplied instance to ChartCallbackImpl to reach the
     * fragment's weather icon.
     */
    public interface ChartCallback {
    }

    /**
     * One dp in pixels, used for grid and dash widths and for half-pixel offsets of vertical
     * lines.
     */
    public float strokeWidth;
    public OverScroller scroller;
    public ChartCallback callback;
    public VelocityTracker velocityTracker;
    public Paint backgroundPaint; // 背景画笔
    public Paint gridPaint; // 网格线画笔
    public Paint textPaintSmall; // 小号文字画笔
    public Paint textPaintLarge; // 大号文字画笔
    public Paint barPaint; // 柱状图画笔
    public Paint dashPaint; // 虚线画笔
    public float textSizeSmall;
    public float textSizeLarge;
    public float padding; // 内边距
    public TimeZone timeZone;

    public int viewWidth; // 视图总宽度
    public int viewHeight; // 视图总高度
    public int chartLeft; // 图表位置
    public int chartTop; // 图表上端
    public int chartBottom; // 图表下端
    public int chartRange; // 数值范围 0~95
    public int barStep; // 柱状条占位宽度
    public float lineHeightSmall; // 小号文字行高
    /**
     * Font ascent is negative, so subtracting it from a line's top gives the baseline, and adding
     * it moves text upward.
     */
    public float ascentSmall; // 小号文字基线偏移
    public float lineHeightLarge; // 大号文字行高
    public float ascentLarge; // 大号文字基线偏移
    /**
     * Rebuilt on every size change because each gradient spans the plot's pixel range from
     * chartBottom - chartRange to chartBottom.
     */
    public LinearGradient defaultShader;
    public LinearGradient risingShader;
    public LinearGradient fallingShader;
    public LinearGradient steadyShader;
    /**
     * Committed horizontal offset of the content, kept between minScrollX and 0. A fling in
     * progress overwrites it each frame.
     */
    public int scrollX;
    /**
     * Uncommitted offset of the current drag; it is added to scrollX for drawing and folded into
     * it on ACTION_UP.
     */
    public int scrollDelta;
    public int downX;
    /**
     * Most negative allowed scrollX, recomputed on each touch from the interval count and barStep.
     */
    public int minScrollX;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * Icon resource last pushed to the fragment. It starts at 0, so the first non-zero resource is
     * always applied.
     */
    public int lastIconResId;

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Any of these models may be null; onDraw checks each before use and skips the parts that
     * depend on it.
     */
    public MinuteCastPremModel minuteCastModel;
    public CurrentConditionsModel currentConditionsModel;
    public List<ForecastsHourlyModel> hourlyForecastModels;

    /**
     * Converts all sizes from dp once and sets up the paints and line metrics that onDraw reads
     * every frame. It also reads the fling velocity limits that dispatchTouchEvent compares
     * against.
     */
    public MinuteCastChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        DensityConverter.instance.dpToPxFloat(10);
        this.strokeWidth = DensityConverter.instance.dpToPxFloat(1);
        this.textSizeSmall = DensityConverter.instance.dpToPxFloat(12);
        this.textSizeLarge = DensityConverter.instance.dpToPxFloat(15);
        this.padding = DensityConverter.instance.dpToPxFloat(5);

        textPaintLarge = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintLarge.setColor(textColor);
        textPaintLarge.setTextSize(textSizeLarge);
        textPaintLarge.setTypeface(FontProvider.instance.plain());

        textPaintSmall = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintSmall.setTextSize(textSizeSmall);
        textPaintSmall.setTypeface(FontProvider.instance.plain());

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(strokeWidth);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setColor(dashColor);
        // Dashes are three stroke widths long with gaps of four, so they scale with density.
        dashPaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{strokeWidth * 3, strokeWidth * 4}, 0));

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Line height spans font top to bottom, which is larger than ascent plus descent and
        // leaves room for accents.
        Paint.FontMetricsInt fmi = textPaintLarge.getFontMetricsInt();
        this.lineHeightLarge = fmi.bottom - fmi.top;
        this.ascentLarge = fmi.ascent;

        Paint.FontMetricsInt fmiSmall = textPaintSmall.getFontMetricsInt();
        this.lineHeightSmall = fmiSmall.bottom - fmiSmall.top;
        this.ascentSmall = fmiSmall.ascent;

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

    /**
     * Each data setter only stores the reference and schedules a redraw; nothing is validated
     * here.
     */
    public void setCurrentConditionModel(CurrentConditionsModel currentConditionsModel) {
        this.currentConditionsModel = currentConditionsModel;
        invalidate();
    }

    public void setHourlyForecastModels(List<ForecastsHourlyModel> hourlyForecastModels) {
        this.hourlyForecastModels = hourlyForecastModels;
        invalidate();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }

    public void setMinuteCast(MinuteCastPremModel minuteCast) {
        this.minuteCastModel = minuteCast;
        invalidate();
    }

    /**
     * Unlike the data setters, this does not redraw; the callback is read only when onDraw updates
     * the weather icon.
     */
    public void setCallback(ChartCallback callback) {
        this.callback = callback;
    }

    /**
     * Layout is proportional to a 360-unit square. For example, with w = h = 720, chartLeft = 100,
     * chartTop = 100, chartBottom = 560 and chartRange = 380, so the top of the value scale sits
     * at y = 180.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        chartLeft = (int) (w * 50f / 360);
        chartTop = (int) (h * 50f / 360);
        chartBottom = (int) (h * 280f / 360);
        chartRange = (int) (h * 190f / 360);

        // barStep is the smaller of 5/360 of the width and 4 dp rounded. With w = 1080 and density
        // 3 that is min(15, 12) = 12 px.
        barStep = Math.min((int) (w * 5f / 360), (int) ( Resources.getSystem().getDisplayMetrics().density * 4 + 0.5f));

        // The gradients are vertical and clamp outside the plot. A filled shape therefore takes
        // its colour from its height on the value scale, not from its position along the time
        // axis.
        defaultShader = new LinearGradient(0, chartBottom - chartRange, 0, chartBottom,
                defaultColors, defaultStops, Shader.TileMode.CLAMP);

        risingShader = new LinearGradient(0, chartBottom - chartRange, 0, chartBottom,
                risingColors, risingStops, Shader.TileMode.CLAMP);

        fallingShader = new LinearGradient(0, chartBottom - chartRange, 0, chartBottom,
                fallingColors, fallingStops, Shader.TileMode.CLAMP);

        steadyShader = new LinearGradient(0, chartBottom - chartRange, 0, chartBottom,
                steadyColors, steadyStops, Shader.TileMode.CLAMP);
    }

    /**
     * Fits a natural cubic spline through the values, treating each value's index as the
     * parameter. It solves the tridiagonal system for the slope at every point with the Thomas
     * algorithm, then builds one segment per adjacent pair. The list needs at least two values;
     * with n values it returns n - 1 segments.
     */
    public final List<SplineSegment> computeSplines(List<Integer> y) {
        // count is the last index, which equals the number of segments.
        int count = y.size() - 1;
        float[] c = new float[count + 1];
        float[] d = new float[count + 1];
        float[] m = new float[count + 1];

        // 前向追赶法更新三对角线矩阵
        c[0] = 0.5f;
        // The interior rows have diagonal 4 and off-diagonals 1; c holds the eliminated upper
        // coefficients. The end rows use diagonal 2, which gives the natural end conditions.
        for (int i = 1; i < count; i++) {
            c[i] = 1 / (4 - c[i - 1]);
        }
        c[count] = 1 / (2 - c[count - 1]);

        // 前向追赶法更新梯度  r
        d[0] = 3 * (y.get(1) - y.get(0)) * c[0];
        // The right-hand side for row i is 3 * (y[i+1] - y[i-1]). It is reduced by the previous
        // row during the same forward sweep.
        for (int i = 1; i < count; i++) {
            d[i] = (3 * (y.get(i + 1) - y.get(i - 1)) - d[i - 1]) * c[i];
        }
        d[count] = (3 * (y.get(count) - y.get(count - 1)) - d[count - 1]) * c[count];
        // 反向追赶法求方程解
        m[count] = d[count];
        // Back substitution turns d into the slopes m, starting from the last row, which has no
        // upper neighbour.
        for (int i = count - 1; i >= 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }

        // Segments follow the order of the input points, so segment k joins point k to point k +
        // 1.
        List<SplineSegment> splineSegments = new LinkedList<SplineSegment>();
        // 根据方程的解计算三次多项式系数
        for (int i = 0; i < count; i++) {
            // The coefficients, constant first, describe the cubic y[i] + m[i]t + c t^2 + d t^3.
            // At t = 1 they sum to y[i+1] and the slope there is m[i+1], so neighbouring segments
            // join smoothly.
            SplineSegment splineSegment = new SplineSegment(y.get(i), m[i],
                    3 * (y.get(i + 1) - y.get(i)) - 2 * m[i] - m[i + 1],
                    2 * (y.get(i) - y.get(i + 1)) + m[i] + m[i + 1]
            );
            splineSegments.add(splineSegment);
        }
        return splineSegments;
    }

    /**
     * Each frame first advances any running fling, then draws in layers. The later masks over the
     * left panel and the area below the chart hide bars and curve scrolled outside the plot.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While the OverScroller is animating, each frame takes its position and schedules the
        // next frame, which carries a fling to its end.
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            postInvalidate();
        }

        canvas.drawColor(MinuteCastChartView.backgroundColor);
        // 将叠加色按透明度合成到背景色上
        float backgroundAlpha = Color.alpha(backgroundColor) / 255f;
        // Composites overlayColor over backgroundColor with source-over alpha blending. For
        // example, an overlay at half alpha over an opaque background gives alpha 1 and channels
        // halfway between the two colours.
        float overlayAlpha = Color.alpha(overlayColor) / 255f;
        float remaining = 1f - overlayAlpha;
        int red = (int) ((Color.red(overlayColor) / 255f * overlayAlpha + Color.red(backgroundColor) / 255f * backgroundAlpha * remaining) * 255f);
        int green = (int) ((Color.green(overlayColor) / 255f * overlayAlpha + Color.green(backgroundColor) / 255f * backgroundAlpha * remaining) * 255f);
        int blue = (int) ((Color.blue(overlayColor) / 255f * overlayAlpha + Color.blue(backgroundColor) / 255f * backgroundAlpha * remaining) * 255f);
        // The combined alpha is 1 - (1 - a_bg)(1 - a_overlay), so the result is opaque if either
        // colour is opaque.
        int blendedAlpha = (int) ((1f - (1f - backgroundAlpha) * remaining) * 255f);
        backgroundPaint.setColor(Color.argb(blendedAlpha, red, green, blue));
        // Only the plot band from chartTop to chartBottom gets the blended colour; the rest keeps
        // the plain background from drawColor.
        canvas.drawRect(0, chartTop, viewWidth, chartBottom, backgroundPaint);
        // 绘制有降水&无降水柱状图
        if (minuteCastModel != null && minuteCastModel.intervals != null) {
            // Width of the pinned time label. Bars to its right read it to fade their own labels
            // before they collide with it; it stays 0 until the pinned bar is reached.
            float pad = 0;
            for (int i = 0; i < minuteCastModel.intervals.size(); i++) {
                // Bar i starts barStep * i to the right of chartLeft, shifted by the committed and
                // in-progress scroll.
                float x = chartLeft + barStep * i + scrollX + scrollDelta;
                long epoch = minuteCastModel.intervals.get(i).startEpochDateTime;
                // The time pattern passed to the formatter depends on getSystemThemeMode. The time
                // is rendered in timeZone, which must be set before a draw with intervals.
                String format = LocalizedDateFormatter.formatWithZone(epoch, TR.decodeStr(AppPreferences.instance.getSystemThemeMode() == 0 ? "" : ""), timeZone.getID());
                // Because the ascent is negative, the label's baseline sits above the top of the
                // value scale, so the text rests above the plot.
                float dateBaseline = chartBottom - chartRange + ascentSmall;
                // Exactly one bar has its left edge in (chartLeft - barStep, chartLeft]. Its time
                // is pinned just right of the axis as the current reading.
                if (x <= chartLeft && x > chartLeft - barStep) {
                    textPaintSmall.setColor(textColor);
                    pad = textPaintSmall.measureText(format);
                    canvas.drawText(format, chartLeft + padding, dateBaseline, textPaintSmall);
                }
                // Intervals whose start is a multiple of 30 minutes in epoch milliseconds get a
                // label and a dashed vertical guide.
                if (epoch % (60 * 30 * 1000) == 0) {
                    // The label fades in over 4 * padding once it clears the pinned label plus 2 *
                    // padding. For example, with padding 10 and pad 60, alpha is 0 up to chartLeft
                    // + 80, 64 at chartLeft + 100, and capped at 128 from chartLeft + 120.
                    int alpha = (int) ((x - chartLeft - (pad + 2 * padding)) / (4 * padding) * 128);
                    if (alpha > 128) {
                        alpha = 128;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    textPaintSmall.setColor(textColor);
                    textPaintSmall.setAlpha(alpha);
                    canvas.drawText(format, x, dateBaseline, textPaintSmall);
                    canvas.drawLine(x - strokeWidth / 2, chartBottom - chartRange, x - strokeWidth / 2, chartBottom, dashPaint);
                }
                // The shader is cleared so the bar uses the flat colour. This also leaves the
                // curve pass starting with no shader.
                barPaint.setShader(null);
                barPaint.setColor(MinuteCastChartView.barColor);
                // Every bar has the same height, 10 on the 0..95 scale, and covers 80% of its
                // step, leaving a gap between bars.
                canvas.drawRect(x, chartBottom - 10 * chartRange / 95f, x + barStep * 0.8f, chartBottom, barPaint);
                barPaint.setAlpha(255);
            }
            // 绘制水平虚线
            float rainFreeY = chartBottom - (75 * chartRange / 2f) / 95f;
            // The dashed line sits at 37.5 on the scale, raised by half a text ascent. It spans
            // the scrolled width of all intervals.
            canvas.drawLine(chartLeft + scrollX + scrollDelta, rainFreeY + (ascentSmall / 2), chartLeft + scrollX + scrollDelta + barStep * minuteCastModel.intervals.size(),
                    rainFreeY + (ascentSmall / 2), dashPaint);
        }

        // The curve runs through every fifth interval from the third: it needs two points (eight intervals)
        if (minuteCastModel != null && minuteCastModel.intervals != null && minuteCastModel.intervals.size() >= 8) {
            // Curve points are pixel coordinates truncated to int, since computeSplines takes
            // Integer lists.
            List<Integer> xPiontList = new ArrayList<>();
            List<Integer> yPiontList = new ArrayList<>();
            for (int i = 0; i < minuteCastModel.intervals.size(); i++) {
                // Selects indices 2, 7, 12 and so on. Negative remainders for i = 0 and 1 are
                // non-zero, so those are skipped.
                if ((i - 2) % 5 != 0) {
                    continue;
                }
                // Curve points sit at the centre of their bar, unlike the bar rectangles, which
                // start at x.
                float x = chartLeft + barStep * (i + 0.5f) + scrollX + scrollDelta;
                MinuteCastPremModel.IntervalsBean intervalsBean = minuteCastModel.intervals.get(i);
                xPiontList.add((int) x);
                // dbz maps linearly onto the plot: 0 at chartBottom and 95 at the top of the
                // range. For example, dbz 19 with chartRange 380 is 76 px above the bottom.
                yPiontList.add((int) (chartBottom - intervalsBean.dbz * chartRange / 95f));
                // This only sets a starting shader, taken from the first selected point with a
                // type. A later point with a null type then reuses that gradient instead of no
                // shader.
                Shader shader = barPaint.getShader();
                if (shader == null && intervalsBean.precipitationType != null) {
                    String type = intervalsBean.precipitationType.toUpperCase();
                    if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(risingShader);
                    } else if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(fallingShader);
                    } else if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(steadyShader);
                    } else {
                        barPaint.setShader(defaultShader);
                    }
                }
            }
            // x and y get separate splines over the same index parameter, giving a parametric
            // curve; evaluating both at the same t yields one point.
            List<SplineSegment> splineSegmentsX = computeSplines(xPiontList);
            List<SplineSegment> splineSegmentsY = computeSplines(yPiontList);

            Path path = new Path();
            // Each selected point draws its own piece, from halfway back along the previous
            // segment to halfway along the next. Only pieces at or next to rain are drawn.
            for (int i = 0; i < minuteCastModel.intervals.size(); i++) {
                if ((i - 2) % 5 != 0) {
                    continue;
                }

                float x = chartLeft + barStep * (i + 0.5f) + scrollX + scrollDelta;
                MinuteCastPremModel.IntervalsBean intervalsBean = minuteCastModel.intervals.get(i);

                // A piece is drawn if this point or either neighbour five intervals away exceeds
                // 10 dbz. This lets the curve fall back toward zero on both sides of a rain spell.
                boolean isRain = intervalsBean.dbz > 10 || i - 5 >= 0 && minuteCastModel.intervals.get(i - 5).dbz > 10 || i + 5 < minuteCastModel.intervals.size() && minuteCastModel.intervals.get(i + 5).dbz > 10;
                if (!isRain) {
                    continue;
                }
                // A null type leaves the previous point's shader in place.
                if (intervalsBean.precipitationType != null) {
                    String type = intervalsBean.precipitationType.toUpperCase();
                    if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(risingShader);
                    } else if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(fallingShader);
                    } else if (type.equals(TR.decodeStr(""))) {
                        barPaint.setShader(steadyShader);
                    } else {
                        barPaint.setShader(defaultShader);
                    }
                }
                // For the selected index 5k + 2, integer division gives k, the point's position in
                // the spline lists.
                int range = i / 5;

                path.reset();
                // The first point has no previous segment, so its piece starts by extrapolating
                // segment 0 back to t = -0.5.
                if (range == 0) {
                    path.moveTo(splineSegmentsX.get(0).evaluate(-0.5f), splineSegmentsY.get(0).evaluate(-0.5f));
                } else {
                    path.moveTo(splineSegmentsX.get(range - 1).evaluate( 0.5f), splineSegmentsY.get(range - 1).evaluate(0.5f));
                }

                // Second half of the previous segment, t from 0.55 to 1.0 in steps of 0.05, ending
                // exactly on this point.
                if (range != 0) {
                    for (int j = 11; j <= 20; j++) {
                        float t = j / 20f;
                        path.lineTo(splineSegmentsX.get(range - 1).evaluate(t), splineSegmentsY.get(range - 1).evaluate(t));
                    }
                } else {
                    path.lineTo(splineSegmentsX.get(0).evaluate(0f), splineSegmentsY.get(0).evaluate(0f));
                }

                // range equals the segment count only for the last point. That point has no
                // following segment, so segment range - 1 is extrapolated to t = 1.5.
                if (range != splineSegmentsX.size()) {
                    for (int j = 0; j <= 10; j++) {
                        float t = j / 20f;
                        path.lineTo(splineSegmentsX.get(range).evaluate(t), splineSegmentsY.get(range).evaluate(t));
                    }
                } else {
                    path.lineTo(splineSegmentsX.get(range - 1).evaluate(1.5f), splineSegmentsY.get(range - 1).evaluate(1.5f));
                }

                // The open path is stroked first as the curve's outline. It is then closed down to
                // chartBottom and filled, so the fill sits beneath the line.
                barPaint.setStyle(Paint.Style.STROKE);
                barPaint.setStrokeWidth(3);
                canvas.drawPath(path, barPaint);
                barPaint.setStyle(Paint.Style.FILL);
                // The fill's base is 2.5 bar steps either side of the point, five bars in all,
                // matching the spacing of the points.
                path.lineTo(x + barStep * 2.5f, chartBottom);
                path.lineTo(x - barStep * 2.5f, chartBottom);
                path.close();
                // The fill is drawn translucent without anti-aliasing. Both settings are restored
                // afterwards because barPaint is shared with the legend and later pieces.
                barPaint.setAlpha(180);
                barPaint.setAntiAlias(false);
                canvas.drawPath(path, barPaint);
                barPaint.setAlpha(255);
                barPaint.setAntiAlias(true);
            }

        }

        // 绘制纵轴标签
        backgroundPaint.setColor(MinuteCastChartView.panelColor);
        // The left panel and the strip below the chart are painted over anything scrolled past the
        // axis or below the plot.
        canvas.drawRect(0, chartTop, chartLeft, chartBottom,
                backgroundPaint);
        backgroundPaint.setColor(MinuteCastChartView.backgroundColor);
        canvas.drawRect(0, chartBottom, viewWidth, viewHeight,
                backgroundPaint);
        // The axis line is offset by half a stroke so it sits just left of chartLeft, where the
        // pinned bar begins.
        canvas.drawLine(chartLeft - strokeWidth / 2, chartTop, chartLeft - strokeWidth / 2, chartBottom, gridPaint);
        textPaintSmall.setColor(textColor);
        String no = getContext().getString(R.string.s2);
        String yes = getContext().getString(R.string.s0);
        // The two axis labels are right-aligned against the axis at 25 and 50 on the value scale.
        canvas.drawText(no, chartLeft - strokeWidth - textPaintSmall.measureText(no) - padding, chartBottom - chartRange * 25f / 95f, textPaintSmall);
        canvas.drawText(yes, chartLeft - strokeWidth - textPaintSmall.measureText(yes) - padding, chartBottom - chartRange * 50f / 95f, textPaintSmall);

        // Header pass: fills the band above the chart with the pinned interval's phrase, weather
        // icon, temperature and feels-like text.
        if (minuteCastModel != null && minuteCastModel.intervals != null) {
            // 绘制当前时刻的描述、天气图标和温度
            for (int i = 0; i < minuteCastModel.intervals.size(); i++) {
                float x = chartLeft + barStep * i + scrollX + scrollDelta;
                MinuteCastPremModel.IntervalsBean intervalsBean = minuteCastModel.intervals.get(i);
                long epoch = intervalsBean.startEpochDateTime;
                // Only the pinned bar, the one whose left edge lies in (chartLeft - barStep,
                // chartLeft], reaches the header drawing.
                if (!(x <= chartLeft && x > chartLeft - barStep)) {
                    continue;
                }

                if (intervalsBean.shortPhrase != null) {
                    // The short phrase is centred vertically in the band above chartTop.
                    canvas.drawText(intervalsBean.shortPhrase, chartLeft + padding, chartTop / 2f - ascentLarge / 2, textPaintLarge);
                }
                String temperature = "";
                String feelsLike = "";
                if (callback != null) {
                    // The icon assumes daytime when there are no current conditions.
                    int resId = WeatherIconMapper.instance.getIconMipmapRes(Integer.parseInt(intervalsBean.iconCode + ""), currentConditionsModel == null || currentConditionsModel.isDayTime);
                    // The image is set only when the resource changes. This keeps the fragment's
                    // view from being reset, and any AnimationDrawable restarted, on every frame.
                    if (resId != lastIconResId) {
                        MinuteCastFragment fragment = (MinuteCastFragment) ((ChartCallbackImpl) callback).fragment;
                        ((ForecastBinding) fragment.binding).weatherIcon.setImageResource(resId);
                        Drawable drawable = ((ForecastBinding) fragment.binding).weatherIcon.getDrawable();
                        if (drawable instanceof AnimationDrawable) {
                            ((AnimationDrawable) drawable).start();
                        }
                        lastIconResId = resId;
                    }
                }
                if (hourlyForecastModels == null) {
                    continue;
                }
                // Finds the first hourly forecast whose one-hour window [start, start + 1 h)
                // contains the interval's start.
                ForecastsHourlyModel hourly = null;
                for (ForecastsHourlyModel forecast : hourlyForecastModels) {
                    long epochMillis = forecast.getEpochMillis();
                    if (epoch >= epochMillis && epoch < epochMillis + 60 * 60 * 1000) {
                        hourly = forecast;
                        break;
                    }
                }
                String unit = TR.decodeStr("");
                // Hourly data is used only if its hour starts after the current time; otherwise
                // the current conditions are used. With neither, the temperature text stays empty.
                if (hourly != null && hourly.getEpochMillis() > System.currentTimeMillis()) {
                    // Forecast style 0 selects the Celsius and metric values; any other value
                    // selects Fahrenheit and imperial.
                    if (AppPreferences.instance.getForecastStyle()  == 0) {
                        temperature = String.format(Locale.getDefault(), TR.decodeStr(""), Math.round(hourly.getTemperatureCelsius()));
                        feelsLike = String.format(Locale.getDefault(), TR.decodeStr(""), getContext().getString(R.string.jr), hourly.getRealFeelDisplay());
                    } else {
                        temperature = String.format(Locale.getDefault(), TR.decodeStr(""), Math.round(hourly.getTemperatureFahrenheit()));
                        feelsLike = String.format(Locale.getDefault(), TR.decodeStr(""), getContext().getString(R.string.jr), hourly.getRealFeelDisplay());
                        unit = TR.decodeStr("");
                    }
                } else if (currentConditionsModel != null) {
                    if (AppPreferences.instance.getForecastStyle()  == 0) {
                        temperature = String.format(Locale.getDefault(), TR.decodeStr(""), Math.round(currentConditionsModel.temperature.metric.value));
                        feelsLike = String.format(Locale.getDefault(), TR.decodeStr(""), getContext().getString(R.string.jr), Math.round(currentConditionsModel.realFeelTemperature.metric.value));
                    } else {
                        temperature = String.format(Locale.getDefault(), TR.decodeStr(""), Math.round(currentConditionsModel.temperature.imperial.value));
                        feelsLike = String.format(Locale.getDefault(), TR.decodeStr(""), getContext().getString(R.string.jr), Math.round(currentConditionsModel.realFeelTemperature.imperial.value));
                        unit =TR.decodeStr("");
                    }
                } else {
                    unit = "";
                }

                // The block's width is the wider of its two lines: the temperature plus its unit,
                // or the feels-like line.
                float pad = textPaintLarge.measureText(temperature);
                float pad1 = textPaintSmall.measureText(unit);
                float subSize = Math.max(pad + pad1, textPaintSmall.measureText(feelsLike));
                float totalHeight = lineHeightLarge + lineHeightSmall;

                // The block is right-aligned, ending 3 * padding from the view's right edge.
                float startX = viewWidth - subSize - 3 * padding;
                // Both lines are centred together in the band above chartTop; startY is the top of
                // the first line.
                float startY = chartTop / 2f - totalHeight / 2;
                canvas.drawText(temperature, startX, startY - ascentLarge, textPaintLarge);
                textPaintSmall.setColor(textColor);
                canvas.drawText(unit, startX + pad, startY - ascentLarge, textPaintSmall);
                textPaintSmall.setColor(subTextColor);
                canvas.drawText(feelsLike, startX, startY - ascentLarge + lineHeightLarge, textPaintSmall);
            }
        }
        String heavyRainText = getContext().getString(R.string.s5);
        String heavyRainAndSnowText = getContext().getString(R.string.s6);
        String rainText = getContext().getString(R.string.s1);
        String snowText = getContext().getString(R.string.s3);

        // 绘制图例
        int diameter = barStep * 2;
        int radius = barStep;
        // The shader is cleared so the legend circles show flat colours from the arrays.
        barPaint.setShader(null);
        // Four legend entries, each paired with one of the gradient colour arrays used by the
        // curve.
        for (int i = 0; i < 4; i++) {
            int[] colors = null;
            String text = "";
            if (i == 0) {
                colors = MinuteCastChartView.defaultColors;
                text = heavyRainText;
            } else if (i == 1) {
                colors = MinuteCastChartView.risingColors;
                text = heavyRainAndSnowText;
            } else if (i == 2) {
                colors = MinuteCastChartView.fallingColors;
                text = rainText;
            } else if (i == 3) {
                colors = MinuteCastChartView.steadyColors;
                text = snowText;
            }
            // The entries form a 2 by 2 grid. Columns sit at 1/4 and 3/4 of the width, and rows at
            // 1/3 and 2/3 of the space below the chart. For example, i = 3 is at x = 3w/4 and two
            // thirds of the way down that space.
            int startX = viewWidth / 4 + i % 2 * viewWidth / 2;
            int startY = chartBottom + (viewHeight - chartBottom) * (i / 2 + 1) / 3;
            textPaintSmall.setColor(textColor);
            canvas.drawText(text, startX - (int) textPaintSmall.measureText(text), startY, textPaintSmall);
            // Four circles of radius barStep, 3 * barStep apart, start 3 * barStep right of the
            // label's end and run from the last colour to the first.
            for (int coloi = 0; coloi < colors.length; coloi++) {
                barPaint.setColor(colors[colors.length - 1 - coloi]);
                canvas.drawCircle(startX + diameter + radius + (diameter + radius) * coloi, startY - radius, radius, barPaint);
            }
        }
    }

    /**
     * Turns horizontal drags inside the plot band into scroll offsets and flings. It returns
     * false, taking no part in the gesture, when there is no data or the touch lies outside the
     * band.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (minuteCastModel == null || minuteCastModel.intervals == null) {
            return false;
        }
        int y = (int) event.getY();
        // Touches above or below the plot are not consumed, so the parent can handle them.
        if (y < chartTop || y > chartBottom) {
            return false;
        }
        int x = (int) event.getX();
        // At minScrollX the last bar is pinned at the axis. For example, 120 intervals with
        // barStep 12 give -1428; bar 119 then sits at chartLeft + 1428 - 1428 = chartLeft.
        minScrollX = -minuteCastModel.intervals.size()  * barStep + 1 * barStep;

        // The tracker is created lazily and kept for the view's lifetime.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        switch (event.getAction()) {
            // A down event stops parent interception and any running fling, then falls through to
            // the move logic with x equal to downX.
            case MotionEvent.ACTION_DOWN: {
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                // on to the drag, which starts here at offset 0
            }
            // Clamps the drag so scrollX + scrollDelta stays in [minScrollX, 0]. For example, with
            // scrollX -100, downX 500 and x 650, offset is 50, so scrollDelta becomes 100 and the
            // content rests at offset 0.
            case MotionEvent.ACTION_MOVE: {
                int tempScrollX = scrollX;
                int offset = tempScrollX + (x - downX);

                if (offset > 0) {
                    scrollDelta = -tempScrollX;
                } else if (offset < minScrollX) {
                    scrollDelta = minScrollX - tempScrollX;
                } else {
                    scrollDelta = x - downX;
                }
                invalidate();
                break;
            }
            // Commits the drag into scrollX before measuring velocity, so a fling starts from the
            // final drag position.
            case MotionEvent.ACTION_UP:
                scrollX = scrollX + scrollDelta;
                scrollDelta = 0;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                if (scroller != null && Math.abs(velocityX) >= minFlingVelocity) {
                    // The fling is bounded to [minScrollX, 0] horizontally and held at 0
                    // vertically. onDraw then pulls its position frame by frame.
                    scroller.fling(scrollX, 0, velocityX, 0, minScrollX, 0, 0, 0);
                    invalidate();
                }
                break;
        }
        // The event is added after the switch, so on ACTION_UP the velocity is computed from the
        // earlier samples only.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return true;
    }
}
