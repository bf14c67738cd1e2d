/*
 * Keeps the views of an editable list row: a name text, a clock, a time-zone text, a delete image
 * and a drag-handle image. A list adapter can bind and wire the row directly through them. getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.e_: the views its callers reach, handed over by the inflating code. */
public final class EditableLocationItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextClock clock;
    public final ImageView deleteButton;
    public final ImageView dragHandle;
    public final AndTextView nameText;
    public final AndTextView timeZoneText;

    /**
     * The two images come first, delete before drag handle. The clock sits between the name and
     * time-zone texts in argument order.
     */
    public EditableLocationItemBinding(ConstraintLayout root, ImageView deleteButton, ImageView dragHandle, AndTextView nameText, AndTextClock clock, AndTextView timeZoneText) {
        this.root = root;
        this.clock = clock;
        this.deleteButton = deleteButton;
        this.dragHandle = dragHandle;
        this.nameText = nameText;
        this.timeZoneText = timeZoneText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
