package app.ui.callbacks;

import app.util.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsLauncher;

public final class ShowOptionsDialogAction
  extends be.g_2
  implements ae.a_2
{
  public final MainSettingsFragment activity;
  
  public ShowOptionsDialogAction(MainSettingsFragment activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    DelayedActionHelper.launch(activity.getContext(), x5.q_2.j("LntK"), new SettingsLauncher(activity));
    return sd.l_2.a;
  }
}
