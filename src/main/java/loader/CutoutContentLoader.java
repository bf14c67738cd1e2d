/*
 * Reads the cut-out on Android 9 and later. attach lets the window extend into the short-edge
 * cut-out, and isAvailable always answers yes. load reads the cut-out rectangles on the decor
 * view's next main-thread turn and hands them, or null, to the listener.
 */
package loader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

/** The cut-out reader of Android 9 and later (WindowInsets.getDisplayCutout). */
@TargetApi(Build.VERSION_CODES.P)
public final class CutoutContentLoader implements ContentLoader {

    @Override
    public void attach(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Short-edges mode lets content lay out under a cut-out on the screen's short edges in
        // either orientation.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    public boolean isAvailable(Activity activity) {
        return true;
    }

    @Override
    public void load(Activity activity, final RectsListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                // Stays null when the root insets are not there yet or there is no cut-out, so
                // ContentLoadDelegate leaves the result unavailable.
                List<Rect> rects = null;
                WindowInsets insets = decorView.getRootWindowInsets();
                if (insets != null) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        rects = cutout.getBoundingRects();
                    }
                }
                listener.onRects(rects);
            }
        });
    }
}
