/*
 * Action that shows a ForecastDialogFragment through its Launcher using the settings fragment's
 * child fragment manager, so the dialog belongs to that fragment rather than to its activity. It
 * passes 2 as the launch argument.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import androidx.fragment.app.FragmentManager;

import app.dialog.ForecastDialogFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class ShowChildFragmentAction
  extends LambdaBase
  implements Function0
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
    // getChildFragmentManager throws if the fragment is not attached, so this action must run only
    // while the fragment is attached.
    FragmentManager localFragmentManager = activity.getChildFragmentManager();
    ForecastDialogFragment.Launcher.show(localLauncher, localFragmentManager, 2);
    return Unit.INSTANCE;
  }
}
