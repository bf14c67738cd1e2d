/*
 * Feeds a RecyclerView with HourlyCell items, each shown as an icon, a label string resource and a
 * value text. Rows are inflated once per holder. An ItemDetailBinding is built by hand after
 * checking that all three child views exist, and binds only write into that binding.
 */
package app.weather.ui;

import checks.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import databinding.ItemDetailBinding;
import app.weather.ui3.HourlyForecastCard;
import app.ads.ViewFinder;

import java.util.List;

public final class ForecastListAdapter extends RecyclerView.Adapter {
  /**
   * Must be assigned before the adapter is used, since getItemCount and onBindViewHolder read it
   * with no null check.
   */
  public List<HourlyForecastCard.HourlyCell> items;
  public final LayoutInflater inflater;

  public ForecastListAdapter(Context context) {
    super();
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder viewHolder = (ItemViewHolder) holder;
    HourlyForecastCard.HourlyCell cell = this.items.get(position);
    // Holders are recycled, so all three views are set on every bind to overwrite the previous
    // row's content.
    viewHolder.binding.iconView.setImageResource(cell.iconRes);
    viewHolder.binding.labelView.setText(cell.labelRes);
    viewHolder.binding.valueView.setText(cell.value);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with false applies the parent's layout params without attaching, because
    // RecyclerView adds the row itself.
    View view = this.inflater.inflate(R.layout.e9, parent, false);
    // missingId always names the child currently being looked up. If a lookup returns null it
    // identifies that view; for example, a missing a36 leaves missingId at a36.
    int missingId = R.id.mf;
    ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.mf);
    if (iconView != null) {
      missingId = R.id.a2n;
      AndTextView labelView = (AndTextView) ViewFinder.findChildViewById(view, R.id.a2n);
      if (labelView != null) {
        missingId = R.id.a36;
        AndTextView valueView =
            (AndTextView) ViewFinder.findChildViewById(view, R.id.a36);
        if (valueView != null) {
          ItemDetailBinding binding =
              new ItemDetailBinding((LinearLayout) view, iconView, labelView, valueView);
          return new ItemViewHolder(binding);
        }
      }
    }

    // Reached only when one of the three children is absent; the exception message ends with that
    // child's full resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException(Preconditions.decode("").concat(resourceName));
  }

  /**
   * Keeps the binding so binds can reach the three views without searching the row again.
   */
  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailBinding binding;

    public ItemViewHolder(ItemDetailBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
