/*
 * Receives the image loaded for HourlyForecastFragment's background and fades it in over the
 * drawable that was showing when the load began. It does this by layering both into a
 * TransitionDrawable set on the fragment's background ImageView.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import app.ui.binding.TabBinding;
import checks.Preconditions;

public final class TransitionTarget extends CustomTarget<Drawable> {
    public final Drawable placeholder;
    public final HourlyForecastFragment fragment;

    public TransitionTarget(Drawable placeholder, HourlyForecastFragment fragment) {
        super();
        this.placeholder = placeholder;
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        Preconditions.decode("");
        // Index 0 is the starting layer and index 1 the layer faded in, so this order makes the
        // new image appear over the old one.
        Drawable[] drawables = new Drawable[]{this.placeholder, drawable};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        ViewBinding binding = this.fragment.binding;
        Preconditions.checkNotNull(binding);
        ((TabBinding) binding).backgroundImage.setImageDrawable(transitionDrawable);
        // The fade lasts 250 ms, and the old drawable stays underneath as the bottom layer.
        transitionDrawable.startTransition(250);
    }

    /**
     * Nothing is undone when the load is cleared, so the ImageView keeps the last drawable it
     * received.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
