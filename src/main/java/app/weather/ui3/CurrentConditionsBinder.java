/*
 * Refreshes the current-conditions texts of a CurrentWeatherHolder when an Integer signal arrives,
 * without reading its value. With a current-conditions model present, it formats the rounded
 * temperature with a suffix picked by dark mode, then the source key, then the rounded real-feel
 * temperature, each in the default locale, and sets them on the binding's text views. Daily
 * temperatures are re-bound afterwards in every case.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.Locale;

import app.base.AppPreferences;
import app.ui.binding.CurrentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class CurrentConditionsBinder extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      Integer it = (Integer)value;
      CurrentWeatherHolder holder = this.owner;
      CurrentConditionsModel model = holder.currentConditions;
      // Without a model the three text views keep whatever they showed before.
      if(model != null) {
         AndTextView temperatureText = ((CurrentBinding)holder.binding).temperatureText;
         Locale locale = Locale.getDefault();
         String format = Preconditions.decode("");
         Object[] args = new Object[2];
         args[0] = model.getTemperatureRounded();
         AppPreferences preferences = AppPreferences.INSTANCE;
         // The second format argument switches on dark mode between a literal and a string from
         // Preconditions.decode.
         args[1] = preferences.isDarkMode()?"":Preconditions.decode("");
         // Arrays.copyOf hands String.format a copy of the two-element array as its varargs.
         String temperature = String.format(locale, format, Arrays.copyOf(args, 2));
         CallbackInvoker.setText("", temperature, temperatureText, temperature);
         AndTextView sourceText = ((CurrentBinding)holder.binding).sourceText;
         String source = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{preferences.getSourceKey()}, 1));
         CallbackInvoker.setText("", source, sourceText, source);
         AndTextView realFeelText = ((CurrentBinding)holder.binding).realFeelText;
         String realFeel = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(model.getRealFeelTemperatureRounded())}, 1));
         CallbackInvoker.setText("", realFeel, realFeelText, realFeel);
      }

      // Sits outside the null check so daily temperatures are re-bound even when no
      // current-conditions model exists.
      this.owner.bindDailyTemperatures();
      return Unit.INSTANCE;
   }

   public CurrentConditionsBinder(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
