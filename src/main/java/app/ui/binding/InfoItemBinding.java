/*
 * Holds an icon, a title and a description of an inflated item as final fields, with getRoot
 * returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.fa: the views its callers reach, handed over by the inflating code. */
public final class InfoItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView description;
    public final ImageView icon;
    public final AndTextView title;

    /**
     * Arguments come in the order icon, a plain View, title, description; title and description
     * share a type, so swapping them compiles but mislabels the item.
     */
    public InfoItemBinding(ConstraintLayout root, ImageView icon, View view2, AndTextView title, AndTextView description) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
