/*
 * Lazy initializer for the first pollutant value's ring: each call loads a drawable resource
 * through the card root's context and returns it as a LayerDrawable.
 */
package app.weather.ui3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.ui.binding.AqiCardBinding;
import checks.Preconditions;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class RingDrawableFactory extends LambdaBase implements Function0 {

	public final AqiCardBinding binding;

	@Override
	public final Object invoke() {
		Drawable drawable = ContextCompat.getDrawable(binding.root.getContext(), com.jaldafen.channel.forecast.live.weather.R.drawable.mo);
		Preconditions.checkNotNull(drawable, Preconditions.resolve(""));
		// The cast requires the resource to be a layer list, because AqiViewHolder looks up one of
		// its layers by id.
		return (LayerDrawable) drawable;
	}

	public RingDrawableFactory(AqiCardBinding binding) {
		super(0);
		this.binding = binding;
	}
}
