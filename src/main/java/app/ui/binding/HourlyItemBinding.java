/*
 * Holds the views of a row inflated from either of two layouts, with one constructor per layout,
 * and getRoot returns the root. Both constructors fill every field, pointing the names a layout
 * lacks at another of its views. Callers can therefore read the same fields whichever layout was
 * inflated, except weatherIcon, which the second constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

/** Binding of R.layout.eb, R.layout.ee: the views its callers reach, handed over by the inflating code. */
public final class HourlyItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AndTextView dateText;
    public final View iconView;
    public final AndTextView labelText;
    public final ConstraintLayout layout;
    public final AndTextView timeText;
    public final ImageView valueIcon;
    public final AndTextView valueText;
    public final WeatherIconImageView weatherIcon;

    /**
     * This constructor serves the layout with an inner layout and a weather icon: iconView and
     * weatherIcon are the same view, and so are dateText and labelText.
     */
    public HourlyItemBinding(ConstraintLayout root, ConstraintLayout layout, ImageView valueIcon, WeatherIconImageView weatherIcon, AndTextView dateText, AndTextView valueText, AndTextView timeText) {
        this.root = root;
        this.container = root;
        this.dateText = dateText;
        this.iconView = weatherIcon;
        this.labelText = dateText;
        this.layout = layout;
        this.timeText = timeText;
        this.valueIcon = valueIcon;
        this.valueText = valueText;
        this.weatherIcon = weatherIcon;
    }

    /**
     * This constructor serves the shorter layout: labelText also serves as dateText and timeText,
     * iconView also as valueIcon, and root as both container and layout.
     */
    public HourlyItemBinding(ConstraintLayout root, ImageView iconView, View view2, AndTextView labelText, AndTextView valueText) {
        this.root = root;
        this.container = root;
        this.dateText = labelText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.layout = root;
        this.timeText = labelText;
        this.valueIcon = iconView;
        this.valueText = valueText;
        // weatherIcon is null with this layout, so code reading it must check first; iconView is
        // the icon field that is set for both layouts.
        this.weatherIcon = null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
