/*
 * Builds a custom weather notification from collapsed and expanded RemoteViews. They show current
 * temperature, values from the first daily forecast, the location name, weather text, a background
 * chosen by condition code, and icons. The expanded view also gets up to six hourly rows and a
 * bitmap chart of those same hours. For the chart, setupPoints maps temperatures to pixel points
 * and records the hottest and coldest point objects in fields; dashed guides, label boxes, label
 * text, a spline curve and dots are then painted in that order with one shared Paint. Pixel sizes
 * are converted once in a static block that reads App.instance.
 */
package androidx.arch.cx.weather.notification;

import kotlin.collections.CollectionsKt;
import app.ads.DensityUtils;
import app.ads.FontProvider;
import app.ads.LocalizedDateFormatter;
import app.ads.TemperatureIconMapper;
import app.ads.layout.SplineSegment;
import app.base.AppPreferences;
import app.weather2.WeatherIconMapper;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import provider.AbstractNotificationProvider;


import androidx.core.app.NotificationCompat.Builder;

import checks.Preconditions;

/**
 * Each chart render overwrites maxTempPoint and minTempPoint, and later drawing steps of the same
 * render read them. Renders on one instance must therefore not overlap.
 */
public final class NotificationProvider4 extends AbstractNotificationProvider {

   public static final Companion Companion = new Companion();

   private static final int DEFAULT_BIG_POINT_COLOR = -1996488705;

   private static final int DEFAULT_DASH_LINE_COLOR = -1694498817;

   private static final int DEFAULT_LINE_COLOR = -1996488705;

   private static final int DEFAULT_POINT_COLOR = -1;

   private static final int DEFAULT_TEXT_COLOR = -1;

   /**
    * Fill for the label box of minTempPoint, the point with the largest y.
    */
   private static final int MAX_TEMP_COLOR = -2120421;

   /**
    * Fill for the label box of maxTempPoint, the point with the smallest y.
    */
   private static final int MIN_TEMP_COLOR = -12073170;

   /**
    * Fill for every other label box.
    */
   private static final int OTHER_TEMP_COLOR = -8475319;

   private static final int STEPS = 20;

   /**
    * Part of the vertical room reserved above the highest point in setupPoints. It is subtracted
    * from the chart height.
    */
   private static final int bottomPadding;

   /**
    * Reserves label height above the highest point and is subtracted from the chart height. The
    * labels themselves are drawn at precipTextSize.
    */
   private static final int fontSize;

   /**
    * Gap between the lowest point and the dashed baseline. setupPoints also subtracts it from the
    * chart height, so the baseline stays inside the bitmap.
    */
   private static final int minDashedLineLength;

   /**
    * Radius of the outer dot ring. Half of it, with integer halving, offsets point x positions,
    * label baselines and the chart top.
    */
   private static final int pointBigRadius;

   /**
    * Radius of the inner dot drawn over the outer ring.
    */
   private static final int pointRadius;

   /**
    * Text size for temperature labels. drawTextBackground measures with the same size, so box and
    * text agree.
    */
   private static final int precipTextSize;

   /**
    * Horizontal margin kept free on each side of the chart.
    */
   private static final int slidePadding;

   /**
    * Space between label text and the edges of its rounded box.
    */
   private static final int textBgPadding;

   /**
    * Vertical gap between a point and its label baseline. It is also reserved above the highest
    * point.
    */
   private static final int textMargin;

   /**
    * Base width of the pointer triangle under each label box.
    */
   private static final int triangleLength;

   /**
    * Replaced by setupPoints with the Point of smallest y. The initial object never matches a list
    * point, so no box gets MAX_TEMP_COLOR before setup runs.
    */
   private Point maxTempPoint = new Point();

   /**
    * Replaced by setupPoints with the Point of largest y, and compared by identity in
    * drawTextBackground.
    */
   private Point minTempPoint = new Point();

   /**
    * Bitmap height in pixels, set once in the constructor.
    */
   private int viewHeight;

   /**
    * Bitmap width in pixels, taken from the screen width once in the constructor.
    */
   private int viewWidth;

