/*
 * Keeps references to a CardView-rooted item: a background image, check and settings icons, a
 * RelativeLayout container and a title text. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.el: the views its callers reach, handed over by the inflating code. */
public final class NotificationItemBinding implements ViewBinding {

    public final CardView root;
    public final ImageView background;
    public final ImageView checkIcon;
    public final RelativeLayout container;
    public final ImageView settingsIcon;
    public final AndTextView title;

    /**
     * The parameter order puts settingsIcon before container, unlike the field order. background,
     * checkIcon and settingsIcon are all ImageView, so swapping any two of them compiles and
     * silently exchanges those fields.
     */
    public NotificationItemBinding(CardView root, ImageView background, ImageView checkIcon, ImageView settingsIcon, RelativeLayout container, AndTextView title) {
        this.root = root;
        this.background = background;
        this.checkIcon = checkIcon;
        this.container = container;
        this.settingsIcon = settingsIcon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
