/*
 * Although it receives a dark-mode Boolean, it rewrites only the source text of the
 * CurrentWeatherHolder. The source key from preferences is formatted in the default locale and set
 * on the source text view. The Boolean is not read, and the temperature and real-feel texts are
 * left unchanged.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;

import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.Locale;

import app.base.AppPreferences;
import app.ui.binding.CurrentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class TemperatureTextUpdate extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      Boolean darkMode = (Boolean)value;
      AndTextView sourceText = ((CurrentBinding)this.owner.binding).sourceText;
      // Arrays.copyOf passes a fresh one-element array as the format arguments.
      String source = String.format(Locale.getDefault(), Preconditions.decode("YjA="), Arrays.copyOf(new Object[]{AppPreferences.INSTANCE.getSourceKey()}, 1));
      CallbackInvoker.setText("ISxLKTFBcD0iEwoZFWJOMyRDOg8eVkZaEiA3GEM=", source, sourceText, source);
      return Unit.INSTANCE;
   }

   public TemperatureTextUpdate(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
