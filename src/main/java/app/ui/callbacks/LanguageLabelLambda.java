/*
 * Updates the itemIdLanguage row of a MainSettingsFragment with a label chosen from the stored
 * wind unit, then notifies the list adapter for that row only. Labels are string resources read
 * through the App.instance context, which must be non-null. The argument passed to invoke is
 * ignored.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

public final class LanguageLabelLambda extends LambdaBase implements Function1 {
    public final MainSettingsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        MainSettingsFragment fragment = this.fragment;
        int itemId = fragment.itemIdLanguage;
        String label;
        AppPreferences prefs = AppPreferences.instance;
        int unit = prefs.getWindUnit();
        // Mapping: unit 0 uses R.string.oe, 1 uses R.string.hd, 2 uses R.string.s8, and any other
        // value, such as 3 or -1, also falls back to R.string.oe.
        if (unit != 0) {
            if (unit != 1) {
                if (unit != 2) {
                    App.AppCompanion appCompanion = App.companion;
                    Context context = App.instance;
                    Preconditions.checkNotNull(context);
                    label = context.getResources().getString(R.string.oe);
                    Preconditions.checkNotNullExpressionValue(label, Preconditions.decode(""));
                } else {
                    App.AppCompanion appCompanion2 = App.companion;
                    Context context = App.instance;
                    Preconditions.checkNotNull(context);
                    label = context.getResources().getString(R.string.s8);
                    Preconditions.checkNotNullExpressionValue(label, Preconditions.decode(""));
                }
            } else {
                App.AppCompanion appCompanion = App.companion;
                Context context = App.instance;
                Preconditions.checkNotNull(context);
                label = context.getResources().getString(R.string.hd);
                Preconditions.checkNotNullExpressionValue(label, Preconditions.decode(""));
            }
        } else {
            App.AppCompanion appCompanion = App.companion;
            Context context = App.instance;
            Preconditions.checkNotNull(context);
            label = context.getResources().getString(R.string.oe);
            Preconditions.checkNotNullExpressionValue(label, Preconditions.decode(""));
        }
        // setItemSubtitle returns the row's adapter position; only that position is refreshed, and
        // nothing is redrawn if the RecyclerView has no adapter.
        int pos = fragment.setItemSubtitle(itemId, label);
        ViewBinding binding = this.fragment.binding;
        // A null binding fails here, after the subtitle has already been set.
        Preconditions.checkNotNull(binding);
        RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
        return Unit.INSTANCE;
    }

    public LanguageLabelLambda(MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
