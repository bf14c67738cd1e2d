/*
 * Refreshes the row with id itemIdFeedback in a MainSettingsFragment: it sets the row's subtitle
 * to the default location name from AppPreferences and tells the list adapter that this one
 * position changed. The argument passed to invoke is ignored.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

public final class ItemChangedLambda extends LambdaBase implements Function1 {
    public final MainSettingsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        MainSettingsFragment fragment = this.fragment;
        int itemId = fragment.itemIdFeedback;
        AppPreferences prefs = AppPreferences.instance;
        Context context = fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
        // setItemSubtitle returns the adapter position of the updated row, and that position is
        // the only item notified.
        int pos = fragment.setItemSubtitle(itemId, prefs.getDefaultLocationName(context));
        ViewBinding binding = this.fragment.binding;
        // The binding must be present; if no adapter is attached, the row data is updated but no
        // redraw is requested.
        Preconditions.checkNotNull(binding);
        RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
        return Unit.INSTANCE;
    }

    public ItemChangedLambda(MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
