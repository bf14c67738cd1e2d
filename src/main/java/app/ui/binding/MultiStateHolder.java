/*
 * Binds one of two row shapes and records which through kind. The LinearLayout constructor sets
 * kind 2 for a switch row whose switch and texts are also reachable under the switchView,
 * subtitleView and titleView names. The RelativeLayout constructor sets kind 1 for an image row,
 * where titleView points at the text.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class MultiStateHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final View view;
    public final AndTextView text;
    public final View auxView;
    // the settings switch row reads its views as switchView, subtitleView and titleView
    public final SwitchCompat switchView;
    public final AndTextView subtitleView;
    public final AndTextView titleView;

    public MultiStateHolder(LinearLayout group, SwitchCompat view, AndTextView text, AndTextView auxView) {
        this.kind = 2;
        this.group = group;
        this.view = view;
        this.text = text;
        this.auxView = auxView;
        this.switchView = view;
        // The text argument doubles as the subtitle and auxView as the title, so argument order
        // decides which text is which.
        this.subtitleView = text;
        this.titleView = auxView;
    }

    public final LinearLayout getLayout() {
        switch (this.kind) {
            case 0:
                ViewGroup group = this.group;
                LinearLayout layout = (LinearLayout) group;
                return layout;
            default:
                ViewGroup group2 = this.group;
                LinearLayout layout2 = (LinearLayout) group2;
                return layout2;
        }
    }

    public MultiStateHolder(RelativeLayout group, RelativeLayout view, ImageView auxView, AndTextView text) {
        this.kind = 1;
        this.group = group;
        this.view = view;
        this.auxView = auxView;
        this.text = text;
        // The image row has no switch or subtitle, so these stay null; callers must check before
        // using them for kind 1.
        this.switchView = null;
        this.subtitleView = null;
        this.titleView = text;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                // Kinds other than 1 route through getLayout, which casts to LinearLayout on every
                // branch.
                return this.getLayout();
            case 1:
                return (RelativeLayout) this.group;
            default:
                return this.getLayout();
        }
    }
}
