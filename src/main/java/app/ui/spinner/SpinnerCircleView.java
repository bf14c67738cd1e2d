/*
 * An ImageView drawn as a raised circle: an oval ShapeDrawable background filled with a color from
 * the theme's styled attributes, with an elevation of 4 dp. When animationListener is set, it also
 * receives the start and end of the view's animation.
 */
package app.ui.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.f_2;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class SpinnerCircleView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    public SpinnerCircleView(Context context) {
        super(context);

        final float density = getContext().getResources().getDisplayMetrics().density;


        TypedArray typedArray = getContext().obtainStyledAttributes(f_2.s);
        // 0xFFFAFAFA is used when the theme gives no color. recycle must follow the read, since
        // TypedArray instances are pooled.
        backgroundColor = typedArray.getColor(0, 0xFFFAFAFA);
        typedArray.recycle();


        final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());

        // Elevation is set in pixels, so 4 dp at density 3 becomes 12 px.
        ViewCompat.setElevation(this, 4.0F * density);
        shapeDrawable.getPaint().setColor(backgroundColor);
        ViewCompat.setBackground(this, shapeDrawable);
    }


    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null)
            animationListener.onAnimationEnd(getAnimation());
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null)
            animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored; otherwise the call does nothing and
        // backgroundColor keeps its old value.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }
}
