package app.weather.ui3;

import app.ui.binding.DetailItemBinding;
import app.viewmodel.CurrentWeatherViewModel;

public final class DetailItemHolder extends BaseForecastHolder<DetailItemBinding> {
    public DetailItemHolder(DetailItemBinding binding, CurrentWeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
