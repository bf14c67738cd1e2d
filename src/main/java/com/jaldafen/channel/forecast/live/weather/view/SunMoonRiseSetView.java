/*
 * Draws a sun or moon path as a dashed arc above a horizon line, fills the part already travelled,
 * labels the two times below its ends and puts a rotating icon at the current point. onMeasure
 * fixes the geometry (arcRadius, horizonY, arcBounds, arcOffsetAngle) and then progress,
 * setSunMoonTimes supplies the times and labels, and onDraw reads all of these fields. progress is
 * an angle in degrees along the visible arc, and maxProgress scales it as a percentage when drawn.
 * progressAnimator and rotateAnimator drive redraws.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.DensityUtils;
import app.ads.LocalizedDateFormatter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jaldafen.channel.forecast.live.weather.R;

import listeners.SunMoonAnimatorListener;
import listeners.SunMoonUpdateListener;

import java.lang.ref.WeakReference;

import app.base.AppPreferences;

import checks.Preconditions;

import androidx.core.content.ContextCompat;

/**
 * 显示日出日落动画。
 */
public class SunMoonRiseSetView extends View {
    public Paint paint;
    public long setTime;
    /**
     * Percentage of progress that onDraw draws: 100 draws the whole progress, 50 draws half.
     */
    public int maxProgress;
    public Context context;
    public float horizonY;
    public String riseText;
    /**
     * Angle in degrees from the arc's left end, as computeProgress returns it; it stays 100 until
     * a measure pass or setSunMoonTimes replaces it.
     */
    public float progress;
    public String setText;
    /**
     * Bounding box of the full circle as left, top, right, bottom, set in onMeasure; the circle's
     * center lies at top plus arcRadius.
     */
    public float[] arcBounds;
    public ValueAnimator progressAnimator;
    public WeakReference<Bitmap> moonBitmapRef;
    public float textSize, viewWidth, viewHeight;
    public long riseTime;
    public WeakReference<Bitmap> sunBitmapRef;
    public float iconSize, arcRadius;
    public Matrix iconMatrix;
    public float minDotRadius;
    /**
     * Degrees the visible arc is cut short at each end by the horizon line; positive when the
     * circle's center lies below horizonY on screen.
     */
    public float arcOffsetAngle;
    public ValueAnimator rotateAnimator;
    public float rotationAngle;
    /**
     * DEFAULT_MODE draws the getSunBitmap icon and always both horizon dots; any other value draws
     * the getMoonBitmap icon.
     */
    public int mode;
    public static final int DEFAULT_MODE = 0;

