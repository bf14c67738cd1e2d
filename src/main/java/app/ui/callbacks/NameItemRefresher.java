/*
 * Function1 callback for MainSettingsFragment that sets the rate item's subtitle to the
 * temperature-unit text from AppPreferences. It then notifies the list adapter about that row. The
 * string is resolved through the App singleton rather than the fragment's context.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import java.util.Objects;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class NameItemRefresher extends LambdaBase implements Function1 {

    public final MainSettingsFragment fragment;

    public NameItemRefresher(final MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final Integer value = (Integer)o;
        final MainSettingsFragment fragment = this.fragment;
        final int itemIdRate = fragment.itemIdRate;
        final AppPreferences instance = AppPreferences.instance;
        Objects.requireNonNull(instance);
        final App.KoinHolder companion = App.companion;
        // The App singleton supplies the resources; checkNotNull throws if it has not been set.
        final Context context = App.instance;
        Preconditions.checkNotNull(context);
        // getTempUnitDescription returns a string resource id, turned into text here.
        final String string = context.getResources().getString(instance.getTempUnitDescription());
        Preconditions.checkNotNullExpressionValue(string, Preconditions.lookup(""));
        // setItemSubtitle returns the adapter position of the rate item, which the notify call
        // below uses.
        final int setItemSubtitle = fragment.setItemSubtitle(itemIdRate, string);
        final ViewBinding binding = this.fragment.binding;
        // The fragment's binding must still exist even though the text came from the application
        // context.
        Preconditions.checkNotNull(binding);
        final NavigationViewBinding navigationViewBinding = (NavigationViewBinding)binding;
        final RecyclerView.Adapter adapter = navigationViewBinding.recyclerView.getAdapter();
        // Skips the refresh when no adapter is attached.
        if (adapter != null) {
            adapter.notifyItemChanged(setItemSubtitle);
        }
        return Unit.INSTANCE;
    }
}
