package drag;

/** A list adapter whose rows can be moved and swiped away through {@link ItemMoveCallback}. */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /** True when a long press on the row may start a drag (rows with a drag handle answer false). */
    default boolean canDragItem(int position) {
        return false;
    }

    /** True when the row may be swiped away. */
    default boolean canDismiss(int position) {
        return false;
    }
}
