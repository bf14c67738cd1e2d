/*
 * Holds the views of a detailed forecast item split into day and night halves. Each half has a
 * header label, an icon, a phrase and a precipitation text. The item also has date, day name,
 * maximum and minimum temperature, sunrise and sunset texts and a divider. The constructor stores
 * every view it is given, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

/** Binding of R.layout.e5: the views its callers reach, handed over by the inflating code. */
public final class DetailItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView date;
    public final AndTextView dayHeaderLabel;
    public final WeatherIconImageView dayIcon;
    public final AndTextView dayName;
    public final AndTextView dayPhrase;
    public final AndTextView dayPrecipitation;
    public final View divider;
    public final AndTextView maxTemperature;
    public final AndTextView minTemperature;
    public final AndTextView nightHeaderLabel;
    public final WeatherIconImageView nightIcon;
    public final AndTextView nightPhrase;
    public final AndTextView nightPrecipitation;
    public final AndTextView sunrise;
    public final AndTextView sunset;

    /**
     * The order is the two icons, then the divider, then twelve AndTextView arguments from date to
     * sunset, then a final View. The texts share one type, so the compiler cannot catch a swapped
     * pair, and any new argument must keep this sequence.
     */
    public DetailItemBinding(ConstraintLayout root, WeatherIconImageView dayIcon, WeatherIconImageView nightIcon, View divider, AndTextView date, AndTextView dayHeaderLabel, AndTextView dayName, AndTextView dayPhrase, AndTextView dayPrecipitation, AndTextView maxTemperature, AndTextView minTemperature, AndTextView nightHeaderLabel, AndTextView nightPhrase, AndTextView nightPrecipitation, AndTextView sunrise, AndTextView sunset, View view16) {
        this.root = root;
        this.date = date;
        this.dayHeaderLabel = dayHeaderLabel;
        this.dayIcon = dayIcon;
        this.dayName = dayName;
        this.dayPhrase = dayPhrase;
        this.dayPrecipitation = dayPrecipitation;
        this.divider = divider;
        this.maxTemperature = maxTemperature;
        this.minTemperature = minTemperature;
        this.nightHeaderLabel = nightHeaderLabel;
        this.nightIcon = nightIcon;
        this.nightPhrase = nightPhrase;
        this.nightPrecipitation = nightPrecipitation;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
