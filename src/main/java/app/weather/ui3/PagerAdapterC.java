package app.weather.ui3;

import app.viewmodel.WeatherViewModel;
import binding.LayoutOnlyBinding;

/** Ad row of the weather card list (R.layout.df, view type -3); BaseForecastHolder binds its ad slot. */
public final class PagerAdapterC extends BaseForecastHolder<LayoutOnlyBinding> {
    public PagerAdapterC(LayoutOnlyBinding binding, WeatherViewModel viewModel, int position) {
        super(binding, viewModel, position);
    }
}
