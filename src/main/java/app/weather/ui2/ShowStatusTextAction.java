/*
 * One-argument callback for the forecast fragment: when the imperial-units preference is on, it
 * sets the load-state binding's text view to a fixed string resource, and otherwise it leaves the
 * text unchanged.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.base.AppPreferences;
import app.ui.binding.LoadStateBinding;

public final class ShowStatusTextAction extends LambdaBase implements Function1 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Boolean or null, or the cast throws ClassCastException.
        final Boolean value = (Boolean) o;
        if (AppPreferences.instance.isImperial()) {
            ((LoadStateBinding)this.fragment.binding).textView.setText(R.string.g);
        }
        return Unit.INSTANCE;
    }

    public ShowStatusTextAction(final ForecastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
