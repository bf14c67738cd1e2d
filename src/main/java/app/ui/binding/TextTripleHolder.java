package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.f6 (settings value row): z1 subtitle, z2 title, z3 value; handed over by the inflating code. */
public final class TextTripleHolder implements ViewBinding {

    public final LinearLayout root;
    public final AndTextView subtitleView;
    public final AndTextView titleView;
    public final AndTextView valueView;

    public TextTripleHolder(LinearLayout root, AndTextView subtitleView, AndTextView titleView, AndTextView valueView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
