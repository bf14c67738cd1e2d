package app.weather.ui2;

import app.ui.ThemeState;
import app.ui.binding.ForecastListBinding;
import app.util.Preconditions;

public final class UnitChangeAction extends be.g_2 implements ae.l_2 {

    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object from) {
        var index = ((Number) from).intValue();
        ThemeState.setThemeMode(index == 1 ? 1 : 2);
        this.fragment.shouldSaveState = true;
        var position = this.fragment.setItemStatus(3, index);
        n2.a_2 ref = this.fragment.binding;
        Preconditions.checkNotNull(ref);
        var adapter = ((ForecastListBinding) ref).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

        return sd.l_2.a;
    }

    public UnitChangeAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
