/*
 * Receives a list for a WeatherFragment2 and switches the page between its content and error
 * states. A non-empty list shows contentLayout, hides errorLayout and progressWheel, and calls
 * attachFrameLayout. A null or empty list shows errorLayout and hides progressWheel. In both cases
 * the list, null included, is then handed to the cityList adapter if it is a LocationListAdapter,
 * and the adapter is fully refreshed.
 */
package app.weather.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.weather.ui.LocationListAdapter;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.WeatherPageBinding;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ListVisibilityLambda extends LambdaBase implements Function1 {
   public final WeatherFragment2 detailFragment;

   @Override
   public final Object invoke(Object o) {
      List list = (List) o;
      // A null list counts as size 0, so null and empty both take the error branch.
      if ((list != null ? list.size() : 0) > 0) {
         ViewBinding binding = detailFragment.binding;
         Preconditions.checkNotNull(binding);
         ((WeatherPageBinding) binding).contentLayout.setVisibility(0);
         ViewBinding emptyBinding = detailFragment.binding;
         Preconditions.checkNotNull(emptyBinding);
         View emptyView = ((WeatherPageBinding) emptyBinding).errorLayout;
         Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
         emptyView.setVisibility(8);
         ViewBinding loadingBinding = detailFragment.binding;
         Preconditions.checkNotNull(loadingBinding);
         View loadingView = ((WeatherPageBinding) loadingBinding).progressWheel;
         Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
         loadingView.setVisibility(8);
         // attachFrameLayout runs only after a non-empty result; the empty branch leaves
         // contentLayout's visibility as it was.
         detailFragment.attachFrameLayout();
      } else {
         ViewBinding binding = detailFragment.binding;
         Preconditions.checkNotNull(binding);
         View emptyView = ((WeatherPageBinding) binding).errorLayout;
         Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
         emptyView.setVisibility(0);
         ViewBinding loadingBinding = detailFragment.binding;
         Preconditions.checkNotNull(loadingBinding);
         View loadingView = ((WeatherPageBinding) loadingBinding).progressWheel;
         Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
         loadingView.setVisibility(8);
      }
      ViewBinding binding = detailFragment.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView.Adapter adapter = ((WeatherPageBinding) binding).cityList.getAdapter();
      // If no adapter is set, or it is of another type, the instanceof check fails and the list is
      // not applied.
      if (adapter instanceof LocationListAdapter) {
         LocationListAdapter listAdapter = (LocationListAdapter) adapter;
         // The list is stored by reference, and notifyDataSetChanged redraws every row because no
         // finer change is reported.
         listAdapter.items = list;
         listAdapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
   }

   public ListVisibilityLambda(WeatherFragment2 detailFragment) {
      super(1);
      this.detailFragment = detailFragment;
   }
}
