package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

/** Binding of R.layout.dd: the views its callers reach, handed over by the inflating code. */
public final class FrameBinding implements ViewBinding {

    public final ConstraintLayout root;

    public FrameBinding(ConstraintLayout root, XFrameLayout view1, XFrameLayoutWrapper view2, int kind) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
