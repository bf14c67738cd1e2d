/*
 * Takes a string, formats it together with a localized resource string into a subtitle, and passes
 * that to the SettingsFragment for item 1. It then refreshes only the adapter row at the position
 * setItemSubtitle returns.
 */
package app.weather.ui2;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.ui.binding.ForecastListBinding;

import java.util.Arrays;
import java.util.Locale;

public final class FormatAndNotifyLambda extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String p = (String) value;
        SettingsFragment settings = this.fragment;
        // Locale.getDefault() makes the formatting follow the device locale. The argument array
        // holds exactly two values: the input first, then the resource string.
        String subtitle = String.format(Locale.getDefault(), Preconditions.decode(""),
                Arrays.copyOf(new Object[]{
                        p,
                        this.fragment.getString(com.jaldafen.channel.forecast.live.weather.R.string.jx)
                }, 2));
        int index = SettingsFragment.INITIAL_INDEX;
        int position = settings.setItemSubtitle(1, subtitle);
        RecyclerView.Adapter adapter = ((ForecastListBinding) this.fragment.binding).recyclerView.getAdapter();
        // The adapter is null before the list has one; in that case only the row refresh is
        // skipped.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }

    public FormatAndNotifyLambda(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
