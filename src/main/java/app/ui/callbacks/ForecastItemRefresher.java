/*
 * Function1 callback for MainSettingsFragment that re-syncs the alerts item's checked state with
 * the radar flag in AppPreferences. It then tells the list adapter to redraw that item. The
 * checked state is read from preferences, not from the Boolean argument.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ForecastItemRefresher extends LambdaBase implements Function1 {

    public final MainSettingsFragment fragment;

    public ForecastItemRefresher(final MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Boolean.
        final Boolean enabled = (Boolean) obj;
        // updateItemChecked returns the adapter position of the item it changed, which the notify
        // call below uses.
        final int n = MainSettingsFragment.updateItemChecked(this.fragment, fragment.itemIdAlerts, AppPreferences.instance.isRadarEnabled());
        final ViewBinding binding = this.fragment.binding;
        // Throws once the fragment's view binding has been cleared, so this must run while the
        // view exists.
        Preconditions.checkNotNull(binding);
        final NavigationViewBinding navigationViewBinding = (NavigationViewBinding)binding;
        final RecyclerView.Adapter adapter = navigationViewBinding.recyclerView.getAdapter();
        // No adapter attached means there is no row to refresh.
        if (adapter != null) {
            adapter.notifyItemChanged(n);
        }
        return Unit.INSTANCE;
    }
}
