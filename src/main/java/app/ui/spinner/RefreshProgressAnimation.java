/*
 * An Animation that passes each frame's interpolated time to the SwipeRefreshLayout's
 * setAnimationProgress, so the layout's progress display follows this animation's timing.
 */
package app.ui.spinner;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshProgressAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public RefreshProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        refreshLayout.setAnimationProgress(interpolatedTime);
    }

}
