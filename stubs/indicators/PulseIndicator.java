// Stand-in for the indicator classes of the AVLoadingIndicatorView library (com.wang.avi / io.github.maitrungduc1410,
// not served on Maven Central), which the app names indicators.Indicator0..27: every one draws three pulsing balls.
package indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jaldafen.channel.forecast.live.weather.view.avi.Indicator;

import java.util.ArrayList;

/**
 * Every Indicator0..27 subclass draws this same three-ball pulse, where the library's indicators
 * each draw their own shape and motion.
 */
public class PulseIndicator extends Indicator {
    private final float[] scales = {1f, 1f, 1f};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (view == null) {
            return;
        }
        float width = view.getWidth();
        float height = view.getHeight();
        float spacing = 4f;
        float radius = (Math.min(width, height) - spacing * 2f) / 6f;
        float x = width / 2f - (radius * 2f + spacing);
        float y = height / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(x + (radius * 2f + spacing) * i, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0f, 0f, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> list = new ArrayList<>();
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);
            animator.addUpdateListener(a -> {
                scales[index] = (float) a.getAnimatedValue();
                invalidateView();
            });
            list.add(animator);
        }
        return list;
    }
}
