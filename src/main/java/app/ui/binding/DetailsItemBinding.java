/*
 * Stores the views of a details row: a weather icon, temperature, time and description texts, a
 * NoRecyclerView list and an action view. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NoRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

/** Binding of R.layout.ec: the views its callers reach, handed over by the inflating code. */
public final class DetailsItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View actionView;
    public final AndTextView descriptionText;
    public final NoRecyclerView detailsList;
    public final AndTextView temperatureText;
    public final AndTextView timeText;
    public final WeatherIconImageView weatherIcon;

    /**
     * The list arrives as view2 right after the icon. The description and action view come last,
     * after the temperature and time texts. Argument position, not name, decides which field gets
     * which view.
     */
    public DetailsItemBinding(ConstraintLayout root, WeatherIconImageView weatherIcon, NoRecyclerView view2, AndTextView temperatureText, AndTextView timeText, AndTextView descriptionText, View actionView) {
        this.root = root;
        this.actionView = actionView;
        this.descriptionText = descriptionText;
        this.detailsList = view2;
        this.temperatureText = temperatureText;
        this.timeText = timeText;
        this.weatherIcon = weatherIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
