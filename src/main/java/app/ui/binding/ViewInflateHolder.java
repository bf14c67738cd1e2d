/*
 * Wraps a single inflated view with no child lookups; the static inflate builds it from a layout
 * resource without attaching it to the given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.channel.forecast.live.weather.R;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;

public final class ViewInflateHolder implements ViewBinding {

    public final View root;

    public ViewInflateHolder(View view) {
        this.root = view;
    }

    public static ViewInflateHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.ex, viewGroup, false);
        // Refuses to build a holder around a null view, failing at once rather than later when
        // getRoot is used.
        if (view == null) {
            throw new NullPointerException(Preconditions.decode(""));
        }
        return new ViewInflateHolder(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
