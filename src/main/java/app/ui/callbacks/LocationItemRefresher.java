/*
 * Function1 callback for MainSettingsFragment that rewrites the share item's subtitle with the
 * default unit text from AppPreferences. It then notifies the settings list adapter about that
 * position. The Integer argument is only cast, and the text comes from preferences.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationItemRefresher extends LambdaBase implements Function1 {

    public final MainSettingsFragment fragment;

    public LocationItemRefresher(final MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final Integer value = (Integer)o;
        final MainSettingsFragment fragment = this.fragment;
        final int itemIdShare = fragment.itemIdShare;
        final AppPreferences instance = AppPreferences.instance;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback must run while it is.
        final Context context = fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(context, Preconditions.lookup(""));
        // The unit text is resolved with the fragment's context. setItemSubtitle returns the
        // adapter position it changed.
        final int setItemSubtitle = fragment.setItemSubtitle(itemIdShare, instance.getDefaultUnitText(context));
        final ViewBinding binding = this.fragment.binding;
        // Throws if the view binding has already been cleared.
        Preconditions.checkNotNull(binding);
        final NavigationViewBinding navigationViewBinding = (NavigationViewBinding)binding;
        final RecyclerView.Adapter adapter = navigationViewBinding.recyclerView.getAdapter();
        // Without an adapter there is nothing to redraw.
        if (adapter != null) {
            adapter.notifyItemChanged(setItemSubtitle);
        }
        return Unit.INSTANCE;
    }
}
