/*
 * Keeps the views of one daily forecast row so a list adapter can bind each row without lookups.
 * The row has day and night icons, each with a precipitation icon and text, plus date, weekday,
 * temperature and feel texts. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.fe: the views its callers reach, handed over by the inflating code. */
public final class DailyForecastItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView dateText;
    public final ImageView dayIcon;
    public final ImageView dayPrecipIcon;
    public final AndTextView dayPrecipText;
    public final ImageView nightIcon;
    public final ImageView nightPrecipIcon;
    public final AndTextView nightPrecipText;
    public final AndTextView realFeelText;
    public final AndTextView temperatureText;
    public final AndTextView weekText;

    /**
     * All four image views come first: day icon, night icon, day precipitation, night
     * precipitation. The six texts follow. Several arguments share a type, so swapping two at the
     * call site compiles but shows data in the wrong place.
     */
    public DailyForecastItemBinding(ConstraintLayout root, ImageView dayIcon, ImageView nightIcon, ImageView dayPrecipIcon, ImageView nightPrecipIcon, AndTextView dateText, AndTextView temperatureText, AndTextView realFeelText, AndTextView dayPrecipText, AndTextView nightPrecipText, AndTextView weekText) {
        this.root = root;
        this.dateText = dateText;
        this.dayIcon = dayIcon;
        this.dayPrecipIcon = dayPrecipIcon;
        this.dayPrecipText = dayPrecipText;
        this.nightIcon = nightIcon;
        this.nightPrecipIcon = nightPrecipIcon;
        this.nightPrecipText = nightPrecipText;
        this.realFeelText = realFeelText;
        this.temperatureText = temperatureText;
        this.weekText = weekText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