   static {
      // All sizes are converted once, at class initialisation, using App.instance. They therefore
      // need that instance to exist before first use, and they keep its density from then on.
      fontSize = DensityUtils.dpToPx(App.instance, 12.0F);
      textMargin = DensityUtils.dpToPx(App.instance, 12.0F);
      bottomPadding = DensityUtils.dpToPx(App.instance, 2.0F);
      pointRadius = DensityUtils.dpToPx(App.instance, 2.0F);
      pointBigRadius = DensityUtils.dpToPx(App.instance, 4.0F);
      textBgPadding = DensityUtils.dpToPx(App.instance, 4.0F);
      slidePadding = DensityUtils.dpToPx(App.instance, 26.0F);
      minDashedLineLength = DensityUtils.dpToPx(App.instance, 12.0F);
      triangleLength = DensityUtils.dpToPx(App.instance, 10.0F);
      precipTextSize = DensityUtils.dpToPx(App.instance, 10.0F);
   }

   public NotificationProvider4(Context context, int notificationId, String channelId) {
      super(context, notificationId, channelId);
      // Measured once, so a later change in screen width does not resize charts drawn by this
      // instance.
      this.viewWidth = DensityUtils.getScreenWidth(context);
      this.viewHeight = DensityUtils.dpToPx(context, 64.0F);
   }

   // Natural cubic spline through the given samples, one segment per pair of neighbours.
   private final List<SplineSegment> calculate(List<Integer> values) {
      // Needs at least two values, because index 1 is read without a check; drawCurve only calls
      // it with three or more. The result has size minus one segments.
      int size = values.size();
      int last = size - 1;
      // gamma holds the reciprocal pivots and delta the forward-eliminated right-hand sides of a
      // tridiagonal system for the slopes D. The rows are 2·D0 + D1 = 3(y1 − y0), D(i−1) + 4·Di +
      // D(i+1) = 3(y(i+1) − y(i−1)), and D(n−1) + 2·Dn = 3(yn − y(n−1)).
      float[] gamma = new float[size];
      float[] delta = new float[size];
      float[] derivatives = new float[size];
      // 0.5 is the reciprocal of the first row's diagonal, 2.
      gamma[0] = 0.5F;

      int index;
      for(index = 1; index < last; ++index) {
         // Interior rows have diagonal 4. Eliminating the previous row leaves 4 minus gamma of
         // that row.
         gamma[index] = 1 / (4 - gamma[index - 1]);
      }

      float two = 2;
      int previous = last - 1;
      // The last row has diagonal 2, like the first, which gives the zero-curvature end condition.
      gamma[last] = 1 / (two - gamma[previous]);
      delta[0] = (values.get(1).intValue() - values.get(0).intValue()) * 3 * gamma[0];

      for(index = 1; index < last; ++index) {
         int next = index + 1;
         int before = index - 1;
         delta[index] = ((values.get(next).intValue() - values.get(before).intValue()) * 3 - delta[before]) * gamma[index];
      }

      delta[last] = ((values.get(last).intValue() - values.get(previous).intValue()) * 3 - delta[previous]) * gamma[last];
      // Back substitution starts from the last slope, which depends on no later value.
      derivatives[last] = delta[last];

      for(index = previous; index >= 0; --index) {
         derivatives[index] = delta[index] - gamma[index] * derivatives[index + 1];
      }

      List<SplineSegment> segments = new LinkedList<>();

      // For values 0, 3, 0 the slopes come out 4.5, 0 and −4.5. The first segment is then 0 + 4.5t
      // + 0t² − 1.5t³, which gives 3 at t = 1.
      for(index = 0; index < last; ++index) {
         int next = index + 1;
         // The four values are the coefficients of a + b·t + c·t² + d·t³ on t from 0 to 1. a is
         // y_i and b is D_i; c and d make the cubic reach y_(i+1) with slope D_(i+1) at t = 1.
         segments.add(new SplineSegment(values.get(index).intValue(), derivatives[index],
               (values.get(next).intValue() - values.get(index).intValue()) * 3 - derivatives[index] * two - derivatives[next],
               (values.get(index).intValue() - values.get(next).intValue()) * 2 + derivatives[index] + derivatives[next]));
      }

      return segments;
   }

