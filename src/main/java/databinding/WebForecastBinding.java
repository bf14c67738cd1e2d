package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class WebForecastBinding implements ViewBinding {

    public final View root;
    public final View loadingView;
    public final View titleView;

    public WebForecastBinding(View root, View loadingView, View titleView) {
        this.root = root;
        this.loadingView = loadingView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
