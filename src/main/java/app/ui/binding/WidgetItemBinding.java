/*
 * Holds a CardView-rooted item: a preview image, the RelativeLayout around it, and two texts, one
 * for the title and one for a count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.fb: the views its callers reach, handed over by the inflating code. */
public final class WidgetItemBinding implements ViewBinding {

    public final CardView root;
    public final AndTextView countText;
    public final RelativeLayout previewContainer;
    /**
     * Declared as View even though the constructor receives an ImageView, so ImageView methods on
     * it need a cast.
     */
    public final View previewImage;
    public final AndTextView titleText;

    /**
     * titleText comes before countText among the arguments. Both are AndTextView, so swapping them
     * compiles and exchanges the two texts.
     */
    public WidgetItemBinding(CardView root, ImageView view1, RelativeLayout previewContainer, AndTextView titleText, AndTextView countText) {
        this.root = root;
        this.countText = countText;
        this.previewContainer = previewContainer;
        this.previewImage = view1;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
