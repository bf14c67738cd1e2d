/*
 * Binding whose root is a single text view with no children; getRoot returns that text view
 * itself.
 */
package app.ui.binding;

import android.view.View;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class TextHolder implements ViewBinding {

    public final AndTextView text;

    public TextHolder(AndTextView text) {
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.text;
    }
}
