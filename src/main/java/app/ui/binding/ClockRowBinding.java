/*
 * Stores the three views of a row layout, with getRoot returning the root LinearLayout. The row
 * holds a text clock, a title and a value text, and the constructor takes them in the order clock,
 * title, value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.f4: the views its callers reach, handed over by the inflating code. */
public final class ClockRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final AndTextClock clock;
    public final AndTextView title;
    public final AndTextView value;

    public ClockRowBinding(LinearLayout root, AndTextClock clock, AndTextView title, AndTextView value) {
        this.root = root;
        this.clock = clock;
        this.title = title;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
