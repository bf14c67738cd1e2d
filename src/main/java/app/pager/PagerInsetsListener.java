/*
 * Applies window insets to a ViewPager and hands the same inset set to each child page, then
 * reports back the smallest inset any child left on each side.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * Scratch rectangle reused on every call so no allocation happens per dispatch; it holds the
     * running minimum for each side.
     */
    public final Rect insetRect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insetRect = new Rect();
    }

    // Dispatches the insets to every child and keeps the smallest value left on each side.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // If the pager itself consumed the insets, nothing is left to pass down, so they are
        // returned as they are.
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = insetRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child gets the pager's insets, not the previous child's result, so pages placed
            // side by side all see the same values; e.g. children leaving top 24 and top 0 give a
            // reported top of 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
