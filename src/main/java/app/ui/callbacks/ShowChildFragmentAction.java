package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;

import app.dialog.ForecastDialogFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class ShowChildFragmentAction
  extends be.g_2
  implements ae.a_2
{
  public final MainSettingsFragment activity;
  
  public ShowChildFragmentAction(MainSettingsFragment activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    ForecastDialogFragment.Launcher localLauncher = ForecastDialogFragment.Companion;
    FragmentManager localFragmentManager = activity.getChildFragmentManager();
    ForecastDialogFragment.Launcher.show(localLauncher, localFragmentManager, 2);
    return sd.l_2.a;
  }
}
