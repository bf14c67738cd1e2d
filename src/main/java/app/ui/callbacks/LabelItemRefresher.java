/*
 * Function1 callback for MainSettingsFragment that resets the language item's subtitle from the
 * forecast style in AppPreferences. It then refreshes that row in the settings list. The Integer
 * argument is only cast; the subtitle depends on the stored preference.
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

public final class LabelItemRefresher extends LambdaBase implements Function1 {

    public final MainSettingsFragment fragment;

    public LabelItemRefresher(final MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final Integer value = (Integer)o;
        final MainSettingsFragment fragment = this.fragment;
        // Style 0 picks the first looked-up subtitle, and every other style value picks the
        // second. setItemSubtitle returns the position of the item it changed.
        final int setItemSubtitle = fragment.setItemSubtitle(fragment.itemIdLanguage, ((AppPreferences.instance.getForecastStyle() == 0) ? Preconditions.lookup("hfN6") : Preconditions.lookup("hfN/")));
        final ViewBinding binding = this.fragment.binding;
        // The binding must still exist; otherwise checkNotNull throws.
        Preconditions.checkNotNull(binding);
        final NavigationViewBinding navigationViewBinding2 = (NavigationViewBinding)binding;
        final RecyclerView.Adapter adapter = navigationViewBinding2.recyclerView.getAdapter();
        // Skips the refresh when the list has no adapter.
        if (adapter != null) {
            adapter.notifyItemChanged(setItemSubtitle);
        }
        return Unit.INSTANCE;
    }
}
