package app.ui.callbacks;

import app.util.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.ui.activity.EditLocationsLauncher;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class ShowDialogAction
  extends be.g_2
  implements ae.a_2
{
  public final MainSettingsFragment activity;
  
  public ShowDialogAction(MainSettingsFragment activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    DelayedActionHelper.launch(activity.getContext(), x5.q_2.j("LnBK"), new EditLocationsLauncher(activity));
    DelayedActionHelper.postDelayed(PostEventRunnable.POST_EVENT_DELAYED, 500L);
    return sd.l_2.a;
  }
}
