/*
 * Builds a weather card's view once and caches it: a header with the current-condition icon and
 * temperature texts, a bitmap chart of six temperature samples, and a row of six hourly items. The
 * samples become pixel points, and the min and max picks are kept in the minPoint and maxPoint
 * fields. The chart is drawn in layers on one canvas: dashed guides, label bubbles, label text, a
 * smoothed curve, then dots. splineSegments turns the point coordinates into cubic segments, which
 * createView samples into the curve path.
 */
package app.weather.ui;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ads.DensityUtils;
import app.ads.FontProvider;
import app.ads.LocalizedDateFormatter;
import app.ads.layout.SplineSegment;
import app.base.AppPreferences;
import app.weather2.WeatherIconMapper;

import kotlin.random.Random;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Card that renders into the layout passed to the superclass; all drawing happens inside
 * createView, and the size and color fields below are fixed pixel and ARGB values read there.
 */
public final class HourlyTemperatureCard extends WeatherCard {
    /**
     * One chart sample holding a single integer temperature; createView reads only this value to
     * place points and format labels.
     */
    public static final class TempSample {
        public final int temp;

        public TempSample(int temp) {
            this.temp = temp;
        }
    }

    /**
     * Pixel sizes are converted from dp once per card instance through the application context, so
     * they follow the density of the device at construction time.
     */
    public final int labelOffset = (DensityUtils.dpToPx(App.instance, 12.0f));
    public final int spacing = (DensityUtils.dpToPx(App.instance, 2.0f));
    public final int dotRadiusInner = (DensityUtils.dpToPx(App.instance, 2.0f));
    public final int dotRadiusOuter = (DensityUtils.dpToPx(App.instance, 4.0f));
    public final int labelPadding = (DensityUtils.dpToPx(App.instance, 4.0f));
    public final int leftMargin = (DensityUtils.dpToPx(App.instance, 26.0f));
    public final int bottomOffset = (DensityUtils.dpToPx(App.instance, 24.0f / 2));
    public final int pointerHalfWidth = (DensityUtils.dpToPx(App.instance, 20.0f / 2));
    public final int labelTextSize = (DensityUtils.dpToPx(App.instance, 20.0f / 2));
    public final int lineColor = -1996488705;
    public final int dotColor = -1;
    public final int haloColor = -1996488705;
    public final int labelColor = -1;
    public final int curveColor = -1694498817;
    public final int curveSteps = 20;
    /**
     * Chart bitmap width in pixels; it is the full screen width, so points are spread across the
     * screen minus leftMargin on each side.
     */
    public int chartWidth = DensityUtils.getScreenWidth(App.instance);
    /**
     * Chart bitmap height in pixels; anything drawn below it, such as a bubble pointer near the
     * bottom edge, is clipped by the bitmap.
     */
    public int chartHeight = DensityUtils.dpToPx(App.instance, 128.0f / 2);
    public final int minColor = -2120421;
    public final int maxColor = -12073170;
    public final int pointColor = -8475319;
    /**
     * Overwritten in createView with references taken from the points list, so the identity checks
     * (==) in the bubble loop can match them.
     */
    public Point minPoint = new Point();
    public Point maxPoint = new Point();
    public final int tempTextSize = (DensityUtils.dpToPx(App.instance, 24.0f / 2));

    /**
     * Passes R.layout.hn as the layout id; createView later inflates it through this.index, which
     * the superclass holds.
     */
    public HourlyTemperatureCard(LayoutInflater inflater, String str, String str2, CurrentConditionsModel currentConditionsModel, List list, ForecastsDailyModel forecastsDailyModel) {
        super(inflater, R.layout.hn, str, str2, currentConditionsModel, list, forecastsDailyModel);
    }

