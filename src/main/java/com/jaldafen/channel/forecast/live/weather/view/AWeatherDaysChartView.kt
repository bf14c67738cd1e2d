/*
 * Draws a temperature chart over several days: one smooth curve through each day's high, one
 * through each day's low, a gradient-filled band between them, and ring markers on the points.
 * Setting data invalidates the view. onDraw then maps the values into the size stored by
 * onSizeChanged, rebuilds both point lists and passes their coordinates to buildSpline, which
 * solves for a slope at each value and returns one cubic per segment. drawSpline and onDraw sample
 * each cubic spans times into straight Path segments. onSizeChanged must run before a useful draw,
 * since it sets the width, the height and the gradient shaders.
 */
package com.jaldafen.channel.forecast.live.weather.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.data.DayTemperature
import com.jaldafen.channel.forecast.live.weather.spline.Cubic
import com.jaldafen.channel.forecast.live.weather.utils.DensityUtils
import java.util.LinkedList

class AWeatherDaysChartView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {


    /**
     * View size in pixels, copied in onSizeChanged; both stay 0 until the first layout.
     */
    private var width = 0F
    private var height = 0F

    /**
     * Replacing the list only schedules a redraw; points are recomputed from it in onDraw, not
     * here.
     */
    var data: List<DayTemperature>? = null
        set(value) {
            field = value
            invalidate()
        }


    private val linePaint: Paint
    private val pointPaint: Paint
    private val areaPaint: Paint
    private val secondLinePaint: Paint
    private val secondPointPaint: Paint
    private val secondAreaPaint: Paint
    /**
     * Number of straight pieces each cubic is sampled into: s runs 1/16, 2/16, …, 1, so seven days
     * give six cubics and 96 lineTo calls per curve.
     */
    private val spans: Int = 16
    /**
     * Upper points come from each day's high and secondPoints from its low; both are cleared and
     * refilled in onDraw whenever data is non-null, with index i matching day i.
     */
    private val points = mutableListOf<Point>()
    private val secondPoints = mutableListOf<Point>()


    // 点半径
    private var radius = DensityUtils.dpToPx(4).toFloat()

    // 左右中心偏移
    private var xOffset = DensityUtils.dpToPx(0).toFloat()

    // 上内边距
    private var topPadding = DensityUtils.dpToPx(4).toFloat()

    init {
        // Result is not used
        DensityUtils.dpToPx(0)
    }

    // 下内边距
    private var bottomPadding = DensityUtils.dpToPx(4).toFloat()


