/*
 * No-argument callback that asks the given WebForecastFragment to finish its activity and then
 * returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class RefreshTrigger extends LambdaBase implements Function0 {
    public final WebForecastFragment fragment;

    /**
     * The constructor parameter is named binding but holds the fragment itself.
     */
    public RefreshTrigger(WebForecastFragment binding) {
        super(0);
        this.fragment = binding;
    }

    @Override
    public final Object invoke() {
        this.fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
