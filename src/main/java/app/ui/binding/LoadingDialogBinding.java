/*
 * Holds a dialog's views as final fields, each passed straight through from the constructor with
 * no aliasing, and getRoot returns the RelativeLayout root. It carries a Lottie animation view,
 * three separate text views for the message, cancel and confirm, and two container layouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.cf: the views its callers reach, handed over by the inflating code. */
public final class LoadingDialogBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ConstraintLayout actionLayout;
    public final LottieAnimationView animationView;
    public final LinearLayout backgroundLayout;
    public final AndTextView cancelTextView;
    public final AndTextView confirmTextView;
    public final AndTextView messageTextView;

    /**
     * The three text views share one type and are taken in the order cancel, confirm, message, so
     * an argument swap compiles but puts each label on the wrong view.
     */
    public LoadingDialogBinding(RelativeLayout root, ConstraintLayout actionLayout, LottieAnimationView animationView, LinearLayout backgroundLayout, AndTextView cancelTextView, AndTextView confirmTextView, AndTextView messageTextView) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.animationView = animationView;
        this.backgroundLayout = backgroundLayout;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.messageTextView = messageTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
