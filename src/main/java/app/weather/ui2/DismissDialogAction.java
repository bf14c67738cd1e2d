package app.weather.ui2;

import app.dialog.LocationPickerFragment;

public final class DismissDialogAction extends be.g_2 implements ae.a_2 {
    public final LocationPickerFragment dialog;

    public DismissDialogAction(LocationPickerFragment locationPickerFragment) {
        super(0);
        this.dialog = locationPickerFragment;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissAllowingStateLoss();
        return sd.l_2.a;
    }
}
