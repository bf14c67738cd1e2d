package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class SearchBarBinding implements ViewBinding {

    public final View root;
    public final View searchInput;

    public SearchBarBinding(View root, View searchInput) {
        this.root = root;
        this.searchInput = searchInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
