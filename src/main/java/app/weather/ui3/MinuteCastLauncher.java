/*
 * Zero-argument action that opens the minute-cast forecast screen from a CurrentWeatherHolder. It
 * packs the holder's location and minute-cast data as required extras. The hourly list and current
 * conditions are added only when present, and the activity is then started from the holder's
 * context.
 */
package app.weather.ui3;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MinuteCastForecastActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import extensions.ContextProvider;

public final class MinuteCastLauncher extends LambdaBase implements Function0 {
    public final CurrentWeatherHolder owner;

    public MinuteCastLauncher(CurrentWeatherHolder currentWeatherHolder) {
        super(0);
        this.owner = currentWeatherHolder;
    }

    @Override
    public final Object invoke() {
        MinuteCastForecastActivity.Companion launcher = MinuteCastForecastActivity.Companion;
        Context context = ContextProvider.get(this.owner);
        Context launchContext = context;
        LocationObject location = this.owner.location;
        // Location and minute-cast data are required; if either is null, the call throws before
        // the intent is built.
        Preconditions.checkNotNull(location);
        CurrentConditionsModel current = this.owner.currentConditions;
        List hourly = this.owner.hourlyForecasts;
        MinuteCastPremModel minutecastData = this.owner.minuteCast;
        Preconditions.checkNotNull(minutecastData);
        Objects.requireNonNull(launcher);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Intent intent = new Intent(launchContext, MinuteCastForecastActivity.class);
        intent.putExtra(Preconditions.decode(""), location);
        intent.putExtra(Preconditions.decode(""), minutecastData);
        if (hourly != null) {
            // The hourly list is copied into a new ArrayList because putParcelableArrayListExtra
            // accepts only an ArrayList; this lets the holder keep any List type.
            intent.putParcelableArrayListExtra(Preconditions.decode(""), new ArrayList(hourly));
        }
        if (current != null) {
            intent.putExtra(Preconditions.decode(""), current);
        }
        // The intent carries no new-task flag, so the holder's context must be one that can start
        // activities directly.
        launchContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