   /**
    * Returns a viewWidth × viewHeight bitmap of the given hours. An empty list gives a bitmap with
    * nothing drawn on it.
    */
   private final Bitmap createHourlyChartBitmap(List<ForecastsHourlyModel> hourly) {
      Paint textPaint = new Paint(1);
      textPaint.setTextSize((float)fontSize);
      textPaint.setTypeface(FontProvider.instance.getTypeface());
      ArrayList<Point> points = new ArrayList<>();
      // Must run first: it fills points and sets the min and max fields that drawTextBackground
      // compares against.
      this.setupPoints(points, hourly);
      Paint paint = new Paint();
      // Pixels start fully transparent, so only the drawn parts cover whatever sits behind the
      // image view.
      Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // Each later call paints over the earlier ones. Drop lines sit under the labels, and the
      // dots cover the curve.
      this.drawDashedLine(canvas, points, paint);
      this.drawTempBackground(canvas, points, paint, hourly);
      this.drawTempText(canvas, points, paint, hourly);
      this.drawCurve(canvas, points, paint);
      this.drawPoints(canvas, points, paint);
      return bitmap;
   }

   private final void drawCurve(Canvas canvas, List<? extends Point> points, Paint paint) {
      paint.reset();
      paint.setFlags(1);
      paint.setColor(-1996488705);
      paint.setStrokeWidth(DensityUtils.dpToPx(this.getContext(), 1.0F));
      paint.setStyle(Paint.Style.STROKE);
      paint.setDither(true);
      // x and y are splined separately as functions of point index. Together they give a
      // parametric curve through every point.
      List<Integer> xs = new ArrayList<>();
      List<Integer> ys = new ArrayList<>();

      for(Point point : points) {
         xs.add(point.x);
         ys.add(point.y);
      }

      // Fewer than three points draw no curve. xs and ys always have equal size.
      if (xs.size() > 2 && ys.size() > 2) {
         List<SplineSegment> xSegments = this.calculate(xs);
         List<SplineSegment> ySegments = this.calculate(ys);
         Path path = new Path();
         // At t = 0 a segment evaluates to its first coefficient, which is the first point.
         path.moveTo(xSegments.get(0).evaluate(0.0F), ySegments.get(0).evaluate(0.0F));
         int segmentCount = xSegments.size();

         for(int segment = 0; segment < segmentCount; ++segment) {
            // Steps 1 to 20 sample t from 0.05 to 1.0. t = 0 is skipped because it repeats the
            // previous segment's end, so six points give 100 lineTo calls.
            for(int step = 1; step < 21; ++step) {
               float t = (float)step / 20.0F;
               path.lineTo(xSegments.get(segment).evaluate(t), ySegments.get(segment).evaluate(t));
            }
         }

         canvas.drawPath(path, paint);
      }

   }

   /**
    * A null or empty list draws nothing, which also keeps the get calls below from failing.
    */
   private final void drawDashedLine(Canvas canvas, List<? extends Point> points, Paint paint) {
      if (points == null || points.isEmpty()) {
         return;
      }

      paint.reset();
      paint.setFlags(1);
      paint.setColor(-1694498817);
      paint.setStrokeWidth(DensityUtils.dpToPx(this.getContext(), 0.5F));
      paint.setStyle(Paint.Style.STROKE);
      paint.setDither(true);
      int dash = DensityUtils.dpToPx(this.getContext(), 2.0F);
      // Dashes are 2 dp on and 2 dp off, with the pattern shifted by 1 px.
      paint.setPathEffect(new DashPathEffect(new float[]{(float)dash, (float)dash}, 1.0F));
      // The baseline spans from the first point's x to the last one's. setupPoints adds points in
      // increasing x.
      int startX = points.get(0).x;
      int endX = points.get(points.size() - 1).x;
      // The baseline sits minDashedLineLength below the largest y. Because hotter hours are mapped
      // higher, that point is the coldest hour, and every drop line is at least that long.
      int baseY = Collections.max(points, (first, second) -> ((Number)DashedLineYComparator.INSTANCE.invoke(first, second)).intValue()).y + minDashedLineLength;
      Path path = new Path();
      float lineY = (float)baseY;
      path.moveTo((float)startX, lineY);
      path.lineTo((float)endX, lineY);
      canvas.drawPath(path, paint);

      // Drops a vertical line from each point to the baseline, reusing one Path after reset.
      for(Point point : points) {
         path.reset();
         path.moveTo((float)point.x, (float)point.y);
         path.lineTo((float)point.x, lineY);
         canvas.drawPath(path, paint);
      }

   }