    public SunMoonRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.riseText = Preconditions.decode("");
        this.setText = Preconditions.decode("");
        this.context = null;
        this.iconSize = 0;
        this.maxProgress = 100;
        this.arcOffsetAngle = 0;
        this.arcBounds = new float[4];
        this.iconMatrix = new Matrix();
        this.mode = DEFAULT_MODE;
        this.rotateAnimator = null;
        this.rotationAngle = 0.0f;
        this.progress = 100.0f;
        this.minDotRadius = DensityUtils.dpToPx(context, 5);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Counts 0 to 100 linearly over 1500 ms and hands each update and lifecycle event to the
        // two listeners, which receive this view.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(1500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new SunMoonUpdateListener(this));
        progressAnimator.addListener(new SunMoonAnimatorListener(this));
        // onDraw resolves all its colors through this stored context.
        this.context = context;

    }

    /**
     * Holds the decoded bitmap only weakly, so it can be collected; when the reference is empty it
     * decodes again and replaces the reference. It returns null if decoding throws, and onDraw
     * then skips the icon.
     */
    private Bitmap getMoonBitmap() {
        try {
            if (moonBitmapRef == null)
                moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.db));
            Bitmap moonBitmap = moonBitmapRef.get();
            if (moonBitmap == null) {
                moonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.db);
                moonBitmapRef = new WeakReference<>(moonBitmap);
            }
            return moonBitmap;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Same weak caching as getMoonBitmap, for the icon drawn in DEFAULT_MODE.
     */
    private Bitmap getSunBitmap() {
        try {
            if (sunBitmapRef == null)
                sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.dc));
            Bitmap sunBitmap = sunBitmapRef.get();
            if (sunBitmap == null) {
                sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dc);
                sunBitmapRef = new WeakReference<>(sunBitmap);
            }
            return sunBitmap;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a time to degrees along the visible arc: the sweep 180 - 2*arcOffsetAngle scaled by how
     * far currentTime lies between the two times, truncated to int. With offset 10, start 0, end
     * 1000 and current 250, it gives 160*250/1000 = 40. At or before start it returns
     * arcOffsetAngle; at or after end it returns the full sweep.
     */
    public final int computeProgress(long startTime, long endTime, long currentTime) {
        int progress;
        if (currentTime <= startTime) {
            progress = (int) arcOffsetAngle;
        } else if (currentTime >= endTime) {
            progress = (int) (180.0f - (2 * arcOffsetAngle));
        } else if (currentTime < endTime && currentTime > startTime && endTime > startTime) {
            long timeRange = endTime - startTime;
            progress = (int) ((180.0f - (2 * arcOffsetAngle)) * (currentTime - startTime) / timeRange);
        } else {
            progress = 0;
        }
        return progress;
    }

    /**
     * Recycles both bitmaps and drops their references, so a later draw decodes them again. It
     * then stops the rotation and, if it is running, cancels and drops progressAnimator.
     */
    public final void releaseResources() {
        if (sunBitmapRef != null) {
            if (sunBitmapRef.get() != null && !sunBitmapRef.get().isRecycled()) {
                sunBitmapRef.get().recycle();
            }
            sunBitmapRef.clear();
            sunBitmapRef = null;
        }
        if (moonBitmapRef != null) {
            if (moonBitmapRef.get() != null && !moonBitmapRef.get().isRecycled()) {
                moonBitmapRef.get().recycle();
            }
            moonBitmapRef.clear();
            moonBitmapRef = null;
        }

        stopRotation();
        stopProgressAnimation(true);

    }

    /**
     * The format pattern depends on the time format preference. progress uses the arcOffsetAngle
     * from the last measure pass, and onMeasure recomputes it on the next pass.
     */
    public final void setSunMoonTimes(int mode, long riseTime, long setTime, String timeZone) {
        this.mode = mode;
        String timeFormat = Preconditions.decode(AppPreferences.INSTANCE.getTimeFormatMode() == 0 ? "" : "");
        this.riseText = LocalizedDateFormatter.formatWithZone(riseTime, timeFormat, timeZone);
        this.setText = LocalizedDateFormatter.formatWithZone(setTime, timeFormat, timeZone);
        this.riseTime = riseTime;
        this.setTime = setTime;
        long currentTime = System.currentTimeMillis();
        this.progress = computeProgress(riseTime, setTime, currentTime);
        invalidate();
    }

    /**
     * Starts only when idle, so repeated calls don't restart the count; progressAnimator must not
     * be null.
     */
    public final void startProgressAnimation() {
        if (!progressAnimator.isStarted() && !progressAnimator.isRunning())
            progressAnimator.start();
    }

    public final void startRotation() {
        stopRotation();
        // No spin when the icon is not yet on the arc or is within one degree of the set end.
        if (progress <= 0 || progress >= (180.0f - (2 * arcOffsetAngle) - 1))
            return;
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setDuration(2500);
        // Loops from 0 to 360 degrees every 2.5 s without end, after a 300 ms delay, until
        // stopRotation cancels it.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setStartDelay(300);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rotationAngle = (float) valueAnimator.getAnimatedValue();
                if (progressAnimator == null) return;
                // While the progress animation runs, no redraw is posted from here, and the new
                // angle shows on the next frame that is drawn.
                if (!progressAnimator.isRunning()) postInvalidate();
            }
        });
        rotateAnimator.start();
    }

    public final void stopProgressAnimation(boolean shouldReset) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
            // progressAnimator is nulled only when it was running and shouldReset is true; an idle
            // one stays.
            if (shouldReset) progressAnimator = null;
        }
    }

    public final void stopRotation() {
        if (rotateAnimator != null) {
            // Listeners are removed before cancel, so no cancel, end or update callback reaches
            // this view.
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 虚线
        int color = ContextCompat.getColor(context, R.color.v4);
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 0.5f));
        float dash1 = DensityUtils.dpToPx(getContext(), 2);
        float dash2 = dash1;
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dash1, dash2, dash1, dash2}, 1f);
        paint.setPathEffect(dashPathEffect);
        paint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF();
        float left = (int) arcBounds[0];
        float top = (int) arcBounds[1];
        float right = (int) arcBounds[2];
        float bottom = (int) arcBounds[3];
        oval.set(left, top, right, bottom);
        // Canvas angles run clockwise from the right, so starting at 180 + offset sweeps the upper
        // part of the circle from its left horizon crossing to its right one.
        canvas.drawArc(oval, 180 + arcOffsetAngle, 180 - (2 * arcOffsetAngle), false, paint);

        // 弧线
        paint.setPathEffect(null);
        int arcColor = ContextCompat.getColor(context, R.color.v2);
        paint.setColor(arcColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        oval = new RectF();
        left = (int) arcBounds[0];
        top = (int) arcBounds[1];
        right = (int) arcBounds[2];
        bottom = (int) arcBounds[3];
        oval.set(left, top, right, bottom);

        Path arcPath = new Path();
        // The filled shape is the travelled arc, then a line straight down to the horizon, and
        // close() runs back along the horizon to the arc start.
        arcPath.addArc(oval, 180 + arcOffsetAngle, (progress * maxProgress) / 100f);
        float lineToX = angleToX(arcOffsetAngle + (progress * maxProgress) / 100f);
        arcPath.lineTo(lineToX, (int) horizonY);
        arcPath.close();
        canvas.drawPath(arcPath, paint);

        // 时间文本
        ContextCompat.getColor(context, R.color.v2);
        int timeTextColorEnd = ContextCompat.getColor(context, R.color.vo);
        paint.setColor(timeTextColorEnd);
        // The text is painted at 13 dp, while the offsets below use the 14 dp textSize field.
        paint.setTextSize(DensityUtils.dpToPx(getContext(), 13));
        paint.setPathEffect(null);
        // For 5 characters at textSize 14, the rise label starts 7 px left of the left bound and
        // the set label starts 28 px left of the right bound.
        float riseX = (float) (arcBounds[0] - 0.1 * textSize * riseText.length());
        float riseY = (float) (horizonY + iconSize / 2 + textSize * 0.6);
        canvas.drawText(riseText, riseX, riseY, paint);
        float setX = (float) (arcBounds[2] - 0.4 * textSize * setText.length());
        float setY = (float) (horizonY + iconSize / 2 + textSize * 0.6);
        canvas.drawText(setText, setX, setY, paint);

        // 线1
        int lineColor = ContextCompat.getColor(context, R.color.v3);
        paint.setColor(lineColor);
        paint.setPathEffect(null);
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 0.5f));
        canvas.drawLine(0, (int) horizonY, viewWidth, (int) horizonY, paint);

        // 线点
        int startDotColor = ContextCompat.getColor(context, R.color.v4);
        // Dots grow with the arc at a 35th of its radius, but never below minDotRadius.
        float dotRadius = Math.max(arcRadius / 35, minDotRadius);
        paint.setColor(startDotColor);
        paint.setPathEffect(null);
        // cos(360 - a) equals cos(a), so this dot lands at the arc's left horizon end; the one
        // below, at 180 + offset, lands at the right end.
        canvas.drawCircle(angleToX(360 - arcOffsetAngle), horizonY, dotRadius, paint);
        float sunY = angleToY(arcOffsetAngle + (progress * maxProgress) / 100f);
        // In moon mode the right dot is hidden while the icon is within 10 dp of the horizon
        // vertically.
        if (Math.abs(horizonY - sunY) > DensityUtils.dpToPx(context, 10) || mode == DEFAULT_MODE)
            canvas.drawCircle(angleToX(180 + arcOffsetAngle), horizonY, dotRadius, paint);

        // 太阳
        if (progress > 0f) {
            Bitmap image = mode == DEFAULT_MODE ? getSunBitmap() : getMoonBitmap();
            iconMatrix.reset();
            if (image != null) {
                // Scales the bitmap to an iconSize square, rotates it about that square's center,
                // then moves its center onto the arc point.
                iconMatrix.postScale(iconSize / image.getWidth(), iconSize / image.getHeight());
                iconMatrix.postRotate(rotationAngle, iconSize / 2, iconSize / 2);
                float sunCenterX = angleToX(arcOffsetAngle + (progress * maxProgress) / 100f) - iconSize / 2;
                float sunCenterY = angleToY(arcOffsetAngle + (progress * maxProgress) / 100f) - iconSize / 2;
                iconMatrix.postTranslate(sunCenterX, sunCenterY);
                paint.setPathEffect(null);
                canvas.drawBitmap(image, iconMatrix, paint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textSize = DensityUtils.dpToPx(getContext(), 14);
        int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        if (measureMode != MeasureSpec.EXACTLY) {
            viewWidth = DensityUtils.dpToPx(getContext(), 300);
        } else {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        measureMode = MeasureSpec.getMode(heightMeasureSpec);
        if (measureMode != MeasureSpec.EXACTLY) {
            viewHeight = DensityUtils.dpToPx(getContext(), 150) + (float) (1.2 * textSize);
        } else {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        iconSize = DensityUtils.dpToPx(getContext(), 24.57f);
        // The radius is 40% of the width when the view is wide, else it is limited by the height.
        // With width 400, height 200 and textSize 10, 400 > 188*1.8, so the radius is 160 and
        // horizonY is 168.
        arcRadius = (float) (viewWidth > (viewHeight - textSize * 1.2) * 1.8
                ? viewWidth * 0.4
                : viewHeight * 0.8 - textSize * 1.2);
        horizonY = (float) (viewHeight * 0.9 - textSize * 1.2);
        arcBounds[0] = viewWidth / 2 - arcRadius;
        arcBounds[1] = iconSize / 2;
        arcBounds[2] = viewWidth / 2 + arcRadius;
        arcBounds[3] = iconSize / 2 + arcRadius * 2;
        float arcAngle = iconSize / 2 + (arcRadius - horizonY);
        // The horizon cuts the circle where it lies arcRadius times sin(offset) above the center.
        // With iconSize 20 in the example above: 10 + 160 - 168 = 2, and asin(2/160) gives about
        // 0.72 degrees.
        arcOffsetAngle = (float) Math.toDegrees(Math.asin(arcAngle / arcRadius));
        // Recomputed here because the sweep depends on the new arcOffsetAngle.
        progress = computeProgress(riseTime, setTime, System.currentTimeMillis());
    }

    public void setCurrentMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Gives the x of the circle point for an angle measured from the left end over the top: 0 is
     * the left point, 90 the top, 180 the right. The result is truncated to int.
     */
    public final int angleToX(double angle) {
        double theta = Math.PI * angle / 180.0;
        return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(theta)));
    }

    /**
     * Gives the y for the same angle convention as angleToX: 90 gives the top of the circle, and 0
     * or 180 give the center height.
     */
    public final int angleToY(double angle) {
        double theta = Math.PI * angle / 180.0;
        return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(theta)));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
