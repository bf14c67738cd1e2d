package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.ch: the views its callers reach, handed over by the inflating code. */
public final class LocationPickerBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button button;
    public final RecyclerView recyclerView;

    public LocationPickerBinding(LinearLayout root, Button button, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
