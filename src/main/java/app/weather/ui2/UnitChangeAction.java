/*
 * Callback given the index chosen in the settings list. It sets the theme mode from it, flags the
 * fragment's state for saving, updates the status of item 3, and redraws the row at the returned
 * position.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import app.ui.ThemeState;
import app.ui.binding.ForecastListBinding;
import checks.Preconditions;

public final class UnitChangeAction extends LambdaBase implements Function1 {

    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object from) {
        var index = ((Number) from).intValue();
        // Index 1 maps to mode 1; any other index, such as 0 or 2, maps to mode 2.
        ThemeState.setThemeMode(index == 1 ? 1 : 2);
        this.fragment.shouldSaveState = true;
        var position = this.fragment.setItemStatus(3, index);
        ViewBinding ref = this.fragment.binding;
        Preconditions.checkNotNull(ref);
        var adapter = ((ForecastListBinding) ref).recyclerView.getAdapter();
        // If the list has no adapter, the row is not redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        return Unit.INSTANCE;
    }

    public UnitChangeAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
