/*
 * Keeps the views of a ConstraintLayout-rooted layout: a nested ConstraintLayout, a view stub,
 * four images and two text views. Each view is set once by the constructor and exposed as a final
 * field, and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.d5: the views its callers reach, handed over by the inflating code. */
public final class LocationSearchViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout b;
    public final ViewStub backgroundView;
    /**
     * backgroundView and c receive the same ViewStub argument, so they are one object under two
     * names, and inflating the stub through either field affects both.
     */
    public final ViewStub c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView firstFadeView;
    public final AndTextView messageView;
    public final AndTextView secondFadeView;

    /**
     * There are nine parameters but ten view fields, because the one stub argument fills two
     * fields.
     */
    public LocationSearchViewBinding(ConstraintLayout root, ConstraintLayout b, ViewStub backgroundView, ImageView d, ImageView e, ImageView f, ImageView firstFadeView, AndTextView messageView, AndTextView secondFadeView) {
        this.root = root;
        this.b = b;
        this.backgroundView = backgroundView;
        this.c = backgroundView;
        this.d = d;
        this.e = e;
        this.f = f;
        this.firstFadeView = firstFadeView;
        this.messageView = messageView;
        this.secondFadeView = secondFadeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
