/*
 * Shows ForecastRow options as a selectable list. The row whose id equals selectedValue gets black
 * text on one background, and every other row gets white text on another. Taps go through
 * OptionClickAction, which sets selectedValue, calls onItemClick and rebinds every row so the
 * highlight moves. options, selectedValue and onItemClick are public fields set by the owner;
 * options may be null, which shows no rows.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintViewSwitchHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import kotlin.Unit;
import clicks.ClickBinder;
import app.weather.ui2.WebForecastFragment.ForecastRow;
import kotlin.jvm.functions.Function1;
import app.ads.ViewFinder;

import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * Holds the id of the highlighted option; the default of 0 means an option with id 0 shows as
     * selected until this is changed.
     */
    public int selectedValue;
    public Function1<? super ForecastRow, Unit> onItemClick;
    public List<ForecastRow> options;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, Preconditions.text(""));
        List<ForecastRow> options = this.options;
        Preconditions.checkNotNull(options);
        // Requires options to be set; getItemCount is 0 while it is null.
        final ForecastRow option = options.get(position);
        ((AndTextView) holder.binding.view).setText(option.labelRes);

        // Highlight selected item
        if (selectedValue == option.id) {
            ((AndTextView) holder.binding.view).setTextColor(0xFF000000);
            ((AndTextView) holder.binding.view).setBackgroundResource(R.drawable.gx);
        } else {
            ((AndTextView) holder.binding.view).setTextColor(0xFFFFFFFF);
            ((AndTextView) holder.binding.view).setBackgroundResource(R.drawable.gw);
        }

        View itemView = holder.itemView;
        Preconditions.checkNotNullExpressionValue(itemView, Preconditions.text(""));
        // The click action captures this row's option, so rebinding a recycled view replaces it
        // with the correct one.
        ClickBinder.bind(itemView, new OptionClickAction(this, option));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.text(""));
        // Inflation uses the parent's context on each call rather than a stored inflater.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eu, parent, false);

        // id is kept for the error message that names the missing view.
        int id = R.id.a2n;
        AndTextView tvOption = (AndTextView) ViewFinder.findView(itemView, R.id.a2n);
        if (tvOption == null) {
            throw new NullPointerException(Preconditions.text("").concat(itemView.getResources().getResourceName(id)));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) itemView;
        ConstraintViewSwitchHolder binding = new ConstraintViewSwitchHolder(root, tvOption, 2);
        Preconditions.text("");
        return new OptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        List<ForecastRow> options = this.options;
        // A null list counts as empty.
        return options != null ? options.size() : 0;
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintViewSwitchHolder binding;

        public OptionViewHolder(ConstraintViewSwitchHolder binding) {
            super(binding.getLayout());
            Preconditions.text("");
            this.binding = binding;
        }
    }
}
