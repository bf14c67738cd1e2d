/*
 * Stores the views of a dialog layout with a close image, open and dismiss buttons, a title and
 * subtitle, and a message text. It also has three option labels, each with its own background
 * view, plus extra and message backgrounds. The constructor assigns each argument to the field of
 * the same name, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.dt: the views its callers reach, handed over by the inflating code. */
public final class DialogWeatherBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView openButton;
    public final TextView dismissButton;
    public final AndTextView option2Label;
    public final AndTextView option3Label;
    public final AndTextView option4Label;
    public final AndTextView messageText;
    /**
     * Option backgrounds are separate views from their labels. Changing how an option looks means
     * touching both option2Label and option2Background, and likewise for options 3 and 4.
     */
    public final View option2Background;
    public final View option3Background;
    public final View option4Background;
    public final View extraBackground;
    public final View messageBackground;
    public final AndTextView title;
    public final AndTextView subtitle;

    /**
     * Five plain View arguments in a row (three option backgrounds, then the extra and message
     * backgrounds) can be swapped without a compile error, so callers must keep this order.
     */
    public DialogWeatherBinding(ConstraintLayout root, ImageView closeButton, TextView openButton, TextView dismissButton, AndTextView option2Label, AndTextView option3Label, AndTextView option4Label, AndTextView messageText, View option2Background, View option3Background, View option4Background, View extraBackground, View messageBackground, AndTextView title, AndTextView subtitle) {
        this.root = root;
        this.closeButton = closeButton;
        this.openButton = openButton;
        this.dismissButton = dismissButton;
        this.option2Label = option2Label;
        this.option3Label = option3Label;
        this.option4Label = option4Label;
        this.messageText = messageText;
        this.option2Background = option2Background;
        this.option3Background = option3Background;
        this.option4Background = option4Background;
        this.extraBackground = extraBackground;
        this.messageBackground = messageBackground;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
