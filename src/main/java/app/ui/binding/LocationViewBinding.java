/*
 * Wraps a layout under a ConstraintLayout root and keeps the root, two nested ConstraintLayouts
 * named as inner and outer circles, and one status image. It is built by a single constructor call
 * from the inflating code, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class LocationViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View container;
    public final ConstraintLayout innerCircle;
    public final ConstraintLayout outerCircle;
    public final ImageView statusView;

    /**
     * The first four arguments land in fields by position. innerCircle and outerCircle share a
     * type, so their order alone keeps them apart.
     */
    public LocationViewBinding(ConstraintLayout root, ConstraintLayout innerCircle, ConstraintLayout outerCircle, ImageView statusView, ImageView view4, AndTextView view5, AndTextView view6, TextView view7) {
        this.root = root;
        this.container = null;
        this.innerCircle = innerCircle;
        this.outerCircle = outerCircle;
        this.statusView = statusView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
