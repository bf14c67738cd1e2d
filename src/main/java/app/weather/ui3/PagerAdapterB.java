package app.weather.ui3;

import app.ui.binding.HeadlineItemBinding;
import app.viewmodel.WeatherViewModel;

/** Ad row of the weather card list (R.layout.de, view type -2); BaseForecastHolder binds its ad slot. */
public final class PagerAdapterB extends BaseForecastHolder<HeadlineItemBinding> {
    public PagerAdapterB(HeadlineItemBinding binding, WeatherViewModel viewModel, int position) {
        super(binding, viewModel, position);
    }
}