   /**
    * A null list draws nothing, and an empty one loops zero times.
    */
   private final void drawPoints(Canvas canvas, List<? extends Point> points, Paint paint) {
      if (points == null) {
         return;
      }

      paint.reset();
      paint.setFlags(1);
      paint.setStyle(Paint.Style.FILL);

      // The big circle is drawn first and the small one over it, which gives a ringed dot. The
      // reverse order would hide the inner dot.
      for(Point point : points) {
         paint.setColor(-1996488705);
         canvas.drawCircle((float)point.x, (float)point.y, (float)pointBigRadius, paint);
         paint.setColor(-1);
         canvas.drawCircle((float)point.x, (float)point.y, (float)pointRadius, paint);
      }

   }

   private final void drawTempBackground(Canvas canvas, List<? extends Point> points, Paint paint, List<ForecastsHourlyModel> hourly) {
      // index i of hourly and of points must be the same hour, so points needs at least
      // hourly.size() entries, as setupPoints provides.
      if (points != null && hourly != null) {
         paint.setFlags(1);
         paint.setColor(-1);
         paint.setTextSize((float)precipTextSize);
         paint.setTypeface(FontProvider.instance.getTypeface());
         int size = hourly.size();

         for(int index = 0; index < size; ++index) {
            // The label combines the display temperature with the short source key through the
            // pattern from Preconditions.unscramble. drawTempText builds the same string, so each
            // box fits its text.
            String text = String.format(Locale.getDefault(), Preconditions.unscramble(""), Arrays.copyOf(new Object[]{hourly.get(index).getDisplayTemperature(), AppPreferences.instance.getSourceKeyShort()}, 2));
            this.drawTextBackground(canvas, paint, points.get(index), text);
         }

      }
   }

   private final void drawTempText(Canvas canvas, List<? extends Point> points, Paint paint, List<ForecastsHourlyModel> hourly) {
      // There is no paint.reset here. Style, stroke join and cap left by the last
      // drawTextBackground call stay in effect, while flags, color, size and typeface are set
      // again.
      if (points != null && hourly != null) {
         paint.setFlags(1);
         paint.setColor(-1);
         paint.setTextSize((float)precipTextSize);
         paint.setTypeface(FontProvider.instance.getTypeface());
         int size = hourly.size();

         for(int index = 0; index < size; ++index) {
            String text = String.format(Locale.getDefault(), Preconditions.unscramble(""), Arrays.copyOf(new Object[]{hourly.get(index).getDisplayTemperature(), AppPreferences.instance.getSourceKeyShort()}, 2));
            // Subtracting half the measured width centres the text on the point.
            float textWidth = paint.measureText(text);
            // The baseline sits textMargin plus half of pointBigRadius above the point, with
            // integer halving, so a radius of 9 px adds 4.
            canvas.drawText(text, (float)points.get(index).x - textWidth / 2, (float)(points.get(index).y - textMargin) - pointBigRadius / 2, paint);
         }

      }
   }

   private final void drawTextBackground(Canvas canvas, Paint paint, Point point, String text) {
      // Measures with the same size and typeface as drawTempText, so the box matches the drawn
      // text.
      Rect bounds = new Rect();
      paint.reset();
      paint.setFlags(1);
      paint.setColor(-1);
      paint.setTextSize((float)precipTextSize);
      paint.setTypeface(FontProvider.instance.getTypeface());
      paint.getTextBounds(text, 0, text.length(), bounds);
      // The box spans the text width plus textBgPadding on each side. The left edge gets its
      // padding when the rect is set.
      int left = point.x - bounds.width() / 2;
      int right = bounds.width() / 2 + point.x + textBgPadding;
      // With y 100, textMargin 36, pointBigRadius 12, text height 24 and padding 12, top is 100 −
      // 36 − 6 − 24 − 12 = 22. Bottom is 22 + 24 + 24 = 70, which is the label baseline (58) plus
      // the padding.
      int top = point.y - textMargin - pointBigRadius / 2 - bounds.height() - textBgPadding;
      int bottom = textBgPadding * 2 + (bounds.height() + top);
      RectF background = new RectF();
      float bottomEdge = (float)bottom;
      background.set((float)(left - textBgPadding), (float)top, (float)right, bottomEdge);
      // Corner radius is 3 dp, converted with App.instance on each call.
      int cornerRadius = DensityUtils.dpToPx(App.instance, 3.0F);
      int color;
      // Identity comparison: only the exact objects stored by setupPoints match, so an
      // equal-coordinate copy gets OTHER_TEMP_COLOR. min is tested first, so an object that is
      // both gets MIN_TEMP_COLOR.
      if (point == this.minTempPoint) {
         color = MIN_TEMP_COLOR;
      } else if (point == this.maxTempPoint) {
         color = MAX_TEMP_COLOR;
      } else {
         color = OTHER_TEMP_COLOR;
      }

      // The same paint then fills both box and pointer, so they share the chosen color.
      paint.reset();
      paint.setColor(color);
      paint.setFlags(1);
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setDither(true);
      canvas.drawRoundRect(background, (float)cornerRadius, (float)cornerRadius, paint);
      // Small pointer below the label, aimed at the data point.
      Path triangle = new Path();
      triangle.moveTo((float)point.x - triangleLength / 2.0F, bottomEdge);
      triangle.lineTo(triangleLength / 2.0F + point.x, bottomEdge);
      // The tip sits about 0.52 × triangleLength below the box: 20 px gives a tip about 10.5 px
      // down.
      triangle.lineTo((float)point.x, (float)(Math.toRadians(30.0) * triangleLength + bottom));
      triangle.lineTo((float)point.x - triangleLength / 2.0F, bottomEdge);
      triangle.close();
      canvas.drawPath(triangle, paint);
   }

