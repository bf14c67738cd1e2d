/*
 * Opens the AQI about screen from an AQI card. It takes the context of the binding's root view and
 * starts AqiAboutActivity with an explicit intent that carries no extras or flags. The context
 * passes a Preconditions check before use.
 */
package app.weather.ui3;

import android.content.Context;
import android.content.Intent;

import app.ui.binding.AqiCardBinding;
import com.jaldafen.channel.forecast.live.weather.ui.activity.AqiAboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class OpenAqiAboutAction extends LambdaBase implements Function0 {
   public final AqiCardBinding owner;

   @Override
   public final Object invoke() {
      AqiAboutActivity.Companion companion = AqiAboutActivity.INSTANCE;
      Context context = this.owner.root.getContext();
      Preconditions.checkExpression(context, Preconditions.decode(""));
      Preconditions.decode("");
      context.startActivity(new Intent(context, AqiAboutActivity.class));
      return Unit.INSTANCE;
   }

   public OpenAqiAboutAction(AqiCardBinding owner) {
      super(0);
      this.owner = owner;
   }
}
