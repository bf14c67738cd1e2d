package app.ui.callbacks;

import app.weather.ui2.ReminderSettingsFragment;

import com.jaldafen.channel.forecast.live.weather.R;

public final class AddFragmentAction
  extends be.g_2
  implements ae.l_2
{
  public static final AddFragmentAction INSTANCE = new AddFragmentAction();
  
  public AddFragmentAction()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    androidx.fragment.app.b0_2 transaction = (androidx.fragment.app.b0_2)paramObject;
    transaction.j(R.id.fragment_container, new ReminderSettingsFragment());
    return sd.l_2.a;
  }
}
