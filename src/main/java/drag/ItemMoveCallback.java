/*
 * Turns ItemTouchHelper gestures into calls on an ItemMoveListener. Every row can be dragged up
 * and down, but only rows the listener's canDismiss accepts can be swiped left or right. Positions
 * come from each holder's binding adapter, and a gesture on a holder with no position is ignored.
 */
package drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** ItemTouchHelper callback for reordering lists: vertical drags move rows, sideways swipes remove the rows the adapter allows. */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final ItemMoveListener listener;

    public ItemMoveCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // A holder reports NO_POSITION while it is being removed or rebound; such a row gets no
        // swipe flags, and canDismiss is not asked.
        int swipeFlags = position != RecyclerView.NO_POSITION && listener.canDismiss(position)
                ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drags are off, so a drag starts only when code calls
        // ItemTouchHelper.startDrag, as a DragHelper does from a row's handle.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false;
        listener.onItemMove(from, to);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps matching the
        // dragged row against new targets.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) listener.onItemDismiss(position);
    }
}
