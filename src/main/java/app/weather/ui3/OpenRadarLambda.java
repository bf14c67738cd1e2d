/*
 * Action that starts the radar screen for the forecast card's current location, using the binding
 * root's context and putting the location into the intent as an extra. OpenLocationLambda
 * schedules it only after it sees a location, but the location is read again here when this runs.
 */
package app.weather.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import com.jaldafen.channel.forecast.live.weather.ui.activity.RadarActivity;

import app.ui.binding.ConstraintPairBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.Objects;

public final class OpenRadarLambda extends LambdaBase implements Function0 {
    public final ConstraintPairBinding binding;
    public final ForecastFragment forecastFragment;

    @Override
    public final Object invoke() {
        RadarActivity.Companion companion;
        String contextName;
        Context context;
        Intent intent;
        companion = RadarActivity.Companion;
        context = binding.root.getContext();
        contextName = Preconditions.decode("");
        Preconditions.checkExpressionNotNull(context, contextName);
        LocationObject location;
        location = forecastFragment.location;
        // Because the location is read at run time, a location that became null after scheduling
        // fails this check and no activity is started.
        Preconditions.checkNotNull(location);
        Objects.requireNonNull(companion);
        Preconditions.decode("");
        Preconditions.decode("");
        // Explicit intent for RadarActivity; the companion object is only checked for null and is
        // not otherwise used.
        intent = new Intent(context, RadarActivity.class);
        intent.putExtra(Preconditions.decode(""), location);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenRadarLambda(ConstraintPairBinding binding, ForecastFragment forecastFragment) {
        super(0);
        this.binding = binding;
        this.forecastFragment = forecastFragment;
    }
}
