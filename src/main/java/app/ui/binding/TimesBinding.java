/*
 * Wraps a ConstraintLayout holding five text views: a photo button, texts for the start and end of
 * a range, and two window texts. The constructor stores each argument in the field with the same
 * name.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of the sun and moon card (R.layout.do_, 0x7f0d00f4): the views its callers reach, handed over by the inflating code. */
public final class TimesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView photoButton;
    public final AndTextView rangeEndsText;
    public final AndTextView rangeStartsText;
    public final AndTextView windowFirstText;
    public final AndTextView windowSecondText;

    /**
     * rangeEndsText comes before rangeStartsText. All five parameters are AndTextView, so only the
     * argument order keeps the ends and starts texts, and the first and second window texts, in
     * their right fields.
     */
    public TimesBinding(ConstraintLayout root, AndTextView photoButton, AndTextView rangeEndsText, AndTextView rangeStartsText, AndTextView windowFirstText, AndTextView windowSecondText) {
        this.root = root;
        this.photoButton = photoButton;
        this.rangeEndsText = rangeEndsText;
        this.rangeStartsText = rangeStartsText;
        this.windowFirstText = windowFirstText;
        this.windowSecondText = windowSecondText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
