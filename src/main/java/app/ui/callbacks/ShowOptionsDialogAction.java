/*
 * Action that passes the settings fragment's context, a decoded tag and a new SettingsLauncher for
 * that fragment to DelayedActionHelper.launch. Unlike ShowDialogAction, it schedules no follow-up
 * navigation event.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import actions.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsLauncher;

public final class ShowOptionsDialogAction
  extends LambdaBase
  implements Function0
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
    // getContext returns null when the fragment is detached, and that value is passed on as is.
    DelayedActionHelper.launch(activity.getContext(), Preconditions.decode("LntK"), new SettingsLauncher(activity));
    return Unit.INSTANCE;
  }
}
