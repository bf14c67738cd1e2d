/*
 * Action that starts EditLocationsLauncher through DelayedActionHelper, using the settings
 * fragment's context and a decoded tag. It then schedules PostEventRunnable.POST_EVENT_DELAYED to
 * run 500 ms later, which posts a navigation event on MainNavigator's bus.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import actions.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.ui.activity.EditLocationsLauncher;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class ShowDialogAction
  extends LambdaBase
  implements Function0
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
    DelayedActionHelper.launch(activity.getContext(), Preconditions.decode("LnBK"), new EditLocationsLauncher(activity));
    // The same shared runnable is scheduled on every call; it holds no state, so two quick calls
    // simply post the event twice.
    DelayedActionHelper.postDelayed(PostEventRunnable.POST_EVENT_DELAYED, 500L);
    return Unit.INSTANCE;
  }
}
