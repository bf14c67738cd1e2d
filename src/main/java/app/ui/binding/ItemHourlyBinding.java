/*
 * Holds the views of a row inflated from either of two layouts, with one constructor each, under
 * one shared set of field names. getRoot returns the root, typed ViewGroup so that both a
 * ConstraintLayout and a FrameLayout fit. Each constructor points the names its layout lacks at
 * another of its views, so timeText, titleView, valueText and periodView always name one text
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.e3, R.layout.eh: the views its callers reach, handed over by the inflating code. */
public final class ItemHourlyBinding implements ViewBinding {

    public final ViewGroup root;
    public final View dragHandle;
    public final ImageView icon;
    public final TextView periodView;
    public final View rootLayout;
    public final View switchView;
    public final TextView timeText;
    public final TextView titleView;
    public final SwitchCompat toggle;
    public final TextView valueText;

    public ItemHourlyBinding(ConstraintLayout root, ImageView icon, SwitchCompat dragHandle, AndTextView periodView, ConstraintLayout content) {
        this.root = root;
        // dragHandle, switchView and toggle all hold the one SwitchCompat with this layout.
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.periodView = periodView;
        // the card-order row's view holder is built on rootLayout: the inflated root (content is the inner group a4d)
        this.rootLayout = root;
        this.switchView = dragHandle;
        this.timeText = periodView;
        this.titleView = periodView;
        this.toggle = dragHandle;
        this.valueText = periodView;
    }

    /**
     * This constructor serves the FrameLayout layout: icon aliases dragHandle, and rootLayout and
     * switchView are text views here, so callers must not cast them to the types the other layout
     * gives.
     */
    public ItemHourlyBinding(FrameLayout root, ImageView dragHandle, TextView periodView, TextView rootLayout, TextView switchView) {
        this.root = root;
        this.dragHandle = dragHandle;
        this.icon = dragHandle;
        this.periodView = periodView;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.timeText = periodView;
        this.titleView = periodView;
        // toggle is null with this layout; only the first constructor sets it.
        this.toggle = null;
        this.valueText = periodView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
