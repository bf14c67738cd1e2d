/*
 * Holds five views of a header layout: temperature, source, time and phrase texts and an icon. The
 * constructor stores them in argument order. The root is kept in a field named layout rather than
 * root, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.ef (header of the hourly detail list): the views its callers reach, handed over by the inflating code. */
public final class EmptyHolder implements ViewBinding {

    public final ConstraintLayout layout;
    public final AndTextView temperatureText;
    public final AndTextView sourceText;
    public final AndTextView timeText;
    public final ImageView iconView;
    public final AndTextView phraseText;

    public EmptyHolder(ConstraintLayout layout, AndTextView temperatureText, AndTextView sourceText, AndTextView timeText, ImageView iconView, AndTextView phraseText) {
        this.layout = layout;
        this.temperatureText = temperatureText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.iconView = iconView;
        this.phraseText = phraseText;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
