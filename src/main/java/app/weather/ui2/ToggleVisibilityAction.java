/*
 * Toggles the option list of a web forecast fragment between shown and hidden. On the first call,
 * when the list has no adapter, it builds an OptionAdapter preselected with the fragment's current
 * item id, sends its clicks to a ResultBinder and fills it from the fragment's lazily loaded
 * entries. Later calls only flip visibility.
 */
package app.weather.ui2;

import android.view.View;

import app.ui.binding.ForecastBinding2;
import app.weather.ui.OptionAdapter;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public final class ToggleVisibilityAction extends Lambda implements Function0 {
   public final WebForecastFragment fragment;

   public ToggleVisibilityAction(WebForecastFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewBinding binding = this.fragment.binding;
      Preconditions.checkNotNull(binding);
      // The adapter is built once; a list that already has one keeps it and its current selection.
      if (((ForecastBinding2) binding).optionList.getAdapter() == null) {
         OptionAdapter adapter = new OptionAdapter();
         WebForecastFragment host = this.fragment;
         adapter.selectedValue = host.itemId1;
         adapter.onItemClick = new ResultBinder(host);
         adapter.options = (List) this.fragment.entries.getValue();
         ViewBinding adapterBinding = this.fragment.binding;
         Preconditions.checkNotNull(adapterBinding);
         ((ForecastBinding2) adapterBinding).optionList.setAdapter(adapter);
      }

      ViewBinding targetBinding = this.fragment.binding;
      Preconditions.checkNotNull(targetBinding);
      // target and source are the same option list view, read twice through the binding.
      View target = ((ForecastBinding2) targetBinding).optionList;
      Preconditions.checkNotNullExpressionValue(target, Preconditions.decode(""));
      ViewBinding sourceBinding = this.fragment.binding;
      Preconditions.checkNotNull(sourceBinding);
      View source = ((ForecastBinding2) sourceBinding).optionList;
      Preconditions.checkNotNullExpressionValue(source, Preconditions.decode(""));
      boolean visible;
      // Example: a VISIBLE list (0) gives visible true, show false and visibility 8, which is
      // GONE; a GONE or INVISIBLE list gives show true and becomes VISIBLE.
      if (source.getVisibility() == 0) {
         visible = true;
      } else {
         visible = false;
      }

      boolean show;
      if (visible ^ true) {
         show = true;
      } else {
         show = false;
      }

      int visibility;
      if (show) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      target.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
