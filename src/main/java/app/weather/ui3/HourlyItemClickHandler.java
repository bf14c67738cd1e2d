/*
 * Click callback for a daily forecast holder: given the clicked position and its daily item, it
 * opens the weather detail screen with the holder's location, the holder's full daily forecast
 * list and that position.
 */
package app.weather.ui3;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaBase;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;

import extensions.ContextProvider;

import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherDetailActivity;

public final class HourlyItemClickHandler extends LambdaBase implements Function2 {
    public final DailyForecastHolder owner;

    public HourlyItemClickHandler(DailyForecastHolder dailyForecastHolder) {
        super(2);
        this.owner = dailyForecastHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The position arrives as a boxed Number. The item argument is only null-checked, because
        // the detail screen receives the whole list plus the index.
        int index = ((Number) p1).intValue();
        Preconditions.checkNotNullParameter((DailyForecastsItemModel) p2, Preconditions.decode(""));
        WeatherDetailActivity.Companion launcher = WeatherDetailActivity.Companion;
        Context context = ContextProvider.get((DailyForecastHolder) this.owner);
        LocationObject location = this.owner.location;
        // The holder's location must already be set; a null location fails here, before any
        // launch.
        Preconditions.checkNotNull(location);
        launcher.startDetail(context, location, this.owner.dailyForecasts, index);
        return Unit.INSTANCE;
    }
}
