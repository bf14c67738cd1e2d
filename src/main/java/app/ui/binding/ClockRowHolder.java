package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.ew (settings clock row): z1 clock, z2 title, z3 value; handed over by the inflating code. */
public final class ClockRowHolder implements ViewBinding {

    public final LinearLayout root;
    public final AndTextClock clockView;
    public final AndTextView titleView;
    public final AndTextView valueView;

    public ClockRowHolder(LinearLayout root, AndTextClock clockView, AndTextView titleView, AndTextView valueView) {
        this.root = root;
        this.clockView = clockView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
