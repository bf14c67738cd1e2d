/*
 * Holds a ConstraintLayout-rooted card made of an icon, a label and a SunMoonRiseSetView, all set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;

/** Binding of R.layout.dq: the views its callers reach, handed over by the inflating code. */
public final class SunMoonBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView icon;
    public final AndTextView label;
    public final SunMoonRiseSetView sunMoon;

    /**
     * The arguments come as icon, sunMoon, label, while the fields are declared as icon, label,
     * sunMoon. Because sunMoon and label have different types, mixing them up fails to compile.
     */
    public SunMoonBinding(ConstraintLayout root, ImageView icon, SunMoonRiseSetView sunMoon, AndTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.sunMoon = sunMoon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