   /**
    * Maps a condition code and day flag to a mipmap background, falling back to the cloud
    * background.
    */
   private final int getNotificationBg(int iconCode, boolean isDayTime) {
      StringBuilder builder = new StringBuilder();
      String empty = "";
      // Builds the key from the code, with a prefix for codes below 10 and a suffix that depends
      // on isDayTime.
      String key = builder.append(iconCode < 10 ? Preconditions.unscramble("") : "").append(iconCode).append(isDayTime ? "" : Preconditions.unscramble("")).toString();
      // A key absent from WeatherIconMapper.allCodeKeys is replaced by one chosen only by whether
      // the code is below 10. The day flag then no longer affects the result.
      if (!WeatherIconMapper.allCodeKeys.contains(key)) {
         key = iconCode < 10 ? Preconditions.unscramble("") : empty;
      }

      // Switches on the key's hash and then confirms with equals. A hash match whose key differs
      // mostly returns the cloud background.
      int hashCode = key.hashCode();
      int mixedBg = com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_mixed;
      firstRange:
      switch(hashCode) {
      // Returns the cloud background whatever the key. The equals result is not used.
      case 1537:
         key.equals(Preconditions.unscramble(""));
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
      case 1538:
         key.equals(Preconditions.unscramble(""));
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
      case 1539:
         key.equals(Preconditions.unscramble(""));
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
      case 1540:
         key.equals(Preconditions.unscramble(""));
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
      case 1541:
         // Only an equal key here selects the overcast background.
         if (!key.equals(Preconditions.unscramble(""))) {
            return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
         }
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_overcast;
      case 1542:
         if (!key.equals(Preconditions.unscramble(""))) {
            return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
         }
         // A break in this outermost switch leaves it and returns the rain background at the end.
         break;
      case 1543:
         if (!key.equals(Preconditions.unscramble(""))) {
            return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
         }
         break;
      case 1544:
         if (!key.equals(Preconditions.unscramble(""))) {
            return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
         }
         break;
      // Hashes outside each range fall into the next nested switch. The innermost default returns
      // the cloud background.
      default:
         secondRange:
         switch(hashCode) {
         case 1568:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_day;
         case 1569:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1570:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1571:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1572:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1573:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1574:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1575:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            return mixedBg;
         case 1576:
            if (!key.equals(Preconditions.unscramble(""))) {
               return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
            }
            // A break here leaves the second switch and returns the severe background.
            break;
         default:
            switch(hashCode) {
            case 1598:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               // This break and the one after the following nested switch lead out of the second
               // switch, so the result is the severe background.
               break;
            case 1599:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            case 1600:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            case 1601:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            case 1602:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            case 1603:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            case 1604:
               if (!key.equals(Preconditions.unscramble(""))) {
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               }
               break;
            default:
               switch(hashCode) {
               case 1607:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 47943:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  // This labelled break skips to the end of the method, which returns the rain
                  // background.
                  break firstRange;
               case 47974:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break firstRange;
               case 48718:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_day;
               case 48749:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  return mixedBg;
               case 48842:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  return mixedBg;
               case 48935:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  return mixedBg;
               case 48966:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  // Plain breaks in this switch pass through the enclosing breaks to the severe
                  // background.
                  break;
               case 49710:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 49772:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 49803:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 49834:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 49927:
                  if (!key.equals(Preconditions.unscramble(""))) {
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  }
                  break;
               case 50609:
                  key.equals(Preconditions.unscramble(""));
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               case 50640:
                  key.equals(Preconditions.unscramble(""));
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               case 50671:
                  key.equals(Preconditions.unscramble(""));
                  return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
               default:
                  switch(hashCode) {
                  case 1629:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1630:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1631:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1632:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1633:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1634:
                     key.equals(Preconditions.unscramble(""));
                     return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                  case 1635:
                     if (!key.equals(Preconditions.unscramble(""))) {
                        return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                     }
                     // A break here reaches the labelled break after this switch, which gives the
                     // rain background.
                     break;
                  case 1636:
                     if (!key.equals(Preconditions.unscramble(""))) {
                        return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                     }
                     break;
                  case 1637:
                     if (!key.equals(Preconditions.unscramble(""))) {
                        return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                     }
                     break;
                  case 1638:
                     if (!key.equals(Preconditions.unscramble(""))) {
                        return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                     }
                     return mixedBg;
                  default:
                     switch(hashCode) {
                     case 1660:
                        if (!key.equals(Preconditions.unscramble(""))) {
                           return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                        }
                        return mixedBg;
                     case 1661:
                        if (!key.equals(Preconditions.unscramble(""))) {
                           return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                        }
                        return mixedBg;
                     case 1662:
                        if (!key.equals(Preconditions.unscramble(""))) {
                           return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                        }
                        return mixedBg;
                     case 1663:
                        if (!key.equals(Preconditions.unscramble(""))) {
                           return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                        }
                        // A break here reaches the labelled break out of the second switch, which
                        // gives the severe background.
                        break;
                     case 1664:
                        if (!key.equals(Preconditions.unscramble(""))) {
                           return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                        }
                        break;
                     default:
                        return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_cloud;
                     }
                     break secondRange;
                  }
                  break firstRange;
               }
               break;
            }
            break;
         }
         // Reached by breaks that leave the second switch.
         return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_severe;
      }
      // Reached by breaks that leave the outermost switch.
      return com.jaldafen.channel.forecast.live.weather.R.mipmap.material_weather_cloudy_rain;
   }

