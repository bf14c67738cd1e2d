/*
 * Holds a settings row's views as final fields, each passed straight through from the constructor,
 * and getRoot returns the LinearLayout root. No field aliases another, so the two options and
 * their check marks are four distinct views that a caller can change independently.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.f0 (settings two-option row): the check marks, the two options and the title; handed over by the inflating code. */
public final class ImageRowHolder implements ViewBinding {

    public final LinearLayout root;
    public final ImageView firstCheck;
    public final ImageView secondCheck;
    public final RelativeLayout firstOption;
    public final RelativeLayout secondOption;
    public final AndTextView titleView;

    /**
     * Check marks and options pair up by position, first with first and second with second, so the
     * argument order decides which mark belongs to which option.
     */
    public ImageRowHolder(LinearLayout root, ImageView firstCheck, ImageView secondCheck, RelativeLayout firstOption, RelativeLayout secondOption, AndTextView titleView) {
        this.root = root;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
