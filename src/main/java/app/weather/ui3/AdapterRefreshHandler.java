/*
 * An HourlyForecastHolder callback that ignores its argument and makes the adapter of the holder's
 * recycler redraw every row.
 */
package app.weather.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DailyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class AdapterRefreshHandler extends LambdaBase implements Function1 {
   public final HourlyForecastHolder owner;

   public AdapterRefreshHandler(HourlyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      RecyclerView.Adapter adapter = ((DailyBinding)this.owner.binding).recycler.getAdapter();
      // A recycler with no adapter attached is skipped, so the callback is harmless if it fires
      // before setup.
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
