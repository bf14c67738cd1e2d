/*
 * Holds the views of a preview card: a background image, title, temperature and message texts, and
 * a container for forecast entries. The inflating code passes them in, and getRoot returns the
 * outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.d0: the views its callers reach, handed over by the inflating code. */
public final class ReminderPreviewBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView background;
    /**
     * Typed as a LinearLayout, a container rather than a single view, so it can hold several child
     * views.
     */
    public final LinearLayout forecastContainer;
    public final TextView messageText;
    public final TextView temperatureText;
    public final TextView titleText;

    public ReminderPreviewBinding(LinearLayout root, ImageView background, LinearLayout forecastContainer, TextView messageText, TextView temperatureText, TextView titleText) {
        this.root = root;
        this.background = background;
        this.forecastContainer = forecastContainer;
        this.messageText = messageText;
        this.temperatureText = temperatureText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
