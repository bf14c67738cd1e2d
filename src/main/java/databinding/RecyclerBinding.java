package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class RecyclerBinding implements ViewBinding {

    public final View root;
    public final View recyclerView;

    public RecyclerBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
