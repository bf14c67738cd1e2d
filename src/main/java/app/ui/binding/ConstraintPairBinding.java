/*
 * Inflates a layout and checks that five child views exist before wrapping the root and one inner
 * ConstraintLayout. Lookups run in a fixed order and stop at the first miss, with missingId
 * tracking the id being looked up so the thrown error names that child. Only the root and the
 * content layout are kept; the other views are checked but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

import app.ads.ViewFinder;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;

public final class ConstraintPairBinding implements ViewBinding {

    public final ConstraintLayout content;
    public final ConstraintLayout root;

    // Inflates the layout and throws with the name of the first required child that is missing.
    public static ConstraintPairBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Inflated without attaching to group; group only supplies layout parameters, so the
        // caller adds the root itself.
        View startView = inflater.inflate(R.layout.dp, group, false);
        // Set before each lookup so that on failure it holds the id just not found; if the image
        // is absent, it holds the image id.
        int missingId = R.id.j_;
        XFrameLayout frameLayout = (XFrameLayout) ViewFinder.findChildViewById(startView, R.id.j_);
        if (frameLayout != null) {
            missingId = R.id.ja;
            XFrameLayoutWrapper wrapper = (XFrameLayoutWrapper) ViewFinder.findChildViewById(startView, R.id.ja);
            if (wrapper != null) {
                missingId = R.id.m9;
                ImageView image = (ImageView) ViewFinder.findChildViewById(startView, R.id.m9);
                if (image != null) {
                    missingId = R.id.o_;
                    ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(startView, R.id.o_);
                    if (content != null) {
                        missingId = R.id.a3x;
                        AndTextView textView = (AndTextView) ViewFinder.findChildViewById(startView, R.id.a3x);
                        if (textView != null) {
                            // The inflated root must itself be a ConstraintLayout, or this cast
                            // throws.
                            return new ConstraintPairBinding((ConstraintLayout) startView, content);
                        }
                    }
                }
            }
        }
        // The resource name turns the numeric id into a readable name for the error message.
        String name = startView.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ConstraintPairBinding(ConstraintLayout root, ConstraintLayout content) {
        this.root = root;
        this.content = content;
    }
}
