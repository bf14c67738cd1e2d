/*
 * Tap handler for the forecast card's content: once the fragment has a location, it runs
 * OpenRadarLambda through DelayedActionHelper, using the root view's context and a fixed key.
 */
package app.weather.ui3;

import app.ui.binding.ConstraintPairBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import actions.DelayedActionHelper;

public final class OpenLocationLambda extends LambdaBase implements Function0 {
    public final ConstraintPairBinding binding;
    public final ForecastFragment forecastFragment;

    @Override
    public final Object invoke() {
        // With no location yet the tap is ignored, which also keeps OpenRadarLambda's location
        // check from failing.
        if (forecastFragment.location != null) {
            String key = Preconditions.decode("LnVK");
            DelayedActionHelper.run(binding.root.getContext(), key, new OpenRadarLambda(binding, forecastFragment));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public OpenLocationLambda(ForecastFragment forecastFragment, ConstraintPairBinding binding) {
        super(0);
        this.forecastFragment = forecastFragment;
        this.binding = binding;
    }
}
