/*
 * Keeps the views of one inflated screen as final fields, with getRoot returning the root. The
 * constructor receives fifteen views and spreads them over more fields than that. The extra fields
 * are aliases of the same objects, not separate widgets, so writing through any alias acts on the
 * view it shares with its partner names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of R.layout.co: the views its callers reach, handed over by the inflating code. */
public final class HomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton addButton;
    public final FloatingActionButton addFab;
    public final SwitchCompat autoLocationSwitch;
    public final ImageView backIcon;
    public final FrameLayout bannerContainer;
    public final ImageView contentView;
    public final AndTextView currentLocationName;
    public final LinearLayout currentLocationRow;
    public final LinearLayout editPanel;
    public final NavigationBarView editView;
    public final ProgressBar headerView;
    public final RecyclerView hintView;
    public final AndTextView loadingView;
    public final RecyclerView locationList;
    public final RecyclerView locationRecycler;
    public final ImageView modeIcon;
    public final NavigationBarView navigationBar;
    public final RecyclerView recyclerView;
    public final LinearLayout refreshRow;
    public final AndTextView selectedLocationName;
    public final ConstraintLayout statusView;
    public final Toolbar toolbar;

    public HomeBinding(ConstraintLayout root, FrameLayout bannerContainer, ImageView backIcon, FloatingActionButton addButton, ImageView contentView, LinearLayout currentLocationRow, LinearLayout editPanel, NavigationBarView editView, ProgressBar headerView, RecyclerView hintView, SwitchCompat autoLocationSwitch, Toolbar toolbar, AndTextView currentLocationName, AndTextView loadingView, AndTextView selectedLocationName) {
        this.root = root;
        this.addButton = addButton;
        // addFab is the same button as addButton.
        this.addFab = addButton;
        this.autoLocationSwitch = autoLocationSwitch;
        this.backIcon = backIcon;
        this.bannerContainer = bannerContainer;
        this.contentView = contentView;
        this.currentLocationName = currentLocationName;
        this.currentLocationRow = currentLocationRow;
        this.editPanel = editPanel;
        this.editView = editView;
        this.headerView = headerView;
        this.hintView = hintView;
        // loadingView here is a text view, not a progress indicator; headerView is the field that
        // holds the ProgressBar.
        this.loadingView = loadingView;
        // hintView, locationList, locationRecycler and recyclerView are four names for one
        // RecyclerView, so setting an adapter through one replaces it for all four.
        this.locationList = hintView;
        this.locationRecycler = hintView;
        // modeIcon aliases backIcon, navigationBar aliases editView, and refreshRow (set just
        // above) aliases currentLocationRow.
        this.modeIcon = backIcon;
        this.navigationBar = editView;
        this.recyclerView = hintView;
        this.refreshRow = currentLocationRow;
        this.selectedLocationName = selectedLocationName;
        // statusView is the root itself, so changing its visibility affects the whole screen.
        this.statusView = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
