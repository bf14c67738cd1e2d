/*
 * Smoothly scrolls a WeatherDetailFragment's recyclerView to a given position, using a
 * TopSmoothScroller so the item settles at the top instead of jumping there at once.
 */
package app.weather.ui2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.WeatherDetailBinding;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ScrollToItemLambda extends LambdaBase implements Function1 {
   public final WeatherDetailFragment forecastFragment;

   @Override
   public final Object invoke(Object o) {
      Integer position = (Integer) o;
      Context context = forecastFragment.requireContext();
      RecyclerView.SmoothScroller scroller = new TopSmoothScroller(context);
      // The position must be non-null; otherwise this check throws before the value is unboxed for
      // setTargetPosition.
      Preconditions.checkNotNullExpressionValue(position, Preconditions.decode("Ljc="));
      scroller.setTargetPosition(position);
      ViewBinding binding = forecastFragment.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView.LayoutManager layoutManager = ((WeatherDetailBinding) binding).recyclerView.getLayoutManager();
      // The list needs a layout manager, or this check throws before any scrolling starts.
      Preconditions.checkNotNull(layoutManager);
      layoutManager.startSmoothScroll(scroller);
      return Unit.INSTANCE;
   }

   public ScrollToItemLambda(WeatherDetailFragment forecastFragment) {
      super(1);
      this.forecastFragment = forecastFragment;
   }
}
