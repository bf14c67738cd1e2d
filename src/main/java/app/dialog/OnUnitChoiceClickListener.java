/*
 * Click handler for a choice dialog opened from an OptionsDialog. It saves the clicked index as
 * the forecast style, updates the option row with id 0, redraws only that row, updates all
 * widgets, and then closes the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;

public final class OnUnitChoiceClickListener implements DialogInterface.OnClickListener {
    public final OptionsDialog host;

    public OnUnitChoiceClickListener(OptionsDialog optionsDialog) {
        this.host = optionsDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        OptionsDialog optionsDialog = this.host;
        Preconditions.checkNotNullParameter(optionsDialog, Preconditions.text("MytQN3QF"));
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // There is no range check on the index here; the value goes straight into AppPreferences.
        appPreferences.setForecastStyle(i10);
        optionsDialog.setValueById(0, appPreferences.getForecastStyleIconRes());
        // The returned value is an adapter position, used below to redraw one row instead of the
        // whole list.
        int position = optionsDialog.setStateById(0, appPreferences.getForecastStyleLabelRes());
        // Casting the binding assumes the OptionsDialog's view is still alive.
        RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
        App application = App.instance;
        Preconditions.checkNotNull(application);
        // All widgets are updated with the application instance, which must already be initialised
        // or the check above throws.
        widgetUpdater.updateAllWidgets(application);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
