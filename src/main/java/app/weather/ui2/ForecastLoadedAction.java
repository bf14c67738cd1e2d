package app.weather.ui2;

import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import app.util.Preconditions;

public final class ForecastLoadedAction extends be.g_2 implements ae.l_2 {

    public final WeatherDetailFragment fragment;

    @Override
    public final Object invoke(Object from) {
        var model = (MinuteCastPremModel) from;
        this.fragment.minuteCast = model;
        var viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }

        if (viewModel.weatherData.d() != null) {
            WeatherDetailFragment.updateBackground(this.fragment);
        }

        return sd.l_2.a;
    }

    public ForecastLoadedAction(WeatherDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
