package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

public final class LanguageLabelLambda extends be.g_2 implements ae.l_2 {
    public final MainSettingsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        MainSettingsFragment fragment = this.fragment;
        int itemId = fragment.itemIdLanguage;
        String label;
        AppPreferences prefs = AppPreferences.instance;
        int unit = prefs.getWindUnit();
        if (unit != 0) {
            if (unit != 1) {
                if (unit != 2) {
                    App.AppCompanion appCompanion = App.companion;
                    Context context = App.instance;
                    x5.q_2.c(context);
                    label = context.getResources().getString(R.string.oe);
                    x5.q_2.e(label, x5.q_2.j(""));
                } else {
                    App.AppCompanion appCompanion2 = App.companion;
                    Context context = App.instance;
                    x5.q_2.c(context);
                    label = context.getResources().getString(R.string.s8);
                    x5.q_2.e(label, x5.q_2.j(""));
                }
            } else {
                App.AppCompanion appCompanion = App.companion;
                Context context = App.instance;
                x5.q_2.c(context);
                label = context.getResources().getString(R.string.hd);
                x5.q_2.e(label, x5.q_2.j(""));
            }
        } else {
            App.AppCompanion appCompanion = App.companion;
            Context context = App.instance;
            x5.q_2.c(context);
            label = context.getResources().getString(R.string.oe);
            x5.q_2.e(label, x5.q_2.j(""));
        }
        int pos = fragment.setItemSubtitle(itemId, label);
        n2.a_2 binding = this.fragment.binding;
        x5.q_2.c(binding);
        RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
        return sd.l_2.a;
    }

    public LanguageLabelLambda(MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
