package loader;

import android.graphics.Rect;

import java.util.List;

/** Fills the result with the rectangles the reader found and hands it to the listener. */
public final class ContentLoadDelegate implements ContentLoader.RectsListener {
    public final ContentLoader.ContentLoadResult result;
    public final ContentLoader.ContentLoadListener listener;

    public ContentLoadDelegate(ContentLoader.ContentLoadResult result, ContentLoader.ContentLoadListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public void onRects(List<Rect> rects) {
        if (rects != null && !rects.isEmpty()) {
            result.available = true;
            result.rects = rects;
        }
        listener.deliver(result);
    }
}
