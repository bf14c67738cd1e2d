/*
 * Handles a string result for the settings fragment: it sets that string as the subtitle of the
 * item tracked by the fragment's itemIdVersion, then asks the list adapter to redraw only the
 * affected row. It returns Kotlin's Unit so it can serve as a one-argument Kotlin function.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

public final class AdapterRefreshAction
  extends LambdaBase
  implements Function1
{
  public final MainSettingsFragment activity;
  
  public AdapterRefreshAction(MainSettingsFragment activity)
  {
    super(1);
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object object)
  {
    String str = (String)object;
    MainSettingsFragment fragment = activity;
    int i = fragment.itemIdVersion;
    // The row that gets redrawn is the position returned by setItemSubtitle, not the value read
    // from itemIdVersion.
    i = fragment.setItemSubtitle(i, str);
    ViewBinding binding = activity.binding;
    Preconditions.checkNotNull(binding);
    RecyclerView.Adapter adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
    // If no adapter is attached yet, there is no row to redraw, so the notification is skipped.
    if (adapter != null) {
      adapter.notifyItemChanged(i);
    }
    return Unit.INSTANCE;
  }
}
