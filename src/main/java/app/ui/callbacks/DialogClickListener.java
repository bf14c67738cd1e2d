/*
 * Dialog click handler with two shared instances selected by variant: REFRESH_MODE saves the
 * clicked position as the refresh mode, while DISMISS saves nothing. Both variants then close the
 * dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import app.base.AppPreferences;
import app.weather.ui2.DailyForecastFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class DialogClickListener
  implements DialogInterface.OnClickListener
{
  public static final DialogClickListener REFRESH_MODE = new DialogClickListener(0);
  public static final DialogClickListener DISMISS = new DialogClickListener(1);
  public final int variant;
  
  public DialogClickListener(int paramInt)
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
      // The clicked position is saved unchanged, so the order of the dialog's items must match the
      // mode numbering that AppPreferences expects.
      AppPreferences.INSTANCE.setRefreshMode(paramInt);
      break;
    }
    default: 
    {
      int i = DailyForecastFragment.NO_FLAGS;
    }
    }
    // The null check lets the handler run even when no dialog is passed.
    if (paramDialogInterface != null) {
      paramDialogInterface.dismiss();
    }
  }

  /**
   * Static initializers run in textual order, so this alias is set after REFRESH_MODE and refers
   * to the same object; declared above it, the alias would be null.
   */
  public static final DialogClickListener FIRST = REFRESH_MODE;
}
