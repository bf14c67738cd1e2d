/*
 * Holder for detail item bindings that adds nothing to the base forecast holder and passes
 * binding, view model and type straight through.
 */
package app.weather.ui3;

import app.ui.binding.DetailItemBinding;
import app.viewmodel.WeatherViewModel;

public final class DetailItemHolder extends BaseForecastHolder<DetailItemBinding> {
    public DetailItemHolder(DetailItemBinding binding, WeatherViewModel viewModel, int type) {
        super(binding, viewModel, type);
    }
}
