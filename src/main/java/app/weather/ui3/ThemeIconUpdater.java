/*
 * Integer-argument callback for the wind page that refreshes it after a forecast-size change. It
 * sets the toggle icon from the saved forecast size, then asks WindChartPresenter to update its
 * content.
 */
package app.weather.ui3;

import app.base.AppPreferences;
import app.ui.binding.WindPageBinding;

public final class ThemeIconUpdater extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final WindChartPresenter adapter;

    public ThemeIconUpdater(WindChartPresenter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer.valueOf(((Number) obj).intValue());
        WindPageBinding binding = (WindPageBinding) this.adapter.binding;
        // A forecast size of exactly 1 selects one drawable; any other value selects the other.
        binding.toggleIcon.setImageResource(AppPreferences.instance.getForecastSize() == 1 ? com.jaldafen.channel.forecast.live.weather.R.drawable.ku : com.jaldafen.channel.forecast.live.weather.R.drawable.kv);
        this.adapter.updateContent();
        return kotlin.Unit.INSTANCE;
    }
}
