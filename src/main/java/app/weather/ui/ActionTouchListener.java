/*
 * Handles presses on a reorder row. On a press, with the imperial preference on, it starts
 * dragging the row through the adapter's drag helper and vibrates. With the preference off, the
 * same press opens the forecast dialog instead. On release it vibrates again, but only in the
 * imperial case.
 */
package app.weather.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.dialog.ForecastDialogFragment;
import extensions.ContextProvider;
import checks.Preconditions;

public final class ActionTouchListener implements View.OnTouchListener {

   public final ReorderAdapter presenter;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      ReorderAdapter presenter = this.presenter;
      RecyclerView.ViewHolder holder = this.holder;
      Preconditions.checkNotNullParameter(presenter, Preconditions.decodeString(""));
      Preconditions.checkNotNullParameter(holder, Preconditions.decodeString(""));
      // 0 is MotionEvent.ACTION_DOWN and 1 below is ACTION_UP, so a drag starts on the press and
      // the release only gives feedback.
      if (event.getAction() == 0) {
         if (AppPreferences.INSTANCE.isImperial()) {
            presenter.dragHelper.onStartDrag(holder);
            presenter.vibrate2();
         } else {
            ForecastDialogFragment.Launcher companion = ForecastDialogFragment.companion;
            Context context = ContextProvider.getContext(holder);
            Preconditions.decodeString("");
            // The holder's context must be a FragmentActivity; any other context makes this cast
            // throw ClassCastException.
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(manager, Preconditions.decodeString(""));
            ForecastDialogFragment.Launcher.show(companion, manager, 7);
         }
      } else if (event.getAction() == 1 && AppPreferences.INSTANCE.isImperial()) {
         presenter.vibrate2();
      }

      // Returning false leaves the event unconsumed, so the touched view's own handling still runs
      // after this listener.
      return false;
   }

   public ActionTouchListener(ReorderAdapter presenter, RecyclerView.ViewHolder holder) {
      this.presenter = presenter;
      this.holder = holder;
   }
}
