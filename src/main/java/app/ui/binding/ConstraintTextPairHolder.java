/*
 * Binding for a ConstraintLayout that contains two text views, one primary and one secondary.
 * getRoot returns the layout, and each text view is read from its field to set its content.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairHolder implements ViewBinding {

    public final ConstraintLayout layout;
    public final AndTextView primaryText;
    public final AndTextView secondaryText;

    public ConstraintTextPairHolder(ConstraintLayout layout, AndTextView primaryText, AndTextView secondaryText) {
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
