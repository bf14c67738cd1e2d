package drag;

import androidx.recyclerview.widget.RecyclerView;

/** The screen that owns a reorderable list: starts an ItemTouchHelper drag for a row (called from the row's drag handle). */
public interface DragHelper {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
