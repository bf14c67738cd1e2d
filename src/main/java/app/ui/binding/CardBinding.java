/*
 * Stores the views of a card layout for callers to reach directly: a CardView holding an image, a
 * badge, a click area, a recycler list and a title. getRoot returns the CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.ea: the views its callers reach, handed over by the inflating code. */
public final class CardBinding implements ViewBinding {

    public final CardView root;
    public final ImageView badge;
    public final View clickArea;
    public final ImageView image;
    public final RecyclerView recycler;
    public final AndTextView title;

    /**
     * Arguments come in the order click area, image, badge, list, title, which differs from field
     * order. The image and badge share a type, so swapping them still compiles.
     */
    public CardBinding(CardView root, View clickArea, ImageView image, ImageView badge, RecyclerView view4, AndTextView title) {
        this.root = root;
        this.badge = badge;
        this.clickArea = clickArea;
        this.image = image;
        this.recycler = view4;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
