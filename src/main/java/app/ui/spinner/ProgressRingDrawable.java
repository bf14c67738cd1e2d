/*
 * Draws an animated circular progress arc, with an optional arrowhead at its tip. All geometry and
 * paint state lives in the nested Ring. A ValueAnimator runs from 0 to 1 repeatedly, and
 * RingUpdateListener passes each value to updateColor and then updateRing before invalidating.
 * draw turns the ring's trim fractions into arc angles inside a canvas turned by rotation. start
 * takes the current trim as the base for the next run, and stop cancels the animator and zeroes
 * everything.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ProgressRingDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator easeInterpolator = new FastOutSlowInInterpolator();
    /**
     * A single color, 0xFF000000 (opaque black). colors needs at least one entry because
     * setColorIndex indexes into it.
     */
    public static final int[] defaultColors = new int[] {
        -16777216
    };
    public final Ring ring;
    public Resources resources;

    public float rotation;

    public ValueAnimator animator;

    public float baseRotation;

    /**
     * When true, updateRing takes the shrink branch instead of the grow-and-chase one; start sets
     * it when an arc is still visible.
     */
    public boolean restarting;

    public ProgressRingDrawable(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        resources = context.getResources();
        ring = new Ring();
        Ring ring = this.ring;
        ring.colors = defaultColors;
        ring.setColorIndex(0);
        // A raw 2.5 with no density scaling; setDimensions replaces it with a scaled width.
        ring.strokeWidth = 2.5f;
        ring.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();

        final Ring ring1 = ring;
        ValueAnimator valueanimator = ValueAnimator.ofFloat(new float[] {
            0.0f, 1.0f
        });
        valueanimator.addUpdateListener(new RingUpdateListener(this, ring1));
        // -1 repeats forever and mode 1 restarts from 0, so progress climbs from 0 to 1 over and
        // over instead of reversing.
        valueanimator.setRepeatCount(-1);
        valueanimator.setRepeatMode(1);
        valueanimator.setInterpolator(linearInterpolator);
        valueanimator.addListener(new RingAnimatorListener(this, ring1));
        animator = valueanimator;
    }

    public final void updateRing(float progress, Ring ring1, boolean flag) {
        // Shrink branch: trimStart moves linearly from startTrim to endTrim - 0.01 while trimEnd
        // stays at endTrim, so the arc narrows to a 0.01 sliver.
        if (restarting) {
            updateColor(progress, ring1);
            // For example, a startingRotation of 0.5 gives floor(0.625) + 1 = 1.
            float targetRotation = (float)(Math.floor(ring1.startingRotation / 0.8F) + 1.0D);
            ring1.trimStart = ((ring1.endTrim - 0.01F) - ring1.startTrim) * progress + ring1.startTrim;
            ring1.trimEnd = ring1.endTrim;
            ring1.trimRotation = android.support.v4.media.a_2.b(targetRotation, ring1.startingRotation, progress, ring1.startingRotation);
            return;
        }
        // With flag false, the frame at exactly 1.0 changes nothing and the ring keeps its
        // previous values.
        if (progress != 1.0F || flag) {
            float startingRotation = ring1.startingRotation;
            float start;
            float end;
            // In the first half the tail stays at startTrim while the head eases out from 0.01 to
            // 0.80 of a circle. In the second half the head holds at startTrim + 0.79 and the tail
            // catches up until 0.01 remains. The arc is 0.80 long at 0.5 and 0.01 long at 1.0.
            if (progress < 0.5F) {
                start = ring1.startTrim;
                end = start + (0.01F + easeInterpolator.getInterpolation(progress / 0.5F) * 0.79F);
            } else {
                end = ring1.startTrim + 0.79F;
                start = end - (0.01F + (1.0F - easeInterpolator.getInterpolation((progress - 0.5F) / 0.5F)) * 0.79F);
            }
            // Over one cycle the arc's own rotation grows by about 0.21 of a turn. The canvas
            // turns 216 degrees per unit of progress plus baseRotation, so progress 0.5 with
            // baseRotation 0 gives 108 degrees.
            float trimRotation = startingRotation + progress * 0.20999998F;
            float groupRotation = (progress + baseRotation) * 216F;
            ring1.trimStart = start;
            ring1.trimEnd = end;
            ring1.trimRotation = trimRotation;
            rotation = groupRotation;
        }
    }

    public final void setDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        Ring ring1 = ring;
        // All four sizes are in dp and scaled by density; arrow sizes are cut to whole pixels, so
        // arrowWidth 10 at density 2.75 gives 27.
        float density = resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        ring1.strokeWidth = scaledStrokeWidth;
        ring1.strokePaint.setStrokeWidth(scaledStrokeWidth);
        ring1.centerRadius = centerRadius * density;
        ring1.setColorIndex(0);
        ring1.arrowWidth = (int)(arrowWidth * density);
        ring1.arrowHeight = (int)(arrowHeight * density);
    }

    public final void setSize(int sz) {
        // 0 selects the larger set (radius 11, stroke 3, arrow 12 by 6); any other value selects
        // the smaller one.
        if (sz == 0) {
            setDimensions(11F, 3F, 12F, 6F);
        } else {
            setDimensions(7.5F, 2.5F, 10F, 5F);
        }
        invalidateSelf();
    }

    // Blends toward the next color during the last quarter of the cycle.
    public final void updateColor(float progress, Ring ring1) {
        if (progress > 0.75F) {
            // fraction is 0 at 0.75 and 1 at 1.0, so 0.875 gives 0.5. The index wraps with %, so
            // the last color blends into the first.
            float fraction = (progress - 0.75F) / 0.25F;
            int[] colors = ring1.colors;
            int colorIndex = ring1.colorIndex;
            int currentColor = colors[colorIndex];
            int nextColor = colors[(colorIndex + 1) % colors.length];
            int cA = currentColor >> 24 & 255;
            int cR = currentColor >> 16 & 255;
            int cG = currentColor >> 8 & 255;
            int cB = currentColor & 255;
            // Each channel is blended linearly and truncated. + binds tighter than << and <<
            // tighter than |, so each sum is shifted into its own byte before the OR. A channel
            // going from 0 to 255 at fraction 0.5 becomes 127.
            ring1.currentColor =
                cA + (int)(fraction * (float)((nextColor >> 24 & 255) - cA)) << 24 |
                cR + (int)(fraction * (float)((nextColor >> 16 & 255) - cR)) << 16 |
                cG + (int)(fraction * (float)((nextColor >> 8 & 255) - cG)) << 8 |
                cB + (int)(fraction * (float)((nextColor & 255) - cB));
            return;
        } else {
            ring1.currentColor = ring1.colors[ring1.colorIndex];
            return;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RectF rectF = ring.arcBounds;
        float centerRadius = ring.centerRadius;
        float radius = centerRadius + ring.strokeWidth / 2.0F;
        // With no positive centerRadius, the ring fits the bounds less the larger of half the
        // arrow and half the stroke. A 100 by 100 bound with stroke 5 and arrow 10 gives 50 - 5 =
        // 45.
        if (ring.centerRadius <= 0.0F) {
            radius =
                (float)Math.min(bounds.width(), bounds.height()) / 2.0F -
                Math.max(((float)ring.arrowWidth * ring.arrowScale) / 2.0F, ring.strokeWidth / 2.0F);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        // Trim values are fractions of a turn. trimStart 0.1, trimEnd 0.5 and trimRotation 0.2
        // give a start of 108 degrees and a sweep of 144.
        float startAngle = (ring.trimStart + ring.trimRotation) * 360F;
        float sweepAngle = (ring.trimEnd + ring.trimRotation) * 360F - startAngle;
        ring.strokePaint.setColor(ring.currentColor);
        // setAlpha must come after setColor, because setColor replaces the paint's alpha with the
        // color's own.
        ring.strokePaint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth / 2.0F;
        // The rect is inset by half the stroke for the inner circle, then restored, so the arc is
        // drawn on the full radius.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0F, ring.centerPaint);
        rectF.inset(-inset, -inset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, ring.strokePaint);
        if (ring.showArrow) {
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            float arcRadius = (float)Math.min(rectF.width(), rectF.height()) / 2.0F;
            float halfArrowWidth = ((float)ring.arrowWidth * ring.arrowScale) / 2.0F;
            ring.arrowPath.moveTo(0.0F, 0.0F);
            ring.arrowPath.lineTo(((float)ring.arrowWidth * ring.arrowScale), 0.0F);
            ring.arrowPath.lineTo(((float)ring.arrowWidth * ring.arrowScale) / 2.0F, ring.arrowHeight * ring.arrowScale);
            // The triangle's base is centered on the ring's rightmost point; the rotation below
            // turns it to the arc's end angle.
            ring.arrowPath.offset((arcRadius + rectF.centerX()) - halfArrowWidth, rectF.centerY() + ring.strokeWidth / 2.0F);
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorfilter) {
        ring.strokePaint.setColorFilter(colorfilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        // The drawn trim becomes the base for the next run. A visible arc (endTrim != startTrim)
        // first gets a 666 ms shrink pass with restarting set. An empty arc is reset to color 0
        // and zero trim, then runs 1332 ms cycles.
        animator.cancel();
        final Ring ring = this.ring;
        ring.startTrim = ring.trimStart;
        ring.endTrim = ring.trimEnd;
        ring.startingRotation = ring.trimRotation;
        if (ring.endTrim != ring.startTrim) {
            restarting = true;
            animator.setDuration(666L);
            animator.start();
        } else {
            ring.setColorIndex(0);
            final Ring ring1 = this.ring;
            ring1.startTrim = 0.0F;
            ring1.endTrim = 0.0F;
            ring1.startingRotation = 0.0F;
            ring1.trimStart = 0.0F;
            ring1.trimEnd = 0.0F;
            ring1.trimRotation = 0.0F;
            animator.setDuration(1332L);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        animator.cancel();
        rotation = 0.0F;
        final Ring ring = this.ring;
        ring.setShowArrow(false);
        ring.setColorIndex(0);
        ring.startTrim = 0.0F;
        ring.endTrim = 0.0F;
        ring.startingRotation = 0.0F;
        ring.trimStart = 0.0F;
        ring.trimEnd = 0.0F;
        ring.trimRotation = 0.0F;
        invalidateSelf();
    }

    /**
     * Shared by the drawable and its listeners. startTrim, endTrim and startingRotation hold the
     * values a run starts from, while trimStart, trimEnd and trimRotation are the values draw
     * uses.
     */
    public static final class Ring {
        public int[] colors;
        public int colorIndex;
        public float startTrim;
        public float endTrim;
        public float startingRotation;
        public boolean showArrow;
        public Path arrowPath;
        public float centerRadius;
        public int arrowWidth;
        public int arrowHeight;
        public int currentColor;
        public final RectF arcBounds = new RectF();
        public final Paint strokePaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint centerPaint = new Paint();
        public float trimStart = 0.0F;
        public float trimEnd = 0.0F;
        public float trimRotation = 0.0F;
        public float strokeWidth = 5.0F;
        public float arrowScale = 1.0F;
        public int alpha = 255;

        public Ring() {
            strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // Color 0 is fully transparent, so by default the inner circle leaves no visible fill.
            centerPaint.setColor(0);
        }

        /**
         * index must be within colors, or the array read throws.
         */
        public final void setColorIndex(int index) {
            this.colorIndex = index;
            currentColor = colors[index];
        }

        public final void setShowArrow(boolean show) {
            if (this.showArrow != show) {
                this.showArrow = show;
            }
        }
    }
}
