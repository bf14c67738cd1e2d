/*
 * Integer-argument callback that opens alert details. When the holder's item view has a context,
 * it passes a new AlertDetailOpener for the same holder to DelayedActionHelper.run under a fixed
 * tag.
 */
package app.weather.ui3;

import android.content.Context;

import checks.Preconditions;
import actions.DelayedActionHelper;

public final class AlertOpenCallback extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final CurrentWeatherHolder holder;

    public AlertOpenCallback(CurrentWeatherHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only unboxed from Number and its value is unused. A non-Number argument
        // throws ClassCastException.
        Integer.valueOf(((Number) obj).intValue());
        Context context = this.holder.itemView.getContext();
        if (context != null) {
            DelayedActionHelper.run(context, Preconditions.decode("LnJK"), new AlertDetailOpener(this.holder));
        }
        return kotlin.Unit.INSTANCE;
    }
}
