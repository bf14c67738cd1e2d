/*
 * Keeps the views of one inflated screen as final fields for callers, with getRoot returning the
 * root. Twelve views come in, and several fields alias them, so one object may answer to two or
 * three names. A visibility or text change through any of those names is seen through all of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

/** Binding of R.layout.cy: the views its callers reach, handed over by the inflating code. */
public final class LoadStateBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView backgroundImage;
    public final View backgroundOverlay;
    public final LinearLayout contentView;
    public final RecyclerView dailyList;
    public final ProgressWheel extraView;
    public final AndTextView loadingOverlay;
    public final ConstraintLayout loadingView;
    public final AndTextView messageText;
    public final ImageView messageView;
    public final AndTextView moreDaysButton;
    public final RecyclerView recyclerView;
    public final AndTextView refreshText;
    public final AndTextView textView;
    public final AndTextView titleText;
    public final Toolbar toolbar;

    public LoadStateBinding(ConstraintLayout root, ImageView backButton, AndTextView moreDaysButton, ImageView backgroundImage, LinearLayout contentView, ProgressWheel extraView, RecyclerView recyclerView, Toolbar toolbar, AndTextView titleText, AndTextView refreshText, AndTextView loadingOverlay, View backgroundOverlay) {
        this.root = root;
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.backgroundOverlay = backgroundOverlay;
        this.contentView = contentView;
        // dailyList and recyclerView are one RecyclerView.
        this.dailyList = recyclerView;
        this.extraView = extraView;
        // loadingOverlay is a text view, while extraView is the field holding the ProgressWheel.
        this.loadingOverlay = loadingOverlay;
        // loadingView is the root itself, so hiding it hides the whole screen.
        this.loadingView = root;
        // messageText, moreDaysButton and textView are the same AndTextView, so text set as a
        // message replaces the button's label.
        this.messageText = moreDaysButton;
        // messageView is the back button's image, not a separate view.
        this.messageView = backButton;
        this.moreDaysButton = moreDaysButton;
        this.recyclerView = recyclerView;
        this.refreshText = refreshText;
        this.textView = moreDaysButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
