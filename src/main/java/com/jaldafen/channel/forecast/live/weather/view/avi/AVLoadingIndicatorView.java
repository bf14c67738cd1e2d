/*
 * Custom Android view that shows one animated loading indicator, chosen in the constructor from a
 * numbered set of indicator classes and drawn with a single white fill paint. The view passes its
 * lifecycle on to the indicator. The first layout asks it to build its animators, and each draw
 * hands it the canvas and paint. Visibility changes and detaching from the window reach it as
 * indicator states. Without an exact size from the parent, the view measures itself as a square 45
 * density units wide.
 */
package com.jaldafen.channel.forecast.live.weather.view.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import indicators.Indicator4;
import indicators.Indicator24;
import indicators.Indicator2;
import indicators.Indicator5;
import indicators.Indicator3;
import indicators.Indicator26;
import indicators.Indicator1;
import indicators.Indicator0;
import indicators.Indicator6;
import indicators.Indicator16;
import indicators.Indicator7;
import indicators.Indicator12;
import indicators.Indicator15;
import indicators.Indicator17;
import indicators.Indicator20;
import indicators.Indicator21;
import indicators.Indicator22;
import indicators.Indicator11;
import indicators.Indicator10;
import indicators.Indicator9;
import indicators.Indicator8;
import indicators.Indicator13;
import indicators.Indicator14;
import indicators.Indicator18;
import indicators.Indicator19;
import indicators.Indicator23;
import indicators.Indicator25;
import indicators.Indicator27;

/**
 * Loading view that draws the indicator selected by {@code indicatorType}.
 */

public class AVLoadingIndicatorView extends View {
    /**
     * Chosen once in the constructor and never replaced; every lifecycle override dereferences it,
     * so it must be non-null by the end of construction.
     */
    public Indicator indicator;
    /**
     * Set on the first onLayout so the indicator's animators are built only once, although layout
     * runs again on every resize or layout request.
     */
    public boolean laidOut;

    public int indicatorColor = Color.WHITE;
    public Paint paint;
    /**
     * Selects which indicator class the constructor builds; changing it after construction has no
     * effect because the switch runs only once.
     */
    public int indicatorType = 11;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);


        // The paint is made before the indicator and handed to it on every draw, so the indicator
        // draws with this color, fill style and anti-aliasing.
        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Field initializers run right after super() returns, so at this point indicatorType
        // always holds 11 and this switch builds Indicator11; a value with no case, such as 28,
        // would leave indicator null and fail on the next line.
        switch (indicatorType) {
            case 0:
                indicator = new Indicator0();
                break;
            case 1:
                indicator = new Indicator1();
                break;
            case 2:
                indicator = new Indicator2();
                break;
            case 3:
                indicator = new Indicator3();
                break;
            case 4:
                indicator = new Indicator4();
                break;
            case 5:
                indicator = new Indicator5();
                break;
            case 6:
                indicator = new Indicator6();
                break;
            case 7:
                indicator = new Indicator7();
                break;
            case 8:
                indicator = new Indicator8();
                break;
            case 9:
                indicator = new Indicator9();
                break;
            case 10:
                indicator = new Indicator10();
                break;
            case 11:
                indicator = new Indicator11();
                break;
            case 12:
                indicator = new Indicator12();
                break;
            case 13:
                indicator = new Indicator13();
                break;
            case 14:
                indicator = new Indicator14();
                break;
            case 15:
                indicator = new Indicator15();
                break;
            case 16:
                indicator = new Indicator16();
                break;
            case 17:
                indicator = new Indicator17();
                break;
            case 18:
                indicator = new Indicator18();
                break;
            case 19:
                indicator = new Indicator19();
                break;
            case 20:
                indicator = new Indicator20();
                break;
            case 21:
                indicator = new Indicator21();
                break;
            case 22:
                indicator = new Indicator22();
                break;
            case 23:
                indicator = new Indicator23();
                break;
            case 25:
                indicator = new Indicator25();
                break;
            case 26:
                indicator = new Indicator26();
                break;
            case 27:
                indicator = new Indicator27();
                break;
            case 24:
                indicator = new Indicator24();
                break;
        }
        // Gives the indicator a back-reference to this view before any layout, draw or state call
        // can reach it.
        indicator.view = this;
    }

    /**
     * Applies the MeasureSpec rules to one dimension: EXACTLY takes the parent's size, AT_MOST
     * caps the default at it, and UNSPECIFIED keeps the default. With a default of 90, an exact
     * spec of 200 gives 200, an at-most spec of 60 gives 60, and an unspecified spec gives 90.
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // Must be this size
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            result = Math.min(defaultSize, specSize);
        } else {
            // Be whatever you want
            result = defaultSize;
        }

        return result;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        indicator.setState(Indicator.State.DETACHED);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is left wholly to the indicator, which receives the paint set up in the
        // constructor.
        indicator.draw(canvas, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Animators are first built here, once the view has been laid out; the flag keeps later
        // layout passes from building a second set and replacing the running one.
        if (!laidOut) {
            laidOut = true;
            indicator.animators = indicator.createAnimators();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The density is cast to int before multiplying, so a fractional density is truncated
        // first: at 2.75 the default is 2 × 45 = 90 pixels, not 123. Both dimensions use the same
        // default, so an unconstrained view is square.
        int width = measureSize((int) this.getContext().getResources().getDisplayMetrics().density * 45, widthMeasureSpec);
        int height = measureSize((int) this.getContext().getResources().getDisplayMetrics().density * 45, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setVisibility(int v) {
        // States are forwarded only when the visibility really changes, so repeated calls with the
        // same value never reach the indicator; GONE and INVISIBLE both map to HIDDEN, and VISIBLE
        // maps to VISIBLE.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                indicator.setState(Indicator.State.HIDDEN);
            } else {
                indicator.setState(Indicator.State.VISIBLE);
            }
        }
    }
}
