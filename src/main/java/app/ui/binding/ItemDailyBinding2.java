/*
 * Holds the views of one day's detail item as final fields, each passed straight through from the
 * constructor, with getRoot returning the root, and no field aliases another. Alongside the
 * weather icon and the high and low temperature texts, it carries a rise-and-set view with its own
 * icon and label, plus a nested RecyclerView for further detail rows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

/** Binding of R.layout.f_: the views its callers reach, handed over by the inflating code. */
public final class ItemDailyBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView description;
    public final RecyclerView detailsList;
    public final AndTextView highTemp;
    public final AndTextView lowTemp;
    public final SunMoonRiseSetView sunMoonView;
    public final ImageView sunOrMoonIcon;
    public final AndTextView sunOrMoonText;
    public final AndTextView title;
    public final WeatherIconImageView weatherIcon;

    /**
     * Five arguments are AndTextView and arrive in the order description, highTemp, lowTemp,
     * sunOrMoonText, title; passing them in another order still compiles but puts text into the
     * wrong views.
     */
    public ItemDailyBinding2(ConstraintLayout root, ImageView sunOrMoonIcon, WeatherIconImageView weatherIcon, RecyclerView detailsList, SunMoonRiseSetView sunMoonView, AndTextView description, AndTextView highTemp, AndTextView lowTemp, AndTextView sunOrMoonText, AndTextView title) {
        this.root = root;
        this.description = description;
        this.detailsList = detailsList;
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
        this.sunMoonView = sunMoonView;
        this.sunOrMoonIcon = sunOrMoonIcon;
        this.sunOrMoonText = sunOrMoonText;
        this.title = title;
        this.weatherIcon = weatherIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
