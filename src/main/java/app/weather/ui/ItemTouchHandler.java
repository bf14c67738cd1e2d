/*
 * Touch listener for one row of EditableLocationAdapter that asks the adapter's callback to start
 * dragging that row when it is pressed.
 */
package app.weather.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchHandler implements View.OnTouchListener {
  public final EditableLocationAdapter adapter;
  public final EditableLocationAdapter.EditableLocationViewHolder item;

  public ItemTouchHandler(
      EditableLocationAdapter adapter, EditableLocationAdapter.EditableLocationViewHolder item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    EditableLocationAdapter adapter = this.adapter;
    EditableLocationAdapter.EditableLocationViewHolder item = this.item;
    // Start dragging the row as soon as it is pressed
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      adapter.callback.onStartDrag(item);
    }
    // Returning false leaves the event unconsumed, so the row's other touch and click handling
    // still runs.
    return false;
  }
}
