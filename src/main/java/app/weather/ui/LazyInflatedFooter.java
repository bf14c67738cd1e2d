/*
 * Supplies a fixed card that takes no data. createView inflates layout b0 without a parent on the
 * first call, stores it in view, and returns that same view on every later call.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class LazyInflatedFooter extends HourlyCard {
    public LazyInflatedFooter(LayoutInflater inflater) {
        super(inflater, null);
        Preconditions.decode("");
    }

    @Override
    public final View createView() {
        View inflated;
        if (this.view != null) {
            inflated = this.view;
            Preconditions.checkNotNull(inflated);
        } else {
            inflated = this.inflater.inflate(R.layout.b0, null);
        }
        this.view = inflated;
        Preconditions.checkNotNullExpressionValue(this.view, Preconditions.decode(""));
        return this.view;
    }
}
