/*
 * Wraps one wind row under a ConstraintLayout root: an arrow image and two texts, a label and a
 * time. The constructor stores each argument in the field with the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.fg: the views its callers reach, handed over by the inflating code. */
public final class WindItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView arrow;
    public final AndTextView labelView;
    public final AndTextView timeView;

    /**
     * labelView and timeView share a type, so the argument order alone decides which text each
     * field holds.
     */
    public WindItemBinding(ConstraintLayout root, ImageView arrow, AndTextView labelView, AndTextView timeView) {
        this.root = root;
        this.arrow = arrow;
        this.labelView = labelView;
        this.timeView = timeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
