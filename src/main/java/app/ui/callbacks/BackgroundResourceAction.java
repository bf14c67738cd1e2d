package app.ui.callbacks;

import android.view.View;

import app.ui.ThemeState;
import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class BackgroundResourceAction
  extends be.g_2
  implements ae.l_2
{
  public final MainSettingsFragment activity;
  
  public BackgroundResourceAction(MainSettingsFragment activity)
  {
    super(1);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object object)
  {
    n2.a_2 binding = activity.binding;
    x5.q_2.c(binding);
    View view = ((NavigationViewBinding) binding).backgroundView;
    ThemeState themeState = ThemeState.INSTANCE;
    view.setBackgroundResource(ThemeState.getThemeDrawableRes());
    return sd.l_2.a;
  }
}
