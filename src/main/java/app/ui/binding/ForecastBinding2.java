/*
 * Stores the views of a screen: a toolbar, a back button, a header image, location and title
 * texts, an option RecyclerView, a loading FrameLayout, a ProgressWheel and a retry layout.
 * getRoot returns the ConstraintLayout. Two fields are aliases rather than views of their own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

/** Binding of R.layout.fd: the views its callers reach, handed over by the inflating code. */
public final class ForecastBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ProgressWheel contentView;
    public final ImageView headerView;
    public final FrameLayout loadingView;
    public final AndTextView locationText;
    public final RecyclerView optionList;
    public final LinearLayout retryLayout;
    public final AndTextView titleText;
    public final ImageView toggleButton;
    public final Toolbar toolbar;
    public final ConstraintLayout webContainer;

    /**
     * retryLayout is the last argument, after titleText and a plain View. The other arguments
     * follow layout order, not field order.
     */
    public ForecastBinding2(ConstraintLayout root, ImageView backButton, ProgressWheel contentView, ImageView headerView, FrameLayout loadingView, RecyclerView optionList, Toolbar toolbar, AndTextView locationText, AndTextView titleText, View view9, LinearLayout retryLayout) {
        this.root = root;
        this.backButton = backButton;
        // contentView holds the ProgressWheel, so code that shows or hides contentView toggles the
        // progress indicator.
        this.contentView = contentView;
        this.headerView = headerView;
        this.loadingView = loadingView;
        this.locationText = locationText;
        this.optionList = optionList;
        this.retryLayout = retryLayout;
        this.titleText = titleText;
        // toggleButton is the same ImageView as backButton, and webContainer is the root layout. A
        // listener or visibility change set through one name therefore also affects the other.
        this.toggleButton = backButton;
        this.toolbar = toolbar;
        this.webContainer = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
