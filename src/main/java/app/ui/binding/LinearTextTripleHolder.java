/*
 * Inflates a LinearLayout holding three text views and checks for each one before building the
 * holder. The lookups run in order and stop at the first miss; missingId is updated just before
 * each lookup, so the thrown NullPointerException carries the resource name of the view that was
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.ViewFinder;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;

public final class LinearTextTripleHolder implements ViewBinding {

    public final LinearLayout root;
    public final AndTextView firstText;
    public final AndTextView secondText;
    public final AndTextView thirdText;

    // Inflates the layout and throws with the name of the first required child that is missing.
    public static LinearTextTripleHolder inflate(LayoutInflater inflater, ViewGroup group) {
        // Not attached to group; group only supplies layout parameters, and the caller adds the
        // root itself.
        View inflatedView = inflater.inflate(R.layout.f5, group, false);
        // If the first text is absent, missingId is still this first id when the error is built;
        // if only the third is absent, it holds the third id.
        int missingId = R.id.z1;
        AndTextView firstText = (AndTextView) ViewFinder.findChildViewById(inflatedView, R.id.z1);
        if (firstText != null) {
            missingId = R.id.z2;
            AndTextView secondText = (AndTextView) ViewFinder.findChildViewById(inflatedView, R.id.z2);
            if (secondText != null) {
                missingId = R.id.z3;
                AndTextView thirdText = (AndTextView) ViewFinder.findChildViewById(inflatedView, R.id.z3);
                if (thirdText != null) {
                    // The inflated root must itself be a LinearLayout, or this cast throws.
                    return new LinearTextTripleHolder((LinearLayout) inflatedView, firstText, secondText, thirdText);
                }
            }
        }
        String name = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public LinearTextTripleHolder(LinearLayout root, AndTextView firstText, AndTextView secondText, AndTextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
