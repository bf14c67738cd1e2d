package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class AdapterRefreshAction
  extends be.g_2
  implements ae.l_2
{
  public final MainSettingsFragment activity;
  
  public AdapterRefreshAction(MainSettingsFragment activity)
  {
    super(1);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object object)
  {
    String str = (String)object;
    MainSettingsFragment fragment = activity;
    int i = fragment.itemIdVersion;
    i = fragment.setItemSubtitle(i, str);
    n2.a_2 binding = activity.binding;
    x5.q_2.c(binding);
    RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
    if (adapter != null) {
      adapter.notifyItemChanged(i);
    }
    return sd.l_2.a;
  }
}
