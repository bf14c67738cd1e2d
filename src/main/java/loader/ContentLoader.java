package loader;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * Finds the screen's cut-out (notch) areas. BaseBindingActivity lets its window draw into the cut-out ({@link #attach}),
 * asks whether the device can have one ({@link #isAvailable}) and reads the areas ({@link #load}); the answer reaches a
 * {@link ContentLoadListener} as a {@link ContentLoadResult}.
 */
public interface ContentLoader {

    /** Lets the activity's window lay its content into the cut-out area. */
    void attach(Activity activity);

    /** Whether this device can report a cut-out. */
    boolean isAvailable(Activity activity);

    /** Reads the cut-out rectangles of the activity's window and hands them to the listener. */
    void load(Activity activity, RectsListener listener);

    interface RectsListener {
        void onRects(List<Rect> rects);
    }

    interface ContentLoadListener {
        void deliver(ContentLoadResult result);
    }

    /** What was found: {@code available} is set when at least one cut-out rectangle was reported. */
    final class ContentLoadResult {
        public boolean available;
        public List<Rect> rects;
    }
}
