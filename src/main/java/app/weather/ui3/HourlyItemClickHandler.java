package app.weather.ui3;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;

import holders.ContextProvider;

import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherDetailActivity;

public final class HourlyItemClickHandler extends be.g_2 implements ae.p_2 {
    public final DailyForecastHolder owner;

    public HourlyItemClickHandler(DailyForecastHolder dailyForecastHolder) {
        super(2);
        this.owner = dailyForecastHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = ((Number) p1).intValue();
        x5.q_2.f((DailyForecastsItemModel) p2, x5.q_2.j(""));
        WeatherDetailActivity.Launcher launcher = WeatherDetailActivity.Companion;
        Context context = ContextProvider.get((DailyForecastHolder) this.owner);
        LocationObject location = this.owner.location;
        x5.q_2.c(location);
        launcher.startDetail(context, location, this.owner.dailyForecasts, index);
        return sd.l_2.a;
    }
}
