/*
 * No-argument action for the radar activity that switches any other display mode to mode 3: it
 * sets the field, calls switchFragment, then saves the new mode in the preference store. If the
 * mode is already 3, it does nothing.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.base.AppPreferences;
import storage.PreferenceStore;

import com.jaldafen.channel.forecast.live.weather.ui.activity.RadarActivity;

public final class SetModeAction
  extends LambdaBase
  implements Function0
{
  public final RadarActivity activity;
  
  public SetModeAction(RadarActivity activity)
  {
    super(0);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke()
  {
    RadarActivity localRadarActivity = activity;
    // Because of this guard, a repeated call in mode 3 neither swaps the fragment again nor
    // rewrites the preference.
    if (localRadarActivity.displayMode != 3)
    {
      localRadarActivity.displayMode = 3;
      localRadarActivity.switchFragment();
      AppPreferences localAppPreferences = AppPreferences.INSTANCE;
      // The mode is read back after switchFragment, so the saved value is whatever the activity
      // holds after the switch.
      int i = activity.displayMode;
      localAppPreferences.ensureMigrated(null);
      // The same key that ResetModeAction writes, so the last of the two actions to run decides
      // the stored mode.
      PreferenceStore.store.putInt(AppPreferences.reminderDatePrefix, i);
    }
    return Unit.INSTANCE;
  }
}
