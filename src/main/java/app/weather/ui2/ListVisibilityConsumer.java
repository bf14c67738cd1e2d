/*
 * Applies a new location list to the search fragment. The content view is shown or the empty view
 * is shown depending on the list size, the error view is hidden in both cases, and the list is
 * handed to the location adapter.
 */
package app.weather.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.weather.ui.LocationListAdapter;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.binding.ForecastListViewBinding;

// Switches between list and empty view by list size and updates the adapter.
public final class ListVisibilityConsumer extends LambdaBase implements Function1 {
    public final SearchFragment fragment;

    public ListVisibilityConsumer(SearchFragment f) {
        super(1);
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list counts as zero items and leads to the empty view.
        int count = list != null ? list.size() : 0;
        if (count > 0) {
            ((ForecastListViewBinding) fragment.binding).contentView.setVisibility(View.VISIBLE);
            View emptyListView1 = ((ForecastListViewBinding) fragment.binding).emptyView;
            Preconditions.checkNotNullExpressionValue(emptyListView1, "");
            emptyListView1.setVisibility(View.GONE);
            View errorView1 = ((ForecastListViewBinding) fragment.binding).errorView;
            Preconditions.checkNotNullExpressionValue(errorView1, "");
            errorView1.setVisibility(View.GONE);
        } else {
            View emptyListView2 = ((ForecastListViewBinding) fragment.binding).emptyView;
            Preconditions.checkNotNullExpressionValue(emptyListView2, "");
            emptyListView2.setVisibility(View.VISIBLE);
            View errorView2 = ((ForecastListViewBinding) fragment.binding).errorView;
            Preconditions.checkNotNullExpressionValue(errorView2, "");
            errorView2.setVisibility(View.GONE);
        }
        RecyclerView.Adapter listAdapter = ((ForecastListViewBinding) fragment.binding).recyclerView.getAdapter();
        // If the adapter is not a LocationListAdapter, only the visibility changes take effect.
        if (listAdapter instanceof LocationListAdapter) {
            LocationListAdapter adapter = (LocationListAdapter) listAdapter;
            // The adapter receives the list even when it is null or empty, and
            // notifyDataSetChanged redraws every row.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
