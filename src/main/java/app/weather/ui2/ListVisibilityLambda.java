package app.weather.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.LocationListAdapter;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import databinding.EmptyStateBinding;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ListVisibilityLambda extends LambdaBase implements Function1 {
   public final WeatherFragment2 detailFragment;

   @Override
   public final Object invoke(Object o) {
      List list = (List) o;
      if ((list != null ? list.size() : 0) > 0) {
         ViewBinding binding = detailFragment.binding;
         Preconditions.checkNotNull(binding);
         ((EmptyStateBinding) binding).contentView.setVisibility(0);
         ViewBinding emptyBinding = detailFragment.binding;
         Preconditions.checkNotNull(emptyBinding);
         View emptyView = ((EmptyStateBinding) emptyBinding).emptyView;
         Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
         emptyView.setVisibility(8);
         ViewBinding loadingBinding = detailFragment.binding;
         Preconditions.checkNotNull(loadingBinding);
         View loadingView = ((EmptyStateBinding) loadingBinding).loadingView;
         Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
         loadingView.setVisibility(8);
         detailFragment.bindLayout();
      } else {
         ViewBinding binding = detailFragment.binding;
         Preconditions.checkNotNull(binding);
         View emptyView = ((EmptyStateBinding) binding).emptyView;
         Preconditions.checkNotNullExpressionValue(emptyView, Preconditions.decode(""));
         emptyView.setVisibility(0);
         ViewBinding loadingBinding = detailFragment.binding;
         Preconditions.checkNotNull(loadingBinding);
         View loadingView = ((EmptyStateBinding) loadingBinding).loadingView;
         Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
         loadingView.setVisibility(8);
      }
      ViewBinding binding = detailFragment.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView.Adapter adapter = ((EmptyStateBinding) binding).recyclerView.getAdapter();
      if (adapter instanceof LocationListAdapter) {
         LocationListAdapter listAdapter = (LocationListAdapter) adapter;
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
