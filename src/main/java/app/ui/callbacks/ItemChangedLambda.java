package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;
import app.ui.binding.NavigationViewBinding;

public final class ItemChangedLambda extends be.g_2 implements ae.l_2 {
    public final MainSettingsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        MainSettingsFragment fragment = this.fragment;
        int itemId = fragment.itemIdFeedback;
        AppPreferences prefs = AppPreferences.instance;
        Context context = fragment.requireContext();
        x5.q_2.e(context, x5.q_2.j(""));
        int pos = fragment.setItemSubtitle(itemId, prefs.getDefaultLocationName(context));
        n2.a_2 binding = this.fragment.binding;
        x5.q_2.c(binding);
        RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
        return sd.l_2.a;
    }

    public ItemChangedLambda(MainSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
