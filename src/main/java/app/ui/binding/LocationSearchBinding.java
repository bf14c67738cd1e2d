/*
 * Holds six views of an inflated layout under a ConstraintLayout root so callers can use them
 * without looking them up: two text inputs, a progress bar, a scroll container and a submit
 * control. The inflating code builds it with one constructor call, and getRoot hands back the root
 * for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.cq: the views its callers reach, handed over by the inflating code. */
public final class LocationSearchBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatEditText messageInput;
    public final AppCompatEditText extraInput;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final AndTextView submitButton;

    /**
     * Arguments are stored by position: view1 becomes messageInput and view2 becomes extraInput.
     * Both are AppCompatEditText, so swapping them still compiles and quietly exchanges the two
     * fields.
     */
    public LocationSearchBinding(ConstraintLayout root, AppCompatEditText view1, AppCompatEditText view2, ProgressBar view3, NestedScrollView view4, AndTextView view5) {
        this.root = root;
        this.messageInput = view1;
        this.extraInput = view2;
        this.progressBar = view3;
        this.scrollView = view4;
        this.submitButton = view5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
