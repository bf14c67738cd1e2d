/*
 * Binding for a RelativeLayout holding one ImageView and one text view; the layout is returned as
 * the root, and both children are exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageTextHolder implements ViewBinding {

    public final RelativeLayout layout;
    public final ImageView image;
    public final AndTextView text;

    public RelativeImageTextHolder(RelativeLayout layout, ImageView image, AndTextView text) {
        this.layout = layout;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