    init {
        // Stroke width is 1dp rounded to whole pixels: at density 2.75, 2.75 + 0.5 = 3.25
        // truncates to 3px.
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = Color.parseColor(StringDecoder.decode(""))
        linePaint.strokeWidth =
            (1 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                .toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.isDither = true
        this.linePaint = linePaint

        val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointPaint.color = Color.WHITE
        pointPaint.style = Paint.Style.FILL
        this.pointPaint = pointPaint


        // Fill paint for the band between the two curves; its shader is set in onSizeChanged.
        val areaPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        areaPaint.style = Paint.Style.FILL
        areaPaint.strokeJoin = Paint.Join.ROUND
        areaPaint.strokeCap = Paint.Cap.ROUND
        areaPaint.isDither = true
        this.areaPaint = areaPaint

        val secondLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        secondLinePaint.color = Color.parseColor(StringDecoder.decode(""))
        secondLinePaint.strokeWidth =
            (1 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                .toFloat()
        secondLinePaint.style = Paint.Style.STROKE
        secondLinePaint.isDither = true
        this.secondLinePaint = secondLinePaint

        val secondPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        secondPointPaint.color = Color.WHITE
        secondPointPaint.style = Paint.Style.FILL
        this.secondPointPaint = secondPointPaint


        val secondAreaPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        secondAreaPaint.style = Paint.Style.FILL
        secondAreaPaint.strokeJoin = Paint.Join.ROUND
        secondAreaPaint.strokeCap = Paint.Cap.ROUND
        secondAreaPaint.isDither = true
        this.secondAreaPaint = secondAreaPaint


    }

    // Cubic spline fitting: builds one cubic per segment between consecutive values
    fun buildSpline(x: List<Float>): List<Cubic> {

        // Solves for a slope w[i] at every value so that the joined cubics have matching first and
        // second derivatives, with zero second derivative at both ends. The rows are
        // 2w0+w1=3(x1−x0), w(i−1)+4wi+w(i+1)=3(x(i+1)−x(i−1)) and w(n−1)+2wn=3(xn−x(n−1)). At
        // least two values are needed, since x[1] is read.
        var h = LinkedList<Cubic>()
        val n = x.size - 1
        val u = FloatArray(n + 1)
        val q = FloatArray(n + 1)
        var w = FloatArray(n + 1)
        // Forward elimination of the tridiagonal system: u holds the reciprocal of each reduced
        // diagonal and q the reduced right-hand side.
        u[0] = 1 / 2.toFloat()
        q[0] = 3 * (x[1] - x[0]) * u[0]
        for (i in 1 until n) {
            u[i] = 1 / (4 - u[i - 1])
            q[i] = (3 * (x[i + 1] - x[i - 1]) - q[i - 1]) * u[i]
        }
        val i: Int = n
        u[n] = 1 / (2 - u[n - 1])
        q[n] = (3 * (x[n] - x[n - 1]) - q[n - 1]) * u[i]
        // Back substitution from the last row. For x = [0, 3, 0]: u ≈ [0.5, 0.2857, 0.5833] and q
        // ≈ [4.5, −1.2857, −4.5], giving w = [4.5, 0, −4.5].
        w[n] = q[n]
        for (i in n - 1 downTo 0) {
            w[i] = q[i] - u[i] * w[i + 1]
        }
        // Coefficients in powers of s over 0..1: the cubic starts at x[i] with slope w[i], and
        // because the four coefficients sum to x[i+1], it ends there with slope w[i+1].
        for (i in 0 until n) {
            h.add(
                Cubic(
                    x[i],
                    w[i],
                    3 * (x[i + 1] - x[i]) - 2 * w[i] - w[i + 1],
                    2 * (x[i] - x[i + 1]) + w[i] + w[i + 1]
                )
            )
        }
        return h
    }



    // 绘制样条线
    fun drawSpline(canvas: Canvas?, points: List<Point>, paint: Paint, zero: Float) {
        // X and y are fitted separately, each as a function of the point index, so the result is a
        // parametric spline through every point.
        val pointX = ArrayList<Float>()
        val pointY = ArrayList<Float>()

        points.forEach {
            pointX.add(it.x.toFloat())
            pointY.add(it.y.toFloat())
        }

        // Two points or fewer draw nothing here.
        if (pointX.size > 2 && pointY.size > 2) {
            var splineX = buildSpline(pointX)
            var splineY = buildSpline(pointY)


            var path = Path()

            var pathD = Path()


            // Build body
            path.moveTo(splineX[0].eval(0F), splineY[0].eval(0F))
            // Each segment adds its samples from s = 1/spans to 1; s = 0 is skipped because it
            // equals the previous segment's end.
            for (i in 0 until splineX.size) {
                for (j in 1..spans) {
                    var s = j.toFloat() / spans

                    path.lineTo(
                        splineX[i].eval(s),
                        splineY[i].eval(s)
                    )
                }
            }


            // Build bottom on fixed position
            pathD.moveTo(splineX[0].eval(0F), splineY[0].eval(0F))
            pathD.addPath(path)
            pathD.lineTo(points.last().x.toFloat(), zero)
            pathD.lineTo(points.first().x.toFloat(), zero)
            pathD.close()


            // Only path is stroked with the given paint.
            canvas?.drawPath(path, paint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        data?.apply {
            /* 获取最小和最大值 */
            val min = minByOrNull { it.low() }?.low()?.toFloat() ?: 0f
            val max = maxByOrNull { it.high() }?.high()?.toFloat() ?: 0f
            points.clear()
            secondPoints.clear()
            // Column width per day; xOffset centres each point in its column. For example, 700px
            // over 7 days gives x = 50, 150, …, 650.
            val width: Float = this@AWeatherDaysChartView.width / size
            // Vertical room left after padding, plus a radius at each edge so the markers stay
            // inside the view.
            val height: Float =
                this@AWeatherDaysChartView.height - 2 * radius - topPadding - bottomPadding
            xOffset = width / 2
            for (i in 0 until size) {
                val item = this[i]

                // Value max maps to y = topPadding + radius, and min maps to that plus height.
                // With a 100px view and 8px padding and radius, height is 68, so max sits at 16
                // and min at 84.
                val point = Point(
                    (xOffset + 0 + width * i).toInt(),
                    ((max - item.high()) / (max - min) * height + (topPadding + radius)).toInt()
                )
                points.add(point)

                val secPoint = Point(
                    (xOffset + 0 + width * i).toInt(),
                    ((max - item.low()) / (max - min) * height + (topPadding + radius)).toInt()
                )
                secondPoints.add(secPoint)

            }
        }

        // Two or more points are needed, since buildSpline reads index 1; with exactly two, the
        // band and markers are drawn but drawSpline strokes nothing.
        if (points.size > 1) {
            drawSpline(canvas, points, linePaint, height / 2)
            drawSpline(canvas, secondPoints, secondLinePaint, height)
            // 渐变色
            var pointX = ArrayList<Float>()
            var pointY = ArrayList<Float>()

            points.forEach {
                pointX.add(it.x.toFloat())
                pointY.add(it.y.toFloat())

            }

            // The band outline runs along the upper curve left to right, drops in a straight line
            // to the last low point, then follows the lower curve right to left.
            var splineX = buildSpline(pointX)
            var splineY = buildSpline(pointY)

            //定义path
            var path = Path()
            // 构建路径
            path.moveTo(splineX[0].eval(0F), splineY[0].eval(0F))
            for (i in 0 until splineX.size) {
                for (j in 1..spans) {
                    var s = j.toFloat() / spans

                    path.lineTo(
                        splineX[i].eval(s),
                        splineY[i].eval(s),
                    )
                }
            }

            path.lineTo(secondPoints.last().x.toFloat(), secondPoints.last().y.toFloat())


            pointX.clear()
            pointY.clear()

            // Lower curve is walked backwards from the point reached above
            secondPoints.reversed().forEach {
                pointX.add(it.x.toFloat())
                pointY.add(it.y.toFloat())
            }

            // Refitting the reversed points yields cubics that run from the last day to the first,
            // so the outline continues from where the drop ended.
            splineX = buildSpline(pointX)
            splineY = buildSpline(pointY)
            for (i in 0 until splineX.size) {
                for (j in 1..spans) {
                    var s = j.toFloat() / spans

                    path.lineTo(
                        splineX[i].eval(s),
                        splineY[i].eval(s)
                    )
                }
            }

            // The path is left open; filling closes it back to the upper curve's first point,
            // which lies directly above the first low point.
            canvas?.drawPath(path, areaPaint)


            data?.apply {
                // Markers are drawn only when every day produced a point.
                if (points.size == size) {
                    points.forEach {
                        // Each marker is a coloured disc of the full radius with a white disc of
                        // half that radius on top, giving a ring. The colour is set before each
                        // draw and white is restored after, so one paint serves both discs.
                        pointPaint.color = Color.parseColor(StringDecoder.decode(""))
                        canvas?.drawCircle(
                            it.x.toFloat(),
                            it.y.toFloat(),
                            radius,
                            pointPaint
                        )

                        pointPaint.color = Color.WHITE

                        canvas?.drawCircle(
                            it.x.toFloat(),
                            it.y.toFloat(),
                            radius / 2,
                            pointPaint
                        )
                    }

                    secondPoints.forEach {
                        secondPointPaint.color =
                            Color.parseColor(StringDecoder.decode(""))
                        canvas?.drawCircle(
                            it.x.toFloat(),
                            it.y.toFloat(),
                            radius,
                            secondPointPaint
                        )
                        secondPointPaint.color = Color.WHITE

                        canvas?.drawCircle(
                            it.x.toFloat(),
                            it.y.toFloat(),
                            radius / 2,
                            secondPointPaint
                        )
                    }
                }
            }
        }


    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stored for onDraw, which reads them on every draw.
        width = w.toFloat()
        height = h.toFloat()

        // Vertical gradient from the top of the view to its bottom, fading to colour 0, which is
        // fully transparent; CLAMP keeps the end colours beyond that span.
        areaPaint.shader =
            LinearGradient(
                0f,
                0f,
                0f,
                this@AWeatherDaysChartView.height,
                Color.parseColor(StringDecoder.decode("")),
                0,
                Shader.TileMode.CLAMP
            )

        // Same gradient style, but starting at half the height.
        secondAreaPaint.shader =
            LinearGradient(
                0f,
                this@AWeatherDaysChartView.height / 2,
                0f,
                this@AWeatherDaysChartView.height,
                Color.parseColor(StringDecoder.decode("")),
                0,
                Shader.TileMode.CLAMP
            )

    }
}
