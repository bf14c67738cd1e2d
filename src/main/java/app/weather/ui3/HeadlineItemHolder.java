package app.weather.ui3;

import app.ui.binding.HeadlineItemBinding;
import app.viewmodel.CurrentWeatherViewModel;

public final class HeadlineItemHolder extends BaseForecastHolder<HeadlineItemBinding> {
    public HeadlineItemHolder(HeadlineItemBinding binding, CurrentWeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
