/*
 * Lifecycle observer that forwards each emitted value to a stored one-argument function through
 * CallbackInvoker.invoke with a fixed tag, choosing one of eight branches by the variant set at
 * construction. Variants 0 to 6 have their own cases and any other value takes the default. The
 * mapping differs from the other two observers: variant 1 reads WeatherDetailFragment3 and the
 * default reads XFrameLayout, so variant numbers cannot be swapped between these classes.
 */
package app.ui.callbacks;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import app.weather.ui2.WeatherDetailFragment3;

import app.weather.ui3.AqiViewHolder;
import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.WindChartPresenter;

public final class ViewResultObserver
  implements Observer
{
  /**
   * Set once; any value outside 0 to 6 selects the default branch.
   */
  public final int variant;
  /**
   * Receives each emitted value and stays referenced for the observer's lifetime.
   */
  public final Function1 callback;
  
  public ViewResultObserver(Function1 paramFunction1, int paramInt)
  {
    variant = paramInt;
    callback = paramFunction1;
  }
  
  // Each variant reads a static field of its owner class before forwarding the value.
  @Override
  public final void onChanged(Object paramObject)
  {
    switch (variant)
    {
    case 0: 
    {
      Function1 localFunction1 = callback;
      int i = MainSettingsFragment.ITEM_TYPE_HEADER;
      // The tag string is the same in every branch, so the callback cannot tell the variants apart
      // from it.
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 1: 
    {
      Function1 localFunction1 = callback;
      int i = WeatherDetailFragment3.DEFAULT_FLAG;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 2: 
    {
      Function1 localFunction1 = callback;
      int i = AqiViewHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 3: 
    {
      Function1 localFunction1 = callback;
      int i = WindChartPresenter.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 4: 
    {
      Function1 localFunction1 = callback;
      int i = CurrentWeatherHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 5: 
    {
      Function1 localFunction1 = callback;
      int i = HourlyForecastHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 6: 
    {
      Function1 localFunction1 = callback;
      int i = DailyForecastHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    default: 
    {
      Function1 localFunction1 = callback;
      // Any variant outside 0 to 6 reaches this branch without an error.
      int i = XFrameLayout.DEFAULT_FLAG;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    }
  }
}
