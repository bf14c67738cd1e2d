/*
 * Handles a pick in the forecast-style dialog. Choosing a style other than the current one while
 * dark mode is on first turns dark mode off and refreshes settings item 10. The chosen style is
 * then saved, item 12's label and icon are updated, the dialog closes, and every home-screen
 * widget is redrawn from the application instance.
 */
package app.weather.ui2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.ForecastListBinding;

import com.jaldafen.channel.forecast.live.weather.base.App;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import app.scheduler.WidgetUpdater;

public final class DialogSelectionClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment owner2 = this.owner;
        Preconditions.checkNotNullParameter(owner2, Preconditions.text("MytQN3QF"));
        AppPreferences instance = AppPreferences.instance;
        // Example: with style 0 and dark mode on, picking 1 turns dark mode off and sets item 10's
        // status to 0, while picking 0 again leaves dark mode on.
        if (instance.getForecastStyle() != which && instance.isDarkMode()) {
            instance.setDarkMode(false);
            int defaultTab = SettingsFragment.DEFAULT_TAB;
            int status = owner2.setItemStatus(10, 0);
            ViewBinding binding = owner2.binding;
            Preconditions.checkNotNull(binding);
            RecyclerView.Adapter adapter = ((ForecastListBinding) binding).settingsList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(status);
            }
        }
        // The style is saved on every click, including when the user picks the style already in
        // use.
        instance.setForecastStyle(which);
        int defaultTab2 = SettingsFragment.DEFAULT_TAB;
        owner2.setItemSubtitleRes(12, instance.getForecastStyleLabelRes());
        // The position returned by setItemStatus is the row that gets redrawn, as with item 10
        // above.
        int status2 = owner2.setItemStatus(12, instance.getForecastStyleIconRes());
        ViewBinding binding2 = owner2.binding;
        Preconditions.checkNotNull(binding2);
        RecyclerView.Adapter adapter2 = ((ForecastListBinding) binding2).settingsList.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyItemChanged(status2);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Widgets are redrawn after every pick, so they follow the new style without waiting for a
        // scheduled update.
        WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
        App.AppCompanion appCompanion = App.companion;
        App app = App.instance;
        // App.instance must already be set when this runs, because it is passed to
        // updateAllWidgets.
        Preconditions.checkNotNull(app);
        widgetUpdater.updateAllWidgets(app);
    }

    public DialogSelectionClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
