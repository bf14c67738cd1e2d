package app.weather.ui3;

import app.ui.binding.SummaryItemBinding;
import app.viewmodel.CurrentWeatherViewModel;

public final class SummaryItemHolder extends BaseForecastHolder<SummaryItemBinding> {
    public SummaryItemHolder(SummaryItemBinding binding, CurrentWeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
