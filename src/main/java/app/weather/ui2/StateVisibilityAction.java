/*
 * Toggles the loading and message views of a WeatherDetailFragment3 from an Integer state. It
 * reads the fragment's binding on each step, so the binding must be set whenever a state arrives.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.ui.binding.HourlyViewBinding;
import checks.Preconditions;

public final class StateVisibilityAction extends LambdaBase implements Function1 {
   public final WeatherDetailFragment3 fragment;

   public StateVisibilityAction(WeatherDetailFragment3 fragment) {
      super(1);
      this.fragment = fragment;
   }

   // 1 shows the loading view, 2 leaves the views unchanged, anything else shows the message.
   @Override
   public final Object invoke(Object value) {
      Integer state = (Integer) value;
      // Null is treated like any value other than 1 or 2. Example: state 3 or null hides
      // loadingView, sets messageText from R.string.mv and shows messageLayout. State 2 returns
      // Unit without touching any view.
      if (state != null && state == 1) {
         ViewBinding binding = this.fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HourlyViewBinding) binding).messageLayout.setVisibility(8);
         binding = this.fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HourlyViewBinding) binding).loadingView.setVisibility(0);
      } else if (state == null || state != 2) {
         ViewBinding binding = this.fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HourlyViewBinding) binding).loadingView.setVisibility(8);
         binding = this.fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HourlyViewBinding) binding).messageText.setText(this.fragment.getString(R.string.mv));
         binding = this.fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HourlyViewBinding) binding).messageLayout.setVisibility(0);
      }

      return Unit.INSTANCE;
   }
}
