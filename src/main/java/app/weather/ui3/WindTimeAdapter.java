/*
 * Binds a time label, a weekday or date label and a direction arrow for each wind entry on the
 * wind page. WindChartPresenter.updateContent assigns viewMode, zone, times and winds, then
 * notifies the adapter. The two lists must be index-aligned. getItemCount follows winds, and
 * onBindViewHolder reads both lists at the same position. A null zone falls back to the device
 * zone wherever it is read.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.DirectionModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import app.ui.binding.WindItemBinding;
import app.base.AppPreferences;
import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class WindTimeAdapter extends RecyclerView.Adapter {
    /**
     * 1 selects hourly labels; any other value selects daily labels.
     */
    public int viewMode;
    /**
     * Epoch milliseconds at the same indexes as winds, and at least as long as winds.
     */
    public List<Long> times;
    public List<Wind2Model> winds;
    public TimeZone zone;

    /**
     * Holds the item binding so binds need no view lookups.
     */
    public static final class WindViewHolder extends RecyclerView.ViewHolder {
        public final WindItemBinding binding;

        public WindViewHolder(WindItemBinding windItemBinding) {
            super(windItemBinding.root);
            Preconditions.decode("");
            this.binding = windItemBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WindViewHolder winViewHolder = (WindViewHolder) holder;
        Preconditions.checkNotNullParameter(winViewHolder, Preconditions.decode(""));
        List<Wind2Model> list = this.winds;
        // Non-null lists are required here. getItemCount returns 0 while winds is null, which
        // keeps this from running before data arrives.
        Preconditions.checkNotNull(list);
        Wind2Model windModel = list.get(position);
        List<Long> list2 = this.times;
        Preconditions.checkNotNull(list2);
        long time = ((Number) list2.get(position)).longValue();
        TimeZone timeZone = this.zone;
        String id;
        if (timeZone == null || (id = timeZone.getID()) == null) {
            id = TimeZone.getDefault().getID();
        }
        AppPreferences appPreferences = AppPreferences.instance;
        String formatInZone = LocalizedDateFormatter.formatInZone(time, id, appPreferences.getThemeText());
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone timeZone2 = this.zone;
        String id2;
        if (timeZone2 == null || (id2 = timeZone2.getID()) == null) {
            id2 = TimeZone.getDefault().getID();
        }
        String formatInZone2 = LocalizedDateFormatter.formatInZone(currentTimeMillis, id2, appPreferences.getThemeText());
        View view = winViewHolder.binding.arrow;
        DirectionModel directionModel = windModel.direction;
        // The arrow is turned half a turn from the wind direction. For example, 90 degrees draws
        // at 270. A missing direction draws at 180.
        view.setRotation((directionModel != null ? directionModel.degrees : 0.0f) + 180.0f);
        if (this.viewMode != 1) {
            // The result depends on the formatted strings matching, so the pattern from
            // getThemeText decides what counts as the same period.
            boolean isToday = TextUtils.equals(formatInZone, formatInZone2);
            if (isToday) {
                winViewHolder.binding.labelView.setText(R.string.vw);
            } else {
                TextView textView = winViewHolder.binding.labelView;
                TimeZone timeZone3 = this.zone;
                String weekdayFull = "";
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    TimeZone timeZone4 = timeZone3;
                    if (timeZone4 == null) {
                        timeZone4 = TimeZone.getDefault();
                    }
                    calendar.setTimeZone(timeZone4);
                    // Calendar field 7 is DAY_OF_WEEK and style 1 is SHORT, giving a short weekday
                    // name in the default locale. Any exception leaves the label empty.
                    String displayName = calendar.getDisplayName(7, 1, Locale.getDefault());
                    weekdayFull = displayName != null ? displayName : "";
                } catch (Exception e) {
                }
                textView.setText(weekdayFull);
            }
            AndTextView andTextView = winViewHolder.binding.timeView;
            TimeZone timeZone5 = this.zone;
            if (timeZone5 == null) {
                timeZone5 = TimeZone.getDefault();
            }
            Preconditions.checkNotNullExpressionValue(timeZone5, Preconditions.decode(""));
            // Which of two time patterns is used depends on whether the update-interval index is
            // 0.
            String formatWithZone = LocalizedDateFormatter.formatWithZone(time, appPreferences.getUpdateIntervalIndex() == 0 ? Preconditions.decode("") : Preconditions.decode(""), timeZone5.getID());
            CallbackInvoker.setText("", formatWithZone, andTextView, formatWithZone);
            winViewHolder.binding.timeView.setVisibility(0);
            return;
        }
        // Hourly branch. The time view shows only when the system theme mode is 0; otherwise it is
        // GONE (8) and takes no space.
        winViewHolder.binding.labelView.setText(LocalizedDateFormatter.formatAdaptive(Long.valueOf(time), this.zone));
        if (appPreferences.getSystemThemeMode() == 0) {
            winViewHolder.binding.timeView.setText(LocalizedDateFormatter.formatLocalized(Long.valueOf(time), this.zone));
            winViewHolder.binding.timeView.setVisibility(0);
        } else {
            winViewHolder.binding.timeView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions.checkNotNullParameter(viewGroup, Preconditions.decode(""));
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fg, viewGroup, false);
        ImageView imageView = (ImageView) ViewFinder.find(viewInflate, R.id.na);
        if (imageView != null) {
            AndTextView andTextView = (AndTextView) ViewFinder.find(viewInflate, R.id.zr);
            if (andTextView != null) {
                AndTextView andTextView2 = (AndTextView) ViewFinder.find(viewInflate, R.id.a3k);
                if (andTextView2 != null) {
                    WindItemBinding windItemBinding = new WindItemBinding((ConstraintLayout) viewInflate, imageView, andTextView, andTextView2);
                    Preconditions.decode("");
                    return new WindViewHolder(windItemBinding);
                }
                viewType = R.id.a3k;
            } else {
                viewType = R.id.zr;
            }
        } else {
            viewType = R.id.na;
        }
        String resourceName = viewInflate.getResources().getResourceName(viewType);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        List<Wind2Model> list = this.winds;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
