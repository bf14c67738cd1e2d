/*
 * Returns the card view for layout b9, inflating it only when the inherited view field is still
 * null and saving it there so repeat calls reuse it. A null parent means the root carries no
 * layout params yet.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;

public final class Layout9View extends HourlyCard {

    @Override
    public final View createView() {
        View view = this.view;
        if (view != null) {
            Preconditions.checkNotNull(view);
        } else {
            view = inflater.inflate(R.layout.b9, null);
        }
        this.view = view;
        Preconditions.checkExpressionNotNull(view, Preconditions.decode(""));
        return view;
    }

    public Layout9View(LayoutInflater inflater) {
        super(inflater, null);
        Preconditions.decode("");
    }
}
