/*
 * Keeps the views of one inflated screen as final fields, with getRoot returning the root. The
 * constructor takes twelve views. Several fields alias them: forecastList aliases recyclerView,
 * iconView aliases backButton, messageLayout aliases loadingView and textView aliases cityText, so
 * a change made through one name is seen through its partner.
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

/** Binding of R.layout.cr: the views its callers reach, handed over by the inflating code. */
public final class HourlyViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndTextView actionText;
    public final ImageView backButton;
    public final ImageView backgroundImage;
    public final AndTextView cityText;
    public final View divider;
    public final RecyclerView forecastList;
    public final View hourlyList;
    public final ImageView iconView;
    public final LinearLayout loadingView;
    public final LinearLayout messageLayout;
    public final AndTextView messageText;
    public final RecyclerView recyclerView;
    public final ProgressWheel statusView;
    public final AndTextView textView;
    public final AndTextView titleText;
    public final Toolbar toolbar;

    public HourlyViewBinding(ConstraintLayout root, ImageView backButton, AndTextView cityText, ImageView backgroundImage, LinearLayout loadingView, ProgressWheel statusView, RecyclerView recyclerView, Toolbar toolbar, AndTextView actionText, AndTextView messageText, AndTextView titleText, View divider) {
        this.root = root;
        // actionText, messageText and titleText are three separate text views, unlike the aliased
        // pairs that follow.
        this.actionText = actionText;
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.cityText = cityText;
        this.divider = divider;
        this.forecastList = recyclerView;
        // hourlyList is always null for this binding, so any caller reading it gets null rather
        // than a view.
        this.hourlyList = null;
        this.iconView = backButton;
        this.loadingView = loadingView;
        // messageLayout and loadingView are one LinearLayout, so a visibility change through
        // either name affects the same container.
        this.messageLayout = loadingView;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.textView = cityText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
