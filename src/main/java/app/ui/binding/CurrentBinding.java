/*
 * Holds the views of a layout for direct access by callers. It contains a weather icon, several
 * texts (minute summary, feel, source, temperature, weather, high and low) and a ViewPager.
 * getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.dm: the views its callers reach, handed over by the inflating code. */
public final class CurrentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView minuteSummary;
    public final AndTextView realFeelText;
    public final AndTextView sourceText;
    public final AndTextView temperatureText;
    public final ImageView weatherIcon;
    public final AndTextView weatherText;
    public final AndTextView highTemperatureText;
    public final AndTextView lowTemperatureText;
    public final ViewPager alertPager;
    public final AndTextView summary;
    public final ImageView icon;

    /**
     * The high and low texts arrive as view6 and view8, on either side of the icon, and the pager
     * arrives as view9. Argument positions, not names, decide which text shows which value.
     */
    public CurrentBinding(ConstraintLayout root, AndTextView minuteSummary, AndTextView realFeelText, AndTextView sourceText, AndTextView temperatureText, AndTextView weatherText, AndTextView view6, ImageView weatherIcon, AndTextView view8, ViewPager view9) {
        this.root = root;
        this.minuteSummary = minuteSummary;
        this.realFeelText = realFeelText;
        this.sourceText = sourceText;
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
        this.highTemperatureText = view6;
        this.lowTemperatureText = view8;
        this.alertPager = view9;
        // summary and icon are aliases of weatherText and weatherIcon, so writing through either
        // name changes the same view.
        this.summary = weatherText;
        this.icon = weatherIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
