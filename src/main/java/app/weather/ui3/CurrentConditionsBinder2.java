/*
 * A zero-argument action that fills a CurrentWeatherHolder's current-conditions view from one
 * CurrentConditionsModel. It loads the mapped weather icon through the holder's Glide
 * RequestManager and sets the weather text.
 */
package app.weather.ui3;

import com.bumptech.glide.RequestManager;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import app.ui.binding.CurrentBinding;
import app.weather2.WeatherIconMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class CurrentConditionsBinder2 extends LambdaBase implements Function0 {
   public final CurrentWeatherHolder owner;
   public final CurrentConditionsModel model;

   public CurrentConditionsBinder2(CurrentWeatherHolder owner, CurrentConditionsModel model) {
      super(0);
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      CurrentWeatherHolder holder = this.owner;
      RequestManager requestManager = holder.requestManager;
      // Without a RequestManager the icon load is skipped, but the text below is still set.
      if (requestManager != null) {
         CurrentConditionsModel model = this.model;
         // The icon resource is chosen from the model's icon code, turned into a string, together
         // with its isDayTime flag.
         requestManager.load(WeatherIconMapper.instance.getDayIconRes(String.valueOf(model.weatherIcon), model.isDayTime))
                 .into(((CurrentBinding)holder.binding).weatherIcon);
      }

      ((CurrentBinding)this.owner.binding).weatherText.setText(this.model.weatherText);
      return Unit.INSTANCE;
   }
}
