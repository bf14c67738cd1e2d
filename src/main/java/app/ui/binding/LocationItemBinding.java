/*
 * Holds a location row's name and subtitle texts as final fields next to the root, which getRoot
 * returns; nothing is aliased.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.fc: the views its callers reach, handed over by the inflating code. */
public final class LocationItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView nameText;
    public final AndTextView subtitleText;

    /**
     * Both texts are AndTextView, so the name must come before the subtitle, or each shows in the
     * other's place.
     */
    public LocationItemBinding(ConstraintLayout root, AndTextView nameText, AndTextView subtitleText) {
        this.root = root;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
