package app.weather.ui3;

import app.viewmodel.WeatherViewModel;
import binding.FrameBinding;

/** Ad row of the weather card list (R.layout.dd, view type -1); BaseForecastHolder binds its ad slot. */
public final class PagerAdapterA extends BaseForecastHolder<FrameBinding> {
    public PagerAdapterA(FrameBinding binding, WeatherViewModel viewModel, int position) {
        super(binding, viewModel, position);
    }
}
