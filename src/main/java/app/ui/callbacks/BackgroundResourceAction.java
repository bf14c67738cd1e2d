/*
 * One-argument callback for the settings fragment that ignores its argument and sets the binding's
 * background view to the drawable ThemeState currently reports. The binding is cast to
 * NavigationViewBinding, so it must be of that type.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.view.View;

import app.ui.ThemeState;
import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class BackgroundResourceAction
  extends LambdaBase
  implements Function1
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
    ViewBinding binding = activity.binding;
    Preconditions.checkNotNull(binding);
    View view = ((NavigationViewBinding) binding).backgroundView;
    ThemeState themeState = ThemeState.INSTANCE;
    // The drawable is looked up at call time and not cached, so each call applies the theme in
    // effect at that moment.
    view.setBackgroundResource(ThemeState.getThemeDrawableRes());
    return Unit.INSTANCE;
  }
}
