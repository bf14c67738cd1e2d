/*
 * Holds a list row's background image, two texts and a separator as final fields, each passed
 * straight from the constructor, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.CustomTextView;

/** Binding of R.layout.dx: the views its callers reach, handed over by the inflating code. */
public final class ListItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView background;
    public final View separator;
    public final CustomTextView subtitle;
    public final CustomTextView title;

    /**
     * title comes before subtitle and both are CustomTextView, so swapping the arguments compiles
     * but shows each text in the other's place.
     */
    public ListItemBinding(ConstraintLayout root, ImageView background, CustomTextView title, CustomTextView subtitle, View separator) {
        this.root = root;
        this.background = background;
        this.separator = separator;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
