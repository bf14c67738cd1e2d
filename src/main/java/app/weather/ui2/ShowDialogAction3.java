package app.weather.ui2;

import androidx.appcompat.app.b_2;

import functional.LambdaBase;

public final class ShowDialogAction3 extends LambdaBase implements ae.l_2 {
    public final SettingsFragment host;

    public ShowDialogAction3(SettingsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ((b_2) this.host.pressureUnitDialog.getValue()).show();
        return sd.l_2.a;
    }
}
