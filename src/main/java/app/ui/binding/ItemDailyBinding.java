/*
 * Holds a row's three texts and a header layout as final fields, each passed straight through,
 * with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.e0: the views its callers reach, handed over by the inflating code. */
public final class ItemDailyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView detailText;
    /**
     * headerLayout is typed as View although a LinearLayout is passed in, so callers need a cast
     * for layout-specific calls.
     */
    public final View headerLayout;
    public final AndTextView secondaryText;
    public final AndTextView titleText;

    /**
     * The three texts share one type, so their order here (detail, secondary, title) is what keeps
     * each field on the right view.
     */
    public ItemDailyBinding(ConstraintLayout root, LinearLayout view1, AndTextView detailText, AndTextView secondaryText, AndTextView titleText) {
        this.root = root;
        this.detailText = detailText;
        this.headerLayout = view1;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