    /**
     * Returns the cached view if one exists; otherwise it inflates the layout, fills the header,
     * draws the chart bitmap and adds the hourly row. The view is stored before it is filled, so
     * later calls get the same instance without redrawing.
     */
    @Override
    public final View createView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        View root = this.inflater.inflate(this.index, null);
        this.view = root;
        ((ImageView) root.findViewById(R.id.fe)).setVisibility (View.INVISIBLE);
        RequestManager requestManager = Glide.with(root.getContext());
        CurrentConditionsModel currentConditionsModel = this.currentConditions;
        // With no current conditions the header uses icon code 11, and day time is assumed to be
        // true.
        int weatherIcon = currentConditionsModel != null ? currentConditionsModel.weatherIcon : 11;
        CurrentConditionsModel currentConditionsModel2 = this.currentConditions;
        boolean isDayTime = currentConditionsModel2 != null ? currentConditionsModel2.isDayTime : true;
        StringBuilder builder = new StringBuilder();
        builder.append(weatherIcon < 10 ? Preconditions.text("") : "");
        builder.append(weatherIcon);
        builder.append(isDayTime ? "" : Preconditions.text(""));
        String iconCode = builder.toString();
        WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
        Objects.requireNonNull(weatherIconMapper);
        // A code that the mapper does not list is replaced by a value that depends only on whether
        // the icon number is below 10, so the switch below sees a reduced key.
        boolean contains = WeatherIconMapper.allCodeKeys.contains(iconCode);
        String text = "";
        if (!contains) {
            iconCode = weatherIcon < 10 ? Preconditions.text("") : text;
        }
        // Map the condition code to the header icon; codes that match no case use R.mipmap.dt
        int iconRes;
        // The switch selects on hashCode first, and a specific icon is chosen only when the equals
        // check confirms the string; a matching hash with a different string still ends in
        // R.mipmap.dt.
        switch (iconCode.hashCode()) {
            case 1537:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1538:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1539:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1540:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1541:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dv : R.mipmap.dt;
                break;
            case 1542:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1543:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1544:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1568:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.du : R.mipmap.dt;
                break;
            case 1569:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1570:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1571:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1572:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1573:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1574:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1575:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1576:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1598:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1599:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1600:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1601:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1602:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1603:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1604:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1607:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 47943:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 47974:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 48718:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.du : R.mipmap.dt;
                break;
            case 48749:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 48842:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 48935:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 48966:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 49710:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 49772:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 49803:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 49834:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 49927:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 50609:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 50640:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 50671:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1629:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1630:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1631:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1632:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1633:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1634:
                iconCode.equals(Preconditions.text(""));
                iconRes = R.mipmap.dt;
                break;
            case 1635:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1636:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1637:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.ds : R.mipmap.dt;
                break;
            case 1638:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1660:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1661:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1662:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dw : R.mipmap.dt;
                break;
            case 1663:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            case 1664:
                iconRes = iconCode.equals(Preconditions.text("")) ? R.mipmap.dx : R.mipmap.dt;
                break;
            default:
                iconRes = R.mipmap.dt;
                break;
        }
        // Glide loads the chosen drawable resource into the header icon view, using the request
        // manager bound to the root view's context.
        requestManager.load(iconRes).into((ImageView) root.findViewById(R.id.kl));
        TextView textView = (TextView) root.findViewById(R.id.a24);
        Locale locale = Locale.getDefault();
        String currentFormat = Preconditions.text("");
        Object[] currentArgs = new Object[2];
        CurrentConditionsModel currentConditionsModel3 = this.currentConditions;
        // With no current conditions, 32 is shown; the second argument is the short key read from
        // AppPreferences.
        currentArgs[0] = Integer.valueOf(currentConditionsModel3 != null ? currentConditionsModel3.getTemperatureRounded() : 32);
        currentArgs[1] = AppPreferences.instance.getSourceKeyShort();
        String currentText = String.format(locale, currentFormat, Arrays.copyOf(currentArgs, 2));
        Preconditions.checkNotNullMessage(currentText, Preconditions.text(""));
        textView.setText(currentText);
        TextView textView2 = (TextView) root.findViewById(R.id.a2d);
        Locale locale2 = Locale.getDefault();
        String rangeFormat = Preconditions.text("");
        Object[] rangeArgs = new Object[3];
        ForecastsDailyModel forecastsDailyModel = this.dailyForecast;
        ArrayList<DailyForecastsItemModel> forecasts;
        // The first daily forecast item is used if the model and its list exist; otherwise the
        // defaults 24 and 36 fill the two numeric slots.
        DailyForecastsItemModel firstOrNull = (forecastsDailyModel == null || (forecasts = forecastsDailyModel.dailyForecasts) == null) ? null : CollectionsKt.firstOrNull(forecasts);
        rangeArgs[0] = Integer.valueOf(firstOrNull != null ? firstOrNull.getTemperatureDisplay() : 24);
        ForecastsDailyModel forecastsDailyModel2 = this.dailyForecast;
        ArrayList<DailyForecastsItemModel> forecasts2;
        DailyForecastsItemModel firstOrNull2 = (forecastsDailyModel2 == null || (forecasts2 = forecastsDailyModel2.dailyForecasts) == null) ? null : CollectionsKt.firstOrNull(forecasts2);
        rangeArgs[1] = Integer.valueOf(firstOrNull2 != null ? firstOrNull2.getRealFeelDisplay() : 36);
        rangeArgs[2] = AppPreferences.instance.getSourceKeyShort();
        String rangeText = String.format(locale2, rangeFormat, Arrays.copyOf(rangeArgs, 3));
        Preconditions.checkNotNullMessage(rangeText, Preconditions.text(""));
        textView2.setText(rangeText);
        TextView textView3 = (TextView) root.findViewById(R.id.a0h);
        textView3.setText(R.string.fd);
        ((TextView) root.findViewById(R.id.a3j)).setText(R.string.sx);
        CurrentConditionsModel currentConditionsModel4 = this.currentConditions;
        int weatherIcon2 = currentConditionsModel4 != null ? currentConditionsModel4.weatherIcon : 12;
        CurrentConditionsModel currentConditionsModel5 = this.currentConditions;
        // Without current conditions, day time falls back to whether the zone named by title (or
        // the default zone if title is empty) is in daylight-saving time now. TimeZone.getTimeZone
        // returns GMT for an unknown ID.
        boolean isDayTime2 = currentConditionsModel5 != null ? currentConditionsModel5.isDayTime : TimeZone.getTimeZone(!TextUtils.isEmpty(this.title) ? this.title : TimeZone.getDefault().getID()).inDaylightTime(new Date());
        View findViewById = root.findViewById(R.id.ky);
        Preconditions.checkNotNullMessage(findViewById, Preconditions.text(""));
        ImageView imageView = (ImageView) findViewById;
        Context context = root.getContext();
        Preconditions.checkNotNullMessage(context, Preconditions.text(""));
        weatherIconMapper.loadWeatherIcon(weatherIcon2, isDayTime2, imageView, context);
        // Six samples are drawn from Kotlin's Random.nextInt(25, 40), whose upper bound is
        // exclusive, so each temperature lies in 25..39.
        final List sampleList = ArraysKt.asList(new TempSample[]{new TempSample(Random.Default.nextInt(25, 40)), new TempSample(Random.Default.nextInt(25, 40)), new TempSample(Random.Default.nextInt(25, 40)), new TempSample(Random.Default.nextInt(25, 40)), new TempSample(Random.Default.nextInt(25, 40)), new TempSample(Random.Default.nextInt(25, 40))});
        List samples = new ArrayList<TempSample>();
        samples.addAll(sampleList);
        // At most the first six samples are charted; with the six built above, subList holds all
        // of them.
        List subList = samples.subList(0, Math.min(6, samples.size()));
        boolean empty = true;
        Paint paint = new Paint(1);
        paint.setTextSize(this.tempTextSize);
        paint.setTypeface(FontProvider.instance.getTypeface());
        ArrayList points = new ArrayList();
        // The extremes and the points are computed only for a non-empty list; the drawing code
        // after this block reads points.get(0).
        if (subList != null && !subList.isEmpty()) {
            empty = false;
        }
        if (!empty) {
            // The extremes come from the supplied comparators and feed the vertical scale. The
            // average uses integer division, e.g. 25, 30, 39, 30, 30, 28 sum to 182, giving 30.
            int maxTemp = ((TempSample) Collections.max(subList, new SortComparator(IntValueComparator.instance))).temp;
            int minTemp = ((TempSample) Collections.min(subList, new OrderComparator(ScoreComparator.instance))).temp;
            int sum = 0;
            for (Object obj : subList) {
                sum += ((TempSample) obj).temp;
            }
            int average = sum / subList.size();
            int flat = 0;
            // If the average equals both extremes, all samples are equal. Every point is then
            // placed at mid-height, which avoids dividing by a zero range.
            if (average == minTemp && average == maxTemp) {
                flat = 1;
            }
            points.clear();
            // Gap between points, with integer truncation. For example, with chartWidth 1080,
            // leftMargin 26 and dotRadiusOuter 4, the gap is (1080-52-4)/5 = 204, and x = 204*i +
            // 28. Math.max keeps a single sample from dividing by zero.
            int stepX = (this.chartWidth - (leftMargin * 2) - dotRadiusOuter) / Math.max(1, subList.size() - 1);
            int count = subList.size();
            for (int index = 0; index < count; index++) {
                int halfDot = dotRadiusOuter / 2;
                int x = (stepX * index) + (leftMargin + halfDot);
                if (flat != 0) {
                    points.add(new Point(x, this.chartHeight / 2));
                } else {
                    // Scale the temperature into the space left between the labels and the baseline
                    float plotHeight = this.chartHeight - this.tempTextSize - this.labelOffset - spacing - halfDot - this.bottomOffset;
                    float maxValue = maxTemp;
                    // Higher temperatures get smaller y, so they sit higher on the chart. For
                    // example, if the sizes come out as height 64, text 12, labelOffset 12,
                    // spacing 2, halfDot 2 and bottomOffset 12, plotHeight is 24 and the offset is
                    // 24. With max 39 and min 25, a 39 lands at y=24 and a 25 at y=48.
                    int y = Math.round((maxValue - ((TempSample) subList.get(index)).temp) * plotHeight / (maxValue - minTemp)) + (this.tempTextSize + this.labelOffset + spacing - halfDot);
                    points.add(new Point(x, y));
                }
            }
            // The two chosen Point objects are kept by reference, and the bubble loop compares
            // against them to pick the max and min colors.
            Object minResult = Collections.min(points, new FunctionComparatorA(PointYAscendingB.instance));
            Preconditions.checkNotNullMessage(minResult, Preconditions.text(""));
            this.minPoint = (Point) minResult;
            Object maxResult = Collections.max(points, new FunctionComparatorB(PointYComparator.instance));
            Preconditions.checkNotNullMessage(maxResult, Preconditions.text(""));
            this.maxPoint = (Point) maxResult;
        }
        Paint chartPaint = new Paint();
        // Every layer is drawn onto this ARGB_8888 bitmap in order, so later layers paint over
        // earlier ones: guides, bubbles, text, curve, dots.
        Bitmap bitmap = Bitmap.createBitmap(this.chartWidth, this.chartHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        chartPaint.reset();
        chartPaint.setFlags(1);
        chartPaint.setColor(this.curveColor);
        // The thin dashed stroke uses dash and gap lengths of 2dp each, with a phase of 1, for the
        // vertical drop lines and the horizontal guide.
        chartPaint.setStrokeWidth(DensityUtils.dpToPx(App.instance, 1.0f / 2.0f));
        chartPaint.setStyle(Paint.Style.STROKE);
        chartPaint.setDither(true);
        int dashLength = DensityUtils.dpToPx(App.instance, 2.0f);
        chartPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 1.0f));
        int firstX = ((Point) points.get(0)).x;
        int lastX = ((Point) points.get(points.size() - 1)).x;
        // The baseline sits bottomOffset below the y of the point that this comparator ranks
        // highest. For example, a y of 48 with an offset of 12 puts it at 60. Every drop line ends
        // there.
        int lowestY = ((Point) Collections.max(points, new DualModeComparator(PointYAscending.instance, 0))).y;
        int baselineY = lowestY + this.bottomOffset;
        Path path = new Path();
        // Each point gets its own dashed vertical segment from the point down to the baseline; the
        // path is reset each time so earlier segments are not redrawn.
        for (Object obj : points) {
            path.reset();
            path.moveTo(((Point) obj).x, ((Point) obj).y);
            path.lineTo(((Point) obj).x, baselineY);
            canvas.drawPath(path, chartPaint);
        }
        path.reset();
        // The horizontal guide runs from the first to the last point's x, 4dp above the baseline,
        // so the drop lines cross it.
        path.moveTo(firstX, baselineY - DensityUtils.dpToPx(App.instance, 4.0f));
        path.lineTo(lastX, baselineY - DensityUtils.dpToPx(App.instance, 4.0f));
        canvas.drawPath(path, chartPaint);
        if (subList != null) {
            chartPaint.setFlags(1);
            chartPaint.setColor(this.labelColor);
            chartPaint.setTextSize(labelTextSize);
            chartPaint.setTypeface(FontProvider.instance.getTypeface());
            int labelCount = subList.size();
            for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
                Locale locale3 = Locale.getDefault();
                String labelFormat = Preconditions.text("");
                Object[] labelArgs = new Object[2];
                labelArgs[0] = Integer.valueOf(((TempSample) subList.get(labelIndex)).temp);
                labelArgs[1] = AppPreferences.instance.getSourceKeyShort();
                String labelText = String.format(locale3, labelFormat, Arrays.copyOf(labelArgs, 2));
                Preconditions.checkNotNullMessage(labelText, Preconditions.text(""));
                Point point = (Point) points.get(labelIndex);
                Rect rect = new Rect();
                // The paint is reset and rebuilt for each label because the same Paint was
                // switched to fill style and a bubble color in the previous iteration.
                chartPaint.reset();
                chartPaint.setFlags(1);
                chartPaint.setColor(this.labelColor);
                chartPaint.setTextSize(labelTextSize);
                chartPaint.setTypeface(FontProvider.instance.getTypeface());
                chartPaint.getTextBounds(labelText, 0, labelText.length(), rect);
                // The bubble is the text bounds widened by labelPadding on each side and centered
                // on the point's x. For example, a 30px-wide text with padding 4 at x=100 spans
                // 81..119, since 30/2 is 15.
                int left = (point.x - (rect.width() / 2)) - labelPadding;
                int pointX = point.x;
                int right = pointX + (rect.width() / 2) + labelPadding;
                // The text's bottom edge sits labelOffset plus half the outer dot radius above the
                // point, matching the baseline used when the text is drawn in the next loop.
                int textTop = ((point.y - labelOffset) - (dotRadiusOuter / 2)) - rect.height();
                int padding = labelPadding;
                int top = textTop - padding;
                // bottom = top + height + 2*padding, which puts the bubble edge one padding below
                // the text's bottom edge.
                int bottom = 2 * padding + rect.height() + top;
                RectF rectF = new RectF();
                rectF.set(left, top, right, bottom);
                int cornerRadius = DensityUtils.dpToPx(App.instance, 3.0f);
                int bubbleColor;
                // Identity comparison: only the exact Point objects stored as maxPoint and
                // minPoint get the special colors. If one object is both, the max color wins
                // because it is checked first.
                if (point == this.maxPoint) {
                    bubbleColor = this.maxColor;
                } else {
                    bubbleColor = point == this.minPoint ? this.minColor : this.pointColor;
                }
                chartPaint.reset();
                chartPaint.setColor(bubbleColor);
                chartPaint.setFlags(1);
                chartPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                chartPaint.setStrokeJoin(Paint.Join.ROUND);
                chartPaint.setStrokeCap(Paint.Cap.ROUND);
                chartPaint.setDither(true);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, chartPaint);
                // Small triangle under the bubble pointing at the data point
                Path pointerPath = new Path();
                // The triangle is pointerHalfWidth wide, and its tip lies toRadians(30) (about
                // 0.524) times pointerHalfWidth below the bubble. For example, a width of 10 gives
                // a drop of about 5.2px.
                pointerPath.moveTo(point.x - (pointerHalfWidth / 2.0f), bottom);
                pointerPath.lineTo(point.x + (pointerHalfWidth / 2.0f), bottom);
                pointerPath.lineTo(point.x, (float) ((Math.toRadians(30.0d) * pointerHalfWidth) + bottom));
                pointerPath.lineTo(point.x - (pointerHalfWidth / 2.0f), bottom);
                pointerPath.close();
                canvas.drawPath(pointerPath, chartPaint);
            }
        }
        // Text is drawn in a second pass so that no later bubble covers an earlier label. Each
        // label is centered horizontally using measureText.
        if (subList != null) {
            chartPaint.setFlags(1);
            chartPaint.setColor(this.labelColor);
            chartPaint.setTextSize(labelTextSize);
            chartPaint.setTypeface(FontProvider.instance.getTypeface());
            int labelCount = subList.size();
            for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
                Object[] labelArgs = new Object[2];
                labelArgs[0] = Integer.valueOf(((TempSample) subList.get(labelIndex)).temp);
                labelArgs[1] = AppPreferences.instance.getSourceKeyShort();
                String labelText = String.format(Locale.getDefault(), Preconditions.text(""), Arrays.copyOf(labelArgs, 2));
                Preconditions.checkNotNullMessage(labelText, Preconditions.text(""));
                // The y passed to drawText is the text baseline. It equals the bubble's text
                // bottom computed earlier, so the text sits inside its bubble.
                canvas.drawText(labelText, ((Point) points.get(labelIndex)).x - (chartPaint.measureText(labelText) / 2), ((float) (((Point) points.get(labelIndex)).y - this.labelOffset)) - (dotRadiusOuter / 2), chartPaint);
            }
        }
        chartPaint.reset();
        chartPaint.setFlags(1);
        chartPaint.setColor(this.lineColor);
        // The curve's stroke width is taken from the inflater's context, while the other sizes
        // above use the application instance.
        chartPaint.setStrokeWidth(DensityUtils.dpToPx(this.inflater.getContext(), 1.0f));
        chartPaint.setStyle(Paint.Style.STROKE);
        chartPaint.setDither(true);
        ArrayList xValues = new ArrayList();
        ArrayList yValues = new ArrayList();
        // The x and y coordinates are split into separate lists so that each axis gets its own
        // spline in the parameter t.
        for (Object obj : points) {
            Point point2 = (Point) obj;
            xValues.add(Integer.valueOf(point2.x));
            yValues.add(Integer.valueOf(point2.y));
        }
        // The curve is drawn only with three or more points; fewer leaves just the guides, bubbles
        // and dots.
        if (xValues.size() > 2 && yValues.size() > 2) {
            List<SplineSegment> xSegments = splineSegments(xValues);
            List<SplineSegment> ySegments = splineSegments(yValues);
            Path curvePath = new Path();
            // The path starts at segment 0 evaluated at t=0, which is the first point.
            curvePath.moveTo(xSegments.get(0).evaluate(0.0f), ySegments.get(0).evaluate(0.0f));
            int segmentCount = xSegments.size();
            // Each segment adds curveSteps line pieces at t = 1/20 ... 20/20. A segment's end at
            // t=1 equals the next segment's start, so the polyline is continuous.
            for (int segment = 0; segment < segmentCount; segment++) {
                int steps = this.curveSteps;
                if (1 <= steps) {
                    int step = 1;
                    while (true) {
                        float f = (float) step / this.curveSteps;
                        curvePath.lineTo(xSegments.get(segment).evaluate(f), ySegments.get(segment).evaluate(f));
                        if (step == steps) {
                            break;
                        }
                        step++;
                    }
                }
            }
            canvas.drawPath(curvePath, chartPaint);
        }
        // The dots are drawn last so they sit on top of the curve and guides: first a haloColor
        // disc of dotRadiusOuter, then a dotColor disc of dotRadiusInner.
        chartPaint.reset();
        chartPaint.setFlags(1);
        chartPaint.setStyle(Paint.Style.FILL);
        for (Object obj : points) {
            Point point3 = (Point) obj;
            chartPaint.setColor(this.haloColor);
            canvas.drawCircle(point3.x, point3.y, dotRadiusOuter, chartPaint);
            chartPaint.setColor(this.dotColor);
            canvas.drawCircle(point3.x, point3.y, dotRadiusInner, chartPaint);
        }
        Preconditions.checkNotNullMessage(bitmap, Preconditions.text(""));
        ((ImageView) root.findViewById(R.id.km)).setImageBitmap(bitmap);
        ViewGroup viewGroup = (LinearLayout) root.findViewById(R.id.s5);
        // Clearing first keeps the hourly row at exactly six children each time this code fills
        // it.
        viewGroup.removeAllViews();
        // A clone of the current time is changed, with field 12 (Calendar.MINUTE) set to 0, so
        // every label shows a whole hour.
        Object clone = Calendar.getInstance().clone();
        Preconditions.checkObjectNotNull(clone, Preconditions.text(""));
        Calendar calendar = (Calendar) clone;
        calendar.set(12, 0);
        for (int hourIndex = 0; hourIndex < 6; hourIndex++) {
            // Field 11 is Calendar.HOUR_OF_DAY. The first item keeps the current hour and each
            // later one adds 1, so the row shows hour h through h+5. The lenient Calendar rolls a
            // value of 24 or more into the next day.
            calendar.set(11, calendar.get(11) + (hourIndex > 0 ? 1 : 0));
            View itemView = this.inflater.inflate(R.layout.hb, null);
            // Each item is one sixth of the screen width minus 24dp, with wrap-content height. For
            // example, 1080px at density 3 gives (1080-72)/6 = 168px.
            viewGroup.addView(itemView, new ViewGroup.LayoutParams((int) (((itemView.getContext().getResources().getDisplayMetrics().widthPixels * 1.0f) - (DensityUtils.dpToPx(itemView.getContext(), 48.0f / 2) * 1.0f)) / 6), -2));
            // The time pattern is one of two strings, chosen by whether getSystemThemeMode returns
            // 0, and it is formatted in the zone named by title.
            String timePattern = Preconditions.text(AppPreferences.instance.getSystemThemeMode() == 0 ? "" : "");
            String formatWithZone = LocalizedDateFormatter.formatWithZone(calendar.getTimeInMillis(), timePattern, this.title);
            Preconditions.checkNotNullMessage(formatWithZone, Preconditions.text(""));
            ((TextView) itemView.findViewById(R.id.a0w)).setText(formatWithZone);
            WeatherIconMapper weatherIconMapper2 = WeatherIconMapper.instance;
            View findViewById2 = itemView.findViewById(R.id.ks);
            Preconditions.checkNotNullMessage(findViewById2, Preconditions.text(""));
            ImageView imageView2 = (ImageView) findViewById2;
            Context context2 = itemView.getContext();
            Preconditions.checkNotNullMessage(context2, Preconditions.text(""));
            // Every hourly item gets the same icon, code 12 with day time true, regardless of the
            // forecast.
            weatherIconMapper2.loadWeatherIcon(12, true, imageView2, context2);
        }
        Preconditions.text("");
        return root;
    }

    // Solves for the slope at each value and returns one cubic segment per interval
    public final List<SplineSegment> splineSegments(List<Integer> list) {
        // Needs at least two values, since list.get(1) and gamma[last-1] are read. The curve code
        // calls it only with more than two.
        int size = list.size();
        int last = size - 1;
        float[] gamma = new float[last + 1];
        float[] delta = new float[last + 1];
        float[] slopes = new float[last + 1];
        // gamma holds the forward-elimination factors of the tridiagonal system with diagonal 2,
        // 4, ..., 4, 2 and ones off the diagonal, as used for a natural cubic spline.
        gamma[0] = 0.5f;
        // The interior rows have diagonal 4. For example, gamma[1] = 1/(4-0.5), about 0.2857.
        for (int k = 1; k < last; k++) {
            gamma[k] = 1 / (4 - gamma[k - 1]);
        }
        // The last row has diagonal 2. With three values, gamma[2] = 1/(2-0.2857), about 0.5833.
        gamma[last] = 1 / (2 - gamma[last - 1]);
        // The right-hand sides are 3*(y1-y0) at the start, 3*(y[k+1]-y[k-1]) inside, and
        // 3*(y[n]-y[n-1]) at the end. Each is reduced by the previous delta and scaled by gamma.
        delta[0] = ((Number) list.get(1)).intValue() - ((Number) list.get(0)).intValue();
        delta[0] = delta[0] * 3 * gamma[0];
        int k = 1;
        while (k < last) {
            int next = k + 1;
            // For example, with values [0, 3, 0]: delta[0] = 9*0.5 = 4.5, and delta[1] = (0*3 -
            // 4.5)*0.2857, about -1.286.
            delta[k] = ((((Number) list.get(next)).intValue() - ((Number) list.get(k - 1)).intValue()) * 3) - delta[k - 1];
            delta[k] = delta[k] * gamma[k];
            k = next;
        }
        // Continuing the example, delta[2] = (-9 + 1.286)*0.5833, about -4.5. This is the last
        // slope directly.
        delta[last] = ((((Number) list.get(last)).intValue() - ((Number) list.get(last - 1)).intValue()) * 3) - delta[last - 1];
        delta[last] = delta[last] * gamma[last];
        slopes[last] = delta[last];
        // Back substitution gives the remaining slopes. In the example, slopes[1] = -1.286 -
        // 0.2857*(-4.5), about 0, and slopes[0] = 4.5, so the peak at 3 has a flat tangent.
        for (int back = last - 1; back >= 0; back--) {
            slopes[back] = delta[back] - (gamma[back] * slopes[back + 1]);
        }
        LinkedList linkedList = new LinkedList();
        int start = 0;
        while (start < last) {
            int end = start + 1;
            // The four values are a = y0, b = D0, c = 3(y1-y0) - 2D0 - D1 and d = 2(y0-y1) + D0 +
            // D1, the coefficients of a + bt + ct² + dt³. Over t in [0,1] this runs from y0 to y1
            // with slopes D0 and D1. The list holds size-1 segments in order.
            linkedList.add(new SplineSegment(((Number) list.get(start)).intValue(), slopes[start], ((((Number) list.get(end)).intValue() - ((Number) list.get(start)).intValue()) * 3) - (slopes[start] * 2) - slopes[end], (((Number) list.get(start)).intValue() - ((Number) list.get(end)).intValue()) * 2 + slopes[start] + slopes[end]));
            start = end;
        }
        return linkedList;
    }
}
