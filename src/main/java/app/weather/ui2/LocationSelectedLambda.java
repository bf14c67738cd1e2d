/*
 * Handles the result of a LocationPickerFragment shown over a DailyForecastFragment. A picked
 * location is shown in selectedLocationName and saved in AppPreferences: its key as the cached
 * name and its state as the location id. A widget refresh check follows. A null result launches
 * SearchActivity instead, and the dialog is dismissed in both cases.
 */
package app.weather.ui2;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;
import kotlin.Unit;
import app.ui.binding.HomeBinding;
import app.dialog.LocationPickerFragment;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.scheduler.WidgetUpdater;

public final class LocationSelectedLambda extends LambdaBase implements Function1 {
   public final DailyForecastFragment fragment;
   public final LocationPickerFragment dialog;

   @Override
   public final Object invoke(Object o) {
      LocationObject location = (LocationObject) o;
      if (location != null) {
         ViewBinding binding = fragment.binding;
         Preconditions.checkNotNull(binding);
         ((HomeBinding) binding).selectedLocationName
                 .setText(location.isEmpty()
                 ? TextUtils.isEmpty(location.city) ? fragment.getString(R.string.i6)
                 : location.city : location.city);
         AppPreferences preferences = AppPreferences.instance;
         preferences.setCachedName(location.key);
         preferences.setLocationId(location.state);
         WidgetUpdater updater = WidgetUpdater.INSTANCE;
         Context context = fragment.requireContext();
         Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
         WidgetUpdater.refreshIfDue$default(updater, context, false, 4);
      } else {
         // No location picked: open the search screen instead
         SearchActivity.Companion companion = SearchActivity.Companion;
         Context context = fragment.requireContext();
         Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
         companion.launch(context, true);
      }
      // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
      // fragment's state has been saved.
      dialog.dismissAllowingStateLoss();
      return Unit.INSTANCE;
   }

   public LocationSelectedLambda(DailyForecastFragment fragment, LocationPickerFragment dialog) {
      super(1);
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
