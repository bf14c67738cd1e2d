/*
 * Maps an Integer load state onto the ForecastFragment's views. State 1 shows the loading view and
 * hides the message. State 2 changes nothing. Any other value, null included, hides the loading
 * view and shows the message view with a fixed string.
 */
package app.weather.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.ui.binding.LoadStateBinding;

public final class LoadStateLambda extends LambdaBase implements Function1 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // The value must be an Integer or null; any other type throws ClassCastException.
        Integer state = (Integer) value;
        if (state == null || state.intValue() != 1) {
            // State 2 leaves the views unchanged.
            if (state == null || state.intValue() != 2) {
                ((LoadStateBinding) this.fragment.binding).loadingView.setVisibility(View.GONE);
                ((LoadStateBinding) this.fragment.binding).messageText.setText(
                        this.fragment.getString(com.jaldafen.channel.forecast.live.weather.R.string.mv));
                ((LoadStateBinding) this.fragment.binding).messageView.setVisibility(View.VISIBLE);
            }
        } else {
            ((LoadStateBinding) this.fragment.binding).messageView.setVisibility(View.GONE);
            ((LoadStateBinding) this.fragment.binding).loadingView.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }

    public LoadStateLambda(ForecastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
