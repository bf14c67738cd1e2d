/*
 * Callback of one argument for the detail fragment: when the preferences report imperial units, it
 * sets the hourly binding's text view to a fixed string resource, and otherwise it leaves the text
 * unchanged.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.base.AppPreferences;
import app.ui.binding.HourlyViewBinding;

public final class BooleanTextUpdater extends LambdaBase implements Function1 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Boolean or null; any other type makes this cast throw
        // ClassCastException.
        final Boolean value = (Boolean) o;
        if (AppPreferences.instance.isImperial()) {
            ((HourlyViewBinding)this.fragment.binding).textView.setText(R.string.w);
        }
        // Returns Unit so the object can be used as a Kotlin Function1.
        return Unit.INSTANCE;
    }

    public BooleanTextUpdater(final WeatherDetailFragment3 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
