package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.dt: the views its callers reach, handed over by the inflating code. */
public final class DialogWeatherBinding implements ViewBinding {

    public final ConstraintLayout root;

    public DialogWeatherBinding(ConstraintLayout root, ImageView view1, TextView view2, TextView view3, AndTextView view4, AndTextView view5, AndTextView view6, AndTextView view7, View view8, View view9, View view10, View view11, View view12, AndTextView view13, AndTextView view14) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
