/*
 * Draws a round gauge centred in the padded square of the view: a faint track of showAngle degrees
 * whose gap is centred at the bottom, and over it a value arc whose sweep is showAngle ×
 * boardPercent × progress. Setters store a value and redraw; playAnimation animates progress from
 * 0 to 1 over one second.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The AQI card's gauge: an open arc of showAngle degrees, with the share boardPercent drawn in the level colour.
 * playAnimation() sweeps that share in from 0 (progress runs 0..1).
 */
public final class DashBoardView extends View {
    public float showAngle = 270.0f;
    /**
     * In dp; onDraw converts it to pixels on every draw.
     */
    public float strokeWidth = 5.0f;
    public float boardPercent;
    public int color = Color.GRAY;
    /**
     * Starts at 1, so the full value shows even when no animation has run.
     */
    public float progress = 1.0f;
    public ValueAnimator animator;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // White with low alpha, used for the unfilled track.
        trackPaint.setColor(0x33FFFFFF);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setShowAngle(float angle) {
        this.showAngle = angle;
        invalidate();
    }

    public final void setStrokeWidth(float widthDp) {
        this.strokeWidth = widthDp;
        invalidate();
    }

    public final void setBoardPercent(float percent) {
        // Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0 and the value arc never runs past
        // the track.
        this.boardPercent = Math.max(0.0f, Math.min(1.0f, percent));
        invalidate();
    }

    public final void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public final void playAnimation() {
        if (animator != null) {
            // Cancelling the running animator stops two animators from writing progress at the
            // same time.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the update callbacks once the view has left the window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Converts dp to px: 5 dp at density 3 gives a 15 px stroke.
        float stroke = strokeWidth * getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(stroke);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setColor(color);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square and insets it by half the stroke, because a stroke is drawn centred
        // on the arc's path and would otherwise be clipped at the edges.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2.0f + stroke / 2.0f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2.0f + stroke / 2.0f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        // Angles run clockwise from 3 o'clock, so 90 is the bottom. With showAngle 270 the arc
        // starts at 135 and ends at 45, leaving a 90° gap centred at the bottom.
        float startAngle = 90.0f + (360.0f - showAngle) / 2.0f;
        canvas.drawArc(arcBounds, startAngle, showAngle, false, trackPaint);
        // For example 270 × 0.5 × 1 gives 135 degrees; a zero sweep skips the draw.
        float sweep = showAngle * boardPercent * progress;
        if (sweep > 0.0f) {
            canvas.drawArc(arcBounds, startAngle, sweep, false, valuePaint);
        }
    }
}
