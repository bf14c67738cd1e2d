package app.weather.ui2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import app.ui.binding.TabBinding;
import checks.Preconditions;

public final class TransitionTarget extends n6.c_2<Drawable> {
    public final Drawable placeholder;
    public final HourlyForecastFragment fragment;

    public TransitionTarget(Drawable placeholder, HourlyForecastFragment fragment) {
        super();
        this.placeholder = placeholder;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object resource) {
        Drawable drawable = (Drawable) resource;
        Preconditions.decode("");
        Drawable[] drawables = new Drawable[]{this.placeholder, drawable};
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        n2.a_2 binding = this.fragment.binding;
        Preconditions.checkNotNull(binding);
        ((TabBinding) binding).backgroundImage.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(250);
    }

    @Override
    public final void h(Drawable placeholder) {
    }
}
