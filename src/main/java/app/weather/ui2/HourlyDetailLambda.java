/*
 * Handles a click at the given position in the details list. When the fragment has a location, it
 * opens HourlyDetailActivity with that location, the adapter's hourly models cut to at most
 * getDayCount() entries, the clicked position and the fragment's forecast list. Without a location
 * nothing happens.
 */
package app.weather.ui2;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.weather.ui.DetailsAdapter;
import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyDetailActivity;

import java.util.List;

public final class HourlyDetailLambda extends LambdaBase implements Function1 {
    public final WeatherDetailFragment3 fragment;
    public final DetailsAdapter forecast;

    @Override
    public final Object invoke(Object value) {
        int position = ((Number) value).intValue();
        int index = WeatherDetailFragment3.INITIAL_INDEX;
        LocationObject location = this.fragment.getLocation();
        if (location != null) {
            List<ForecastsHourlyModel> models = this.forecast.hourlyModels;
            // min is the smaller of the list size (0 when the list is null) and getDayCount().
            // Example: 48 models with a count of 24 give 24, so a 24-entry subList is sent; 12
            // models give 12, so the whole list is sent.
            int min = Math.min(models != null ? models.size() : 0, this.fragment.getDayCount());
            HourlyDetailActivity.Launcher launcher = HourlyDetailActivity.launcher;
            Context context = this.fragment.requireContext();
            // Only the first min entries are passed on when the list is longer.
            List hourlyList;
            // When min is 0 or less, which happens with an empty or null list or a count of 0 or
            // below, the list is passed as it is. A non-empty list with a zero count is therefore
            // sent whole.
            if (min > 0) {
                List<ForecastsHourlyModel> current = this.forecast.hourlyModels;
                if (min != (current != null ? current.size() : 0)) {
                    List<ForecastsHourlyModel> data = this.forecast.hourlyModels;
                    // subList returns a view backed by the adapter's list, not a copy.
                    hourlyList = data != null ? data.subList(0, min) : null;
                } else {
                    hourlyList = this.forecast.hourlyModels;
                }
            } else {
                hourlyList = this.forecast.hourlyModels;
            }
            launcher.start(context, location, hourlyList, position, WeatherDetailFragment3.getForecastList(this.fragment));
        }
        return Unit.INSTANCE;
    }

    public HourlyDetailLambda(WeatherDetailFragment3 fragment, DetailsAdapter forecast) {
        super(1);
        this.fragment = fragment;
        this.forecast = forecast;
    }
}
