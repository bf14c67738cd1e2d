/*
 * Lifecycle observer that forwards each emitted value to a stored one-argument function through
 * CallbackInvoker.invoke, always with the same string tag. The variant, fixed at construction,
 * chooses one of ten branches: variants 0 through 8 each have their own case, and any other value,
 * including negatives, takes the default. The forwarding call is identical in every branch, so a
 * value reaches the callback the same way whichever variant is set.
 */
package app.ui.callbacks;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import app.weather.ui2.RadarMapFragment;
import app.weather.ui2.SearchFragment;
import app.weather.ui2.SettingsFragment;
import app.weather.ui2.WeatherDetailFragment;

import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.AqiViewHolder;
import app.weather.ui3.WindChartPresenter;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class FragmentResultObserver
  implements Observer
{
  /**
   * The branch selector is set once and never changes; a value outside 0 to 8 falls to the default
   * branch.
   */
  public final int variant;
  /**
   * Receives every changed value; the observer keeps it for its whole lifetime, so it also keeps
   * whatever the function captures.
   */
  public final Function1 callback;
  
  /**
   * The function comes first and the variant second.
   */
  public FragmentResultObserver(Function1 paramFunction1, int paramInt)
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
      // The tag string is passed unchanged to CallbackInvoker, together with the function and the
      // emitted value.
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 1: 
    {
      Function1 localFunction1 = callback;
      int i = RadarMapFragment.DEFAULT_PROGRESS;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 2: 
    {
      Function1 localFunction1 = callback;
      int i = SearchFragment.MARKER;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 3: 
    {
      Function1 localFunction1 = callback;
      int i = SettingsFragment.DEFAULT_TAB;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 4: 
    {
      Function1 localFunction1 = callback;
      // Unlike the integer branches, this branch reads the Companion object of
      // WeatherDetailFragment.
      WeatherDetailFragment.Companion localFactory = WeatherDetailFragment.Companion;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 5: 
    {
      Function1 localFunction1 = callback;
      int i = WindChartPresenter.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 6: 
    {
      Function1 localFunction1 = callback;
      int i = CurrentWeatherHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 7: 
    {
      Function1 localFunction1 = callback;
      int i = HourlyForecastHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    case 8: 
    {
      Function1 localFunction1 = callback;
      int i = DailyForecastHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    default: 
    {
      Function1 localFunction1 = callback;
      // Any variant outside 0 to 8 lands here, so a mistyped number reaches this branch without
      // any error.
      int i = AqiViewHolder.CLASS_INIT;
      CallbackInvoker.invoke("YzdUNGA=", localFunction1, paramObject);
      return;
    }
    }
  }
}
