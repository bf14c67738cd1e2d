/*
 * Holds two views and a kind that decides what type the first view must have: kind 0 expects a
 * ConstraintLayout, any other kind an AndTextView. getRoot returns primaryView after that cast in
 * both branches; secondaryView is only stored, for callers to read from its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class ViewPairSwitchHolder implements ViewBinding {

    public final int kind;
    public final View primaryView;
    public final View secondaryView;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                View view = (ConstraintLayout) this.primaryView;
                return view;
            default:
                View view2 = (AndTextView) this.primaryView;
                return view2;
        }
    }

    public ViewPairSwitchHolder(View primaryView, View secondaryView, int kind) {
        this.kind = kind;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

}
