/*
 * Inflates the drawer layout and checks that its background view and list are both present, then
 * wraps them together with the FrameLayout root. inflate is the entry point that does the lookups,
 * while the constructor only stores what it is handed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ads.ViewFinder;
import checks.Preconditions;

/** Binding of the drawer (R.layout.navigation_view): its background and the list of saved cities and items. */
public final class NavigationViewBinding implements ViewBinding {

    public final FrameLayout root;
    public final View backgroundView;
    public final RecyclerView recyclerView;

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters. missingId
     * follows the lookups: if the background is absent it still names navigation_background, and
     * if the background is found but the list is not, it names navigation_list.
     */
    public static NavigationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.navigation_view, parent, false);
        int missingId = R.id.navigation_background;
        View background = ViewFinder.findChildViewById(view, R.id.navigation_background);
        if (background != null) {
            missingId = R.id.navigation_list;
            // The view with this id must be a RecyclerView, or the cast throws ClassCastException.
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, R.id.navigation_list);
            if (list != null) {
                return new NavigationViewBinding((FrameLayout) view, background, list);
            }
        }
        // Reached only when a lookup returned null. The exception message ends with the full
        // resource name of missingId, taken from getResourceName.
        throw new NullPointerException(Preconditions.decode("").concat(view.getResources().getResourceName(missingId)));
    }

    public NavigationViewBinding(FrameLayout root, View backgroundView, RecyclerView recyclerView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
