/*
 * Holder for headline item bindings that only forwards binding, view model and view type to the
 * base forecast holder constructor.
 */
package app.weather.ui3;

import app.ui.binding.HeadlineItemBinding;
import app.viewmodel.WeatherViewModel;

public final class HeadlineItemHolder extends BaseForecastHolder<HeadlineItemBinding> {
    public HeadlineItemHolder(HeadlineItemBinding binding, WeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
