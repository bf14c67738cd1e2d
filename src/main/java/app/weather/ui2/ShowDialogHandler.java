package app.weather.ui2;

public final class ShowDialogHandler extends be.g_2 implements ae.l_2 {
    public final SettingsFragment fragment;

    public ShowDialogHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ((androidx.appcompat.app.b_2) this.fragment.windUnitDialog.getValue()).show();
        return sd.l_2.a;
    }
}
