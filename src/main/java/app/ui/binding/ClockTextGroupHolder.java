/*
 * Holds the views of a row that shows a clock with a title and a subtitle, built on either a
 * LinearLayout or a ConstraintLayout root. The kind number records which constructor ran, and
 * getRoot casts the stored group back to that layout type. Each view is also exposed under a
 * second field name that points at the same object, so both sets of names stay in step.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class ClockTextGroupHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final AndTextClock clock;
    public final AndTextView titleText;
    public final AndTextView subtitleText;
    // the settings clock row reads the same views as root, clockView, titleView and valueView
    public final ViewGroup root;
    public final AndTextClock clockView;
    public final AndTextView titleView;
    public final AndTextView valueView;

    public ClockTextGroupHolder(LinearLayout group, AndTextClock clock, AndTextView titleText, AndTextView subtitleText) {
        // Kind 0 marks the LinearLayout form; getRoot uses it to pick the LinearLayout cast.
        this.kind = 0;
        this.group = group;
        this.clock = clock;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = group;
        this.clockView = clock;
        this.titleView = titleText;
        this.valueView = subtitleText;
    }

    /**
     * The same views in a different argument order: the title comes before the clock here, so
     * callers must match it.
     */
    public ClockTextGroupHolder(ConstraintLayout group, AndTextView titleText, AndTextClock clock, AndTextView subtitleText) {
        // Kind 1 marks the ConstraintLayout form.
        this.kind = 1;
        this.group = group;
        this.titleText = titleText;
        this.clock = clock;
        this.subtitleText = subtitleText;
        this.root = group;
        this.clockView = clock;
        this.titleView = titleText;
        this.valueView = subtitleText;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                ViewGroup rootGroup = this.group;
                LinearLayout layout = (LinearLayout) rootGroup;
                return layout;
            default:
                ViewGroup rootGroup2 = this.group;
                ConstraintLayout layout2 = (ConstraintLayout) rootGroup2;
                return layout2;
        }
    }
}
