package app.weather.ui3;

import app.viewmodel.WeatherViewModel;
import binding.DetailBinding;

/** Card holder of the weather card list for R.layout of DetailBinding; its binding hands over only the root. */
public final class DailyForecastFragment extends BaseForecastHolder<DetailBinding> {
    public DailyForecastFragment(DetailBinding binding, WeatherViewModel viewModel, int position) {
        super(binding, viewModel, position);
    }

    public static final int DEFAULT_POSITION = 0;
}
