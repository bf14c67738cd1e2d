package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.dr: the views its callers reach, handed over by the inflating code. */
public final class DetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public DetailBinding(ConstraintLayout root, AndTextView view1, AndTextView view2, AndTextView view3, AndTextView view4, View view5, View view6, View view7) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
