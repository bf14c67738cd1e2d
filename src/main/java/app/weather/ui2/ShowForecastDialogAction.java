package app.weather.ui2;

import app.dialog.DialogShower;
import app.dialog.VideoDialogFragment;

public final class ShowForecastDialogAction extends be.g_2 implements ae.a_2 {
    public final WidgetListFragment fragment;

    @Override
    public final Object invoke() {
        DialogShower.show(this.fragment.getChildFragmentManager(), VideoDialogFragment.class);
        return sd.l_2.a;
    }

    public ShowForecastDialogAction(final WidgetListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
