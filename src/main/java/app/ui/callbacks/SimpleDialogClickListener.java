/*
 * Dialog click handler with two shared instances: PRESSURE_UNIT saves the clicked position as the
 * pressure unit and closes the dialog. NO_ACTION saves nothing and does not dismiss, so the dialog
 * stays open.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.base.AppPreferences;
import app.weather.ui2.RadarMapFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class SimpleDialogClickListener
  implements DialogInterface.OnClickListener
{
  public static final SimpleDialogClickListener PRESSURE_UNIT = new SimpleDialogClickListener(0);
  public static final SimpleDialogClickListener NO_ACTION = new SimpleDialogClickListener(1);
  public final int variant;
  
  public SimpleDialogClickListener(int paramInt)
  {
    variant = paramInt;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (variant)
    {
    case 0: 
    {
      int i = MainSettingsFragment.ITEM_TYPE_HEADER;
      // The clicked position is stored as the unit value, so the order of the dialog's items must
      // follow the unit numbering in AppPreferences.
      AppPreferences.INSTANCE.setPressureUnit(paramInt);
      // Dismissal happens only in this branch and only when a dialog is passed.
      if (paramDialogInterface != null) {
        paramDialogInterface.dismiss();
      }
      return;
    }
    default: 
    {
      // Unlike DialogClickListener's default branch, this branch returns without calling dismiss.
      int i = RadarMapFragment.DEFAULT_PROGRESS;
      return;
    }
    }
  }
}