   private final void setupPoints(List<Point> points, List<ForecastsHourlyModel> hourly) {
      boolean isEmpty;
      // A null or empty list leaves points and both min and max fields unchanged.
      if (hourly != null && !hourly.isEmpty()) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         // Extremes are found through the comparators by temperature.value, then read back as
         // display temperatures.
         int maxTemp = Collections.max(hourly, (first, second) -> ((Number)HourlyTempMaxComparator.INSTANCE.invoke(first, second)).intValue()).getDisplayTemperature();
         int minTemp = Collections.min(hourly, (first, second) -> ((Number)HourlyTempMinComparator.INSTANCE.invoke(first, second)).intValue()).getDisplayTemperature();
         int sum = 0;

         for(ForecastsHourlyModel model : hourly) {
            sum += model.getDisplayTemperature();
         }

         // Integer division, so 20, 21 and 21 average to 20.
         int average = sum / hourly.size();
         // When the average equals both extremes, every point goes on the middle row. The flat
         // branch also avoids dividing by a zero max minus min below.
         boolean flat = average == minTemp && average == maxTemp;
         // Clearing lets the same list be refilled without keeping stale points.
         points.clear();
         // max(1, …) keeps a single hour from dividing by zero. With width 1080, slidePadding 78
         // and pointBigRadius 12, five gaps give 912 / 5 = 182 px.
         int step = (this.viewWidth - slidePadding * 2 - pointBigRadius) / Math.max(1, hourly.size() - 1);
         int size = hourly.size();

         for(int index = 0; index < size; ++index) {
            // With those numbers, the first x is 6 + 78 = 84 and the sixth is 84 + 5 × 182 = 994.
            int x = step * index + (pointBigRadius / 2 + slidePadding);
            if (flat) {
               points.add(new Point(x, this.viewHeight / 2));
            } else {
               // Top of the plotting band, leaving room for labels above the hottest point.
               int top = fontSize + textMargin + bottomPadding - pointBigRadius / 2;
               // The lowest point lands at top + chartHeight. With an even pointBigRadius the
               // baseline, minDashedLineLength lower, sits pointBigRadius above the bitmap bottom.
               float chartHeight = this.viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius / 2 - minDashedLineLength;
               float max = maxTemp;
               ForecastsHourlyModel model = hourly.get(index);
               // y grows as temperature falls. With max 30, min 20, chartHeight 100 and 25
               // degrees, y = top + 50; 30 maps to top and 20 to top + 100. The per-hour value
               // comes from the Celsius or Fahrenheit getter chosen by getForecastStyle.
               int y = MathKt.roundToInt((max - (AppPreferences.instance.getForecastStyle() == 0 ? model.getTemperatureCelsius() : model.getTemperatureFahrenheit())) * chartHeight / (max - minTemp)) + top;
               points.add(new Point(x, y));
            }
         }

         // The smallest y is the hottest hour and the largest y the coldest. These exact objects
         // are what drawTextBackground compares against.
         this.maxTempPoint = Collections.min(points, (first, second) -> ((Number)MinYComparator.INSTANCE.invoke(first, second)).intValue());
         this.minTempPoint = Collections.max(points, (first, second) -> ((Number)MaxYComparator.INSTANCE.invoke(first, second)).intValue());
      }

   }

   @Override
   public Notification provideNotification(CurrentConditionsModel current, List<ForecastsHourlyModel> hourly, ForecastsDailyModel daily, GeoPositionModel geoPosition) {
      // One layout fills the collapsed view and one the expanded view. current, daily, geoPosition
      // and hourly are dereferenced without checks, so they must not be null.
      RemoteViews views = new RemoteViews(this.getContext().getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.notification_view_4);
      RemoteViews bigViews = new RemoteViews(this.getContext().getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.notification_view_big_4);
      this.getBuilder().setCustomContentView(views);
      this.getBuilder().setCustomBigContentView(bigViews);
      AppPreferences preferences = AppPreferences.instance;
      // Current display temperature plus the short source key, using the pattern from
      // Preconditions.unscramble.
      String currentTemp = String.format(Locale.getDefault(), Preconditions.unscramble(""), Arrays.copyOf(new Object[]{current.getDisplayTemperature(), preferences.getSourceKeyShort()}, 2));
      views.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.maxTemp, currentTemp);
      Locale rangeLocale = Locale.getDefault();
      String rangeFormat = Preconditions.unscramble("");
      Object[] rangeArgs = new Object[3];
      // The range text uses the first daily forecast's getTemperatureDisplay and
      // getRealFeelDisplay. Each falls back to 0 when dailyForecasts is null or empty.
      ArrayList<DailyForecastsItemModel> forecasts = daily.dailyForecasts;
      DailyForecastsItemModel today;
      int maxTemp;
      if (forecasts != null && (today = CollectionsKt.firstOrNull(forecasts)) != null) {
         maxTemp = today.getTemperatureDisplay();
      } else {
         maxTemp = 0;
      }
      rangeArgs[0] = maxTemp;
      ArrayList<DailyForecastsItemModel> forecasts1 = daily.dailyForecasts;
      DailyForecastsItemModel today1;
      int minTemp;
      if (forecasts1 != null && (today1 = CollectionsKt.firstOrNull(forecasts1)) != null) {
         minTemp = today1.getRealFeelDisplay();
      } else {
         minTemp = 0;
      }
      rangeArgs[1] = minTemp;
      rangeArgs[2] = preferences.getSourceKeyShort();
      String range = String.format(rangeLocale, rangeFormat, Arrays.copyOf(rangeArgs, 3));
      views.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.minTemp, range);
      String locationName = geoPosition.getDisplayName();
      // timeText receives the location's display name, and cityNameText receives the current
      // weather text.
      views.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.timeText, locationName);
      views.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.cityNameText, current.weatherText);
      // The expanded view repeats the collapsed view's texts, each formatted again.
      String bigCurrentTemp = String.format(Locale.getDefault(), Preconditions.unscramble(""), Arrays.copyOf(new Object[]{current.getDisplayTemperature(), preferences.getSourceKeyShort()}, 2));
      bigViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.maxTemp, bigCurrentTemp);
      Locale bigRangeLocale = Locale.getDefault();
      String bigRangeFormat = Preconditions.unscramble("");
      Object[] bigRangeArgs = new Object[3];
      ArrayList<DailyForecastsItemModel> forecasts2 = daily.dailyForecasts;
      DailyForecastsItemModel today2;
      int bigMaxTemp;
      if (forecasts2 != null && (today2 = CollectionsKt.firstOrNull(forecasts2)) != null) {
         bigMaxTemp = today2.getTemperatureDisplay();
      } else {
         bigMaxTemp = 0;
      }
      bigRangeArgs[0] = bigMaxTemp;
      ArrayList<DailyForecastsItemModel> forecasts3 = daily.dailyForecasts;
      DailyForecastsItemModel today3;
      int bigMinTemp;
      if (forecasts3 != null && (today3 = CollectionsKt.firstOrNull(forecasts3)) != null) {
         bigMinTemp = today3.getRealFeelDisplay();
      } else {
         bigMinTemp = 0;
      }
      bigRangeArgs[1] = bigMinTemp;
      bigRangeArgs[2] = preferences.getSourceKeyShort();
      String bigRange = String.format(bigRangeLocale, bigRangeFormat, Arrays.copyOf(bigRangeArgs, 3));
      bigViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.minTemp, bigRange);
      Builder builder = this.getBuilder();
      // Plain content text, set alongside the custom views.
      String contentText = String.format(Locale.getDefault(), Preconditions.unscramble(""), Arrays.copyOf(new Object[]{current.getDisplayTemperature(), preferences.getSourceKeyShort()}, 2));
      builder.setContentText(contentText);
      bigViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.timeText, locationName);
      bigViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.cityNameText, current.weatherText);
      // One background resource is applied to both views.
      int notificationBg = this.getNotificationBg(current.weatherIcon, current.isDayTime);
      views.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.forecastBg, notificationBg);
      bigViews.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.forecastBg, notificationBg);
      WeatherIconMapper iconMapper = WeatherIconMapper.instance;
      int iconCode = current.weatherIcon;
      int weatherIcon = iconMapper.getIconRes(iconCode, current.isDayTime);
      bigViews.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.requestIcon, weatherIcon);
      views.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.requestIcon, weatherIcon);
      Builder iconBuilder = this.getBuilder();
      // The small status bar icon depends on the current display temperature.
      int smallIcon = TemperatureIconMapper.getTemperatureIcon(current.getDisplayTemperature());
      iconBuilder.setSmallIcon(smallIcon);
      List<ForecastsHourlyModel> chartItems = new ArrayList<>();
      chartItems.addAll(hourly);
      // The chart covers at most the first six hours. An empty list still produces a blank bitmap.
      bigViews.setImageViewBitmap(com.jaldafen.channel.forecast.live.weather.R.id.hourly_forecast_line, this.createHourlyChartBitmap(chartItems.subList(0, Math.min(6, chartItems.size()))));
      if (!hourly.isEmpty()) {
         List<ForecastsHourlyModel> items = new ArrayList<>();
         items.addAll(hourly);
         int count = Math.min(6, items.size());
         // Clears the container's children before the rows are added.
         bigViews.removeAllViews(com.jaldafen.channel.forecast.live.weather.R.id.hourlyForecasts);

         for(int index = 0; index < count; ++index) {
            ForecastsHourlyModel item = items.get(index);
            RemoteViews itemViews = new RemoteViews(this.getContext().getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.hourly_forecast_item_4);
            // The time pattern depends on getSystemThemeMode.
            String pattern = Preconditions.unscramble(AppPreferences.instance.getSystemThemeMode() == 0 ? "" : "");
            // Seconds become milliseconds in long arithmetic: 3,000,000 s is 3,000,000,000 ms,
            // beyond the int maximum of 2,147,483,647.
            long millis = item.epochDateTime * 1000L;
            TimeZoneModel itemTimeZone = geoPosition.timeZone;
            String itemZoneId;
            // Uses the device's default zone when the location has no zone or zone name.
            if (itemTimeZone == null || (itemZoneId = itemTimeZone.name) == null) {
               itemZoneId = TimeZone.getDefault().getID();
            }

            String time = LocalizedDateFormatter.formatWithZone(millis, pattern, itemZoneId);
            itemViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.time, time);
            bigViews.addView(com.jaldafen.channel.forecast.live.weather.R.id.hourlyForecasts, itemViews);
            itemViews.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.icon, WeatherIconMapper.instance.getIconRes(item.weatherIcon, item.isDaylight));
         }
      }

      Notification notification = this.getBuilder().build();
      // 32 is Notification.FLAG_NO_CLEAR, so clearing all notifications leaves this one in place.
      notification.flags |= 32;
      return notification;
   }

   public static final class Companion {
   }
}
