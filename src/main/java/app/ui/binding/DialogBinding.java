/*
 * Keeps the views of a dialog layout. It has a close button, five star images and a hint image. It
 * also has three layouts, for choice, low score and high score, and texts for message, close,
 * feedback, cancel, confirm, result and tip. The constructor stores them as given and getRoot
 * returns the RelativeLayout, so dialog code shows or hides sections through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.cd: the views its callers reach, handed over by the inflating code. */
public final class DialogBinding implements ViewBinding {

    public final RelativeLayout root;
    public final AndTextView cancelText;
    public final LinearLayout choiceLayout;
    public final ImageView closeButton;
    public final AndTextView closeText;
    public final AndTextView confirmText;
    public final AndTextView feedbackText;
    public final LinearLayout highScoreLayout;
    public final ImageView hintImage;
    public final LinearLayout lowScoreLayout;
    public final AndTextView messageText;
    public final AndTextView resultText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final AndTextView tipText;

    /**
     * The stars come as five consecutive ImageView arguments after the close button and are stored
     * in star1 to star5 in the order passed. Code that addresses stars by number depends on that
     * order. The seven trailing text arguments share one type, so their order is not checked by
     * the compiler.
     */
    public DialogBinding(RelativeLayout root, ImageView closeButton, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, ImageView hintImage, LinearLayout choiceLayout, LinearLayout lowScoreLayout, LinearLayout highScoreLayout, AndTextView messageText, AndTextView closeText, AndTextView feedbackText, AndTextView cancelText, AndTextView confirmText, AndTextView resultText, AndTextView tipText) {
        this.root = root;
        this.cancelText = cancelText;
        this.choiceLayout = choiceLayout;
        this.closeButton = closeButton;
        this.closeText = closeText;
        this.confirmText = confirmText;
        this.feedbackText = feedbackText;
        this.highScoreLayout = highScoreLayout;
        this.hintImage = hintImage;
        this.lowScoreLayout = lowScoreLayout;
        this.messageText = messageText;
        this.resultText = resultText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.tipText = tipText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
