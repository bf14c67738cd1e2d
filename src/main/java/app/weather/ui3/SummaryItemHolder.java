/*
 * Holder for summary item bindings that simply forwards binding, view model and view type to the
 * base forecast holder.
 */
package app.weather.ui3;

import app.ui.binding.SummaryItemBinding;
import app.viewmodel.WeatherViewModel;

public final class SummaryItemHolder extends BaseForecastHolder<SummaryItemBinding> {
    public SummaryItemHolder(SummaryItemBinding binding, WeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
