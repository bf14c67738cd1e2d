/*
 * Holds DetailClickListener entries in insertion order. draw hands each enabled entry's position
 * and angle, scaled to fractions, to PathEvaluator.evaluate together with the given path.
 */
package app.viewmodel2;

import android.graphics.Path;

import java.util.ArrayList;

import app.graphics.PathEvaluator;
import app.listener.DetailClickListener;

public final class PathKeyframeList {
    public final ArrayList entries;

    public PathKeyframeList(int i) {
        // Every case builds the same empty list, so the argument does not change the new object.
        switch (i) {
            case 1:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public final void draw(Path path) {
        // Walks from the last added entry to the first, skipping null and disabled entries.
        for (int size = this.entries.size() - 1; size >= 0; size--) {
            DetailClickListener detailClickListener = (DetailClickListener) this.entries.get(size);
            ThreadLocal threadLocal = PathEvaluator.threadLocal;
            if (detailClickListener != null && !detailClickListener.disabled) {
                // Percentages and degrees become fractions: xPercent 50, yPercent 25 and angle 90
                // pass 0.5, 0.25 and 0.25.
                PathEvaluator.evaluate(path, detailClickListener.xPercent.value() / 100.0f, detailClickListener.yPercent.value() / 100.0f, detailClickListener.angle.value() / 360.0f);
            }
        }
    }

    public final void add(DetailClickListener detailClickListener) {
        this.entries.add(detailClickListener);
    }
}
