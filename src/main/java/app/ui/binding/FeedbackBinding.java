package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class FeedbackBinding implements ViewBinding {

    public final View root;
    public final View extraInput;
    public final View messageInput;

    public FeedbackBinding(View root, View extraInput, View messageInput) {
        this.root = root;
        this.extraInput = extraInput;
        this.messageInput = messageInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
