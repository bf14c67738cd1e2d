/*
 * Wraps the WindowId of a view, read once at construction, so that two wrappers are equal and hash
 * alike whenever their window ids are equal.
 */
package app.transition;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowKey {
  public final WindowId windowId;

  public WindowIdWrapper(View view) {
    windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowIdWrapper && ((WindowIdWrapper) o).windowId.equals(this.windowId);
  }

  @Override
  public int hashCode() {
    return windowId.hashCode();
  }
}
