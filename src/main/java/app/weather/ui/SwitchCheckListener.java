/*
 * Guards the toggle on a reorder row. With the imperial preference on, each change is written to
 * the row's item. Otherwise any change is undone on the switch and the forecast dialog is shown
 * instead.
 */
package app.weather.ui;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.dialog.ForecastDialogFragment;
import extensions.ContextProvider;
import checks.Preconditions;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

   public final ReorderAdapter presenter;
   public final ReorderAdapter.ReorderItem item;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ReorderAdapter presenter = this.presenter;
      ReorderAdapter.ReorderItem item = this.item;
      RecyclerView.ViewHolder holder = this.holder;
      Preconditions.checkNotNullParameter(presenter, Preconditions.decodeString(""));
      Preconditions.checkNotNullParameter(item, Preconditions.decodeString(""));
      Preconditions.checkNotNullParameter(holder, Preconditions.decodeString(""));
      if (!AppPreferences.INSTANCE.isImperial()) {
         boolean checked = item.checked;
         // Calling setChecked below re-enters this listener with isChecked equal to item.checked.
         // That second call skips this branch, so there is no loop and no second dialog.
         if (checked != isChecked) {
            // revert the switch and show the dialog instead
            ((SwitchCompat) ((ReorderAdapter.ReorderViewHolder) holder).binding.toggle).setChecked(checked);
            ForecastDialogFragment.Launcher companion = ForecastDialogFragment.companion;
            Context context = ContextProvider.getContext(holder);
            Preconditions.decodeString("");
            // The holder's context must be a FragmentActivity for this cast to succeed.
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(manager, Preconditions.decodeString(""));
            ForecastDialogFragment.Launcher.show(companion, manager, 7);
         }
      } else {
         // Only the stored state changes here; the switch already shows the new value.
         item.checked = isChecked;
      }
   }

   public SwitchCheckListener(ReorderAdapter presenter, ReorderAdapter.ReorderItem item, RecyclerView.ViewHolder holder) {
      this.presenter = presenter;
      this.item = item;
      this.holder = holder;
   }
}
