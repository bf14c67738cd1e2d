/*
 * Holds a RelativeLayout root that contains an image and a text label; getRoot returns the layout,
 * and callers set the picture and the label through their fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageLabelHolder implements ViewBinding {

    public final RelativeLayout layout;
    public final ImageView image;
    public final AndTextView label;

    public RelativeImageLabelHolder(RelativeLayout layout, ImageView image, AndTextView label) {
        this.layout = layout;
        this.image = image;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
