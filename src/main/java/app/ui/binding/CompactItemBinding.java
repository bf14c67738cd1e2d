/*
 * Keeps the views of a compact list item so an adapter can fill them without view lookups: an icon
 * plus date, day name, phrase, precipitation and temperature texts. getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

/** Binding of R.layout.e4: the views its callers reach, handed over by the inflating code. */
public final class CompactItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView date;
    public final AndTextView dayName;
    public final WeatherIconImageView icon;
    public final AndTextView phrase;
    public final AndTextView precipitation;
    public final AndTextView temperatures;

    /**
     * Arguments are positional: the icon comes second, then one plain View, then the five texts in
     * the order date, day name, phrase, precipitation, temperatures. All five texts share one
     * type, so a swapped pair still compiles.
     */
    public CompactItemBinding(ConstraintLayout root, WeatherIconImageView icon, View view2, AndTextView date, AndTextView dayName, AndTextView phrase, AndTextView precipitation, AndTextView temperatures) {
        this.root = root;
        this.date = date;
        this.dayName = dayName;
        this.icon = icon;
        this.phrase = phrase;
        this.precipitation = precipitation;
        this.temperatures = temperatures;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
