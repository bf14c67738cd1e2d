/*
 * Holds the views of a RelativeLayout-rooted dialog: a close image, an icon, and four text views
 * for the left, link, message and right actions. All are set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.cg: the views its callers reach, handed over by the inflating code. */
public final class PromptDialogBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView closeButton;
    public final ImageView iconView;
    public final AndTextView leftButton;
    public final AndTextView linkButton;
    public final AndTextView messageText;

    /**
     * The seventh argument, view6, becomes rightButton. All five text arguments share the
     * AndTextView type, so their position alone decides which field each one lands in.
     */
    public PromptDialogBinding(RelativeLayout root, ImageView closeButton, ImageView iconView, AndTextView leftButton, AndTextView linkButton, AndTextView messageText, AndTextView view6) {
        this.root = root;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.leftButton = leftButton;
        this.linkButton = linkButton;
        this.messageText = messageText;
        this.rightButton = view6;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Final and assigned only in the constructor, like the fields above, even though it is
     * declared last.
     */
    public final AndTextView rightButton;
}
