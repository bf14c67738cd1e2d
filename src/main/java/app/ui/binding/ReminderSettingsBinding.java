/*
 * Collects a settings screen's views for its callers: a back image, three switches, a LinearLayout
 * of extra options, a toolbar, and a nested ReminderPreviewBinding for a sub-layout. getRoot
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.ReminderPreviewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class ReminderSettingsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final SwitchCompat dailySwitch;
    public final LinearLayout extraOptionsLayout;
    public final SwitchCompat hourlySwitch;
    /**
     * This field is a binding rather than a View, so the preview's views are reached through
     * preview's own fields.
     */
    public final ReminderPreviewBinding preview;
    public final SwitchCompat reminderSwitch;
    public final Toolbar toolbar;

    /**
     * The three SwitchCompat arguments are placed by position: the second becomes dailySwitch, the
     * fifth hourlySwitch and the seventh reminderSwitch. Reordering them still compiles and
     * rewires which field holds which switch.
     */
    public ReminderSettingsBinding(ConstraintLayout root, ImageView backButton, SwitchCompat dailySwitch, FrameLayout view3, SwitchCompat hourlySwitch, LinearLayout extraOptionsLayout, SwitchCompat reminderSwitch, ReminderPreviewBinding preview, Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.dailySwitch = dailySwitch;
        this.extraOptionsLayout = extraOptionsLayout;
        this.hourlySwitch = hourlySwitch;
        this.preview = preview;
        this.reminderSwitch = reminderSwitch;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
