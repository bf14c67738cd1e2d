/*
 * Redraws the first row of a fragment's recycler view whenever it is invoked with a Long, which it
 * accepts but does not read.
 */
package app.weather.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintRecyclerPanelHolder;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshAction extends Lambda implements Function1 {

    public final WeatherFragment owner;

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        ViewBinding binding = this.owner.binding;
        Preconditions.checkNotNull(binding);
        // The binding is cast to ConstraintRecyclerPanelHolder, so the owner fragment's binding
        // must be of that type or the cast throws.
        RecyclerView.Adapter adapter = ((ConstraintRecyclerPanelHolder) binding).recyclerView.getAdapter();
        if (adapter != null) {
            // Only position 0 is redrawn, and nothing happens when no adapter is attached yet.
            adapter.notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }

    public AdapterRefreshAction(WeatherFragment weatherFragment) {
        super(1);
        this.owner = weatherFragment;
    }
}
