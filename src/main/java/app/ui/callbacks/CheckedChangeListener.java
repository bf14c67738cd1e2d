/*
 * Connects a compound button to a settings row: each checked change is passed as a boolean to the
 * row's onClick function, and that function decides what the new state means.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class CheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final MainSettingsFragment.SettingsAdapter.SettingItem item;
  
  public CheckedChangeListener(MainSettingsFragment.SettingsAdapter.SettingItem holder)
  {
    item = holder;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    MainSettingsFragment.SettingsAdapter.SettingItem localSettingItem = item;
    // The button argument is ignored; only the new checked state reaches the handler.
    localSettingItem.onClick.invoke(isChecked);
  }
}
