/*
 * Stores each view passed to its constructor unchanged in its own final field, with no aliasing,
 * and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of the widget configuration screen (R.layout.am), made by WidgetConfigSelectLocationActivity.createBinding. */
public final class LocationObserver implements ViewBinding {

    public final ConstraintLayout root;
    public final FloatingActionButton fabAddLocation;
    public final LinearLayout currentLocationButton;
    public final RecyclerView rvLocations;
    /**
     * toolbar is a MaterialToolbar, which extends the AppCompat Toolbar used by the other bindings
     * here, so code that needs only Toolbar methods can treat it the same way.
     */
    public final MaterialToolbar toolbar;

    /**
     * Arguments run root, add button, current-location row, location list, toolbar, and each has a
     * distinct type, so a misordered call fails to compile.
     */
    public LocationObserver(ConstraintLayout root, FloatingActionButton fabAddLocation, LinearLayout currentLocationButton,
            RecyclerView rvLocations, MaterialToolbar toolbar) {
        this.root = root;
        this.fabAddLocation = fabAddLocation;
        this.currentLocationButton = currentLocationButton;
        this.rvLocations = rvLocations;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
