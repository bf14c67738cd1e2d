/*
 * Callback that receives a fragment transaction and places a new ReminderSettingsFragment in the
 * fragment_container view; it holds no state, so the single shared INSTANCE can serve every
 * caller.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import app.weather.ui2.ReminderSettingsFragment;

import com.jaldafen.channel.forecast.live.weather.R;

public final class AddFragmentAction
  extends LambdaBase
  implements Function1
{
  public static final AddFragmentAction INSTANCE = new AddFragmentAction();
  
  public AddFragmentAction()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction)paramObject;
    // replace removes whatever fragment the container held; this callback does not commit the
    // transaction itself.
    transaction.replace(R.id.fragment_container, new ReminderSettingsFragment());
    return Unit.INSTANCE;
  }
}
