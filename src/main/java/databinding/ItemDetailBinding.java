/*
 * Holds the views of one detail row (an icon, a label and a value) so callers reach them without
 * lookups; getRoot returns the row's LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.e9: the views its callers reach, handed over by the inflating code. */
public final class ItemDetailBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView iconView;
    public final AndTextView labelView;
    /**
     * rootView is the same LinearLayout as root; both fields are set from the one constructor
     * argument.
     */
    public final LinearLayout rootView;
    public final AndTextView valueView;

    public ItemDetailBinding(LinearLayout root, ImageView iconView, AndTextView labelView, AndTextView valueView) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
        this.rootView = root;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
