/*
 * Lists IndicesModel entries in a RecyclerView, one row per entry, each showing a weekday name and
 * a formatted date. The list and the click listener are public fields set from outside, and
 * getItemCount reads the list on each call, so the list may stay null until data arrives.
 * onCreateViewHolder inflates a row and checks for its two text views. onBindViewHolder formats
 * the entry's epoch seconds in the device time zone and attaches an IndexClickAction that calls
 * onItemClick with the entry.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintViewExtraHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.CustomTextView;

import kotlin.Unit;
import clicks.ClickBinder;
import kotlin.jvm.functions.Function1;
import app.base.AppPreferences;
import app.ads.DateHelper;
import app.ads.ViewFinder;

import java.util.List;
import java.util.TimeZone;

public final class IndicesAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Read at click time by IndexClickAction; while it is null, taps do nothing.
     */
    public Function1<? super IndicesModel, Unit> onItemClick;
    /**
     * Assigned directly from outside; the adapter signals no change by itself, so the owner must
     * call a notify method after assigning it.
     */
    public List<IndicesModel> indices;

    public IndicesAdapter(Context context) {
        super();
        Preconditions.text("");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IndexViewHolder holder = (IndexViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(holder, Preconditions.text(""));
        ConstraintViewExtraHolder binding = holder.binding;
        List<IndicesModel> indices = this.indices;
        // Binding requires a non-null list; getItemCount returns 0 while it is null, so binding is
        // not reached then.
        Preconditions.checkNotNull(indices);
        IndicesModel model = indices.get(position);

        // epochDateTime is in seconds: 1,700,000,000 becomes 1,700,000,000,000 ms.
        long timeMillis = model.epochDateTime * 1000L;
        // Dates are shown in the device's default zone, not the location's.
        String timeZoneId = TimeZone.getDefault().getID();
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        CustomTextView tvTitle = (CustomTextView) binding.extra;
        DateHelper dateHelper = DateHelper.INSTANCE;
        tvTitle.setText(dateHelper.getDayOfWeekName(timeMillis, timeZone));

        int intervalIndex = AppPreferences.instance.getUpdateIntervalIndex();
        // getUpdateIntervalIndex() of 0 selects patternFull; any other value selects patternLong.
        String datePattern = intervalIndex == 0 ? DateHelper.patternFull : DateHelper.patternLong;
        String dateText = dateHelper.formatDate(timeMillis, datePattern, timeZone);

        ((CustomTextView) binding.view).setText(dateText);

        ConstraintLayout layout = binding.getLayout();
        Preconditions.checkNotNullExpressionValue(layout, Preconditions.text(""));

        // Each bind attaches a new action holding this row's model, so a recycled view reports the
        // entry it currently shows.
        ClickBinder.bind(layout, new IndexClickAction(this, model));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.text(""));
        View root = this.inflater.inflate(R.layout.dz, parent, false);
        // id tracks which child is being looked up, so the exception names the missing one.
        int id = R.id.zr;
        CustomTextView firstView = (CustomTextView) ViewFinder.findView(root, R.id.zr);
        if (firstView != null) {
            id = R.id.a3k;
            CustomTextView secondView = (CustomTextView) ViewFinder.findView(root, R.id.a3k);
            if (secondView != null) {
                ConstraintViewExtraHolder binding = new ConstraintViewExtraHolder((ConstraintLayout) root, firstView, secondView, 0);
                Preconditions.text("");
                return new IndexViewHolder(binding);
            }
        }
        throw new NullPointerException(Preconditions.text("").concat(root.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        List<IndicesModel> currentList = this.indices;
        // A null list counts as empty.
        return currentList != null ? currentList.size() : 0;
    }

    public static final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintViewExtraHolder binding;

        public IndexViewHolder(ConstraintViewExtraHolder binding) {
            super(binding.getLayout());
            Preconditions.text("");
            this.binding = binding;
        }
    }
}
