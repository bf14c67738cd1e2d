package app.weather.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MinuteCastForecastActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import holders.ContextProvider;

public final class MinuteCastLauncher extends be.g_2 implements ae.a_2 {
    public final CurrentWeatherHolder owner;

    public MinuteCastLauncher(CurrentWeatherHolder currentWeatherHolder) {
        super(0);
        this.owner = currentWeatherHolder;
    }

    @Override
    public final Object invoke() {
        MinuteCastForecastActivity.Launcher launcher = MinuteCastForecastActivity.Companion;
        Context context = ContextProvider.get(this.owner);
        Context launchContext = context;
        LocationObject location = this.owner.location;
        x5.q_2.c(location);
        CurrentConditionsModel current = this.owner.currentConditions;
        List hourly = this.owner.hourlyForecasts;
        MinuteCastPremModel minutecastData = this.owner.minuteCast;
        x5.q_2.c(minutecastData);
        Objects.requireNonNull(launcher);
        x5.q_2.j("");
        x5.q_2.j("");
        x5.q_2.j("");
        Intent intent = new Intent(launchContext, MinuteCastForecastActivity.class);
        intent.putExtra(x5.q_2.j(""), location);
        intent.putExtra(x5.q_2.j(""), minutecastData);
        if (hourly != null) {
            intent.putParcelableArrayListExtra(x5.q_2.j(""), new ArrayList(hourly));
        }
        if (current != null) {
            intent.putExtra(x5.q_2.j(""), current);
        }
        launchContext.startActivity(intent);
        return sd.l_2.a;
    }
}
