package app.weather.ui2;

import app.base.AppPreferences;

public final class ToggleSettingAction extends be.g_2 implements ae.a_2 {

    public static final ToggleSettingAction INSTANCE = new ToggleSettingAction();

    @Override
    public final Object invoke() {
        var appPreferences = AppPreferences.instance;
        appPreferences.setCelsius(!appPreferences.isCelsius());
        return sd.l_2.a;
    }

    public ToggleSettingAction() {
        super(0);
    }

}
