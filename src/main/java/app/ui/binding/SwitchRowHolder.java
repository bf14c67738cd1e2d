package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.ez (settings switch row): wv switch, z1 subtitle, z2 title; handed over by the inflating code. */
public final class SwitchRowHolder implements ViewBinding {

    public final LinearLayout root;
    public final SwitchCompat switchView;
    public final AndTextView subtitleView;
    public final AndTextView titleView;

    public SwitchRowHolder(LinearLayout root, SwitchCompat switchView, AndTextView subtitleView, AndTextView titleView) {
        this.root = root;
        this.switchView = switchView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
