/*
 * Shows hourly forecasts in a RecyclerView through ListAdapter, so rows come from the list passed
 * to submitList via updateItems, not from the items field. Each row is an ItemHourlyBinding
 * inflated from R.layout.eh. Binding sets an icon chosen from the icon code and daylight flag, a
 * formatted rounded temperature, and two time strings in timeZone. Any throwable during binding is
 * caught and sent to Firebase Crashlytics as a log line and a recorded exception, which leaves the
 * row partly filled rather than crashing the list.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHourlyBinding;
import checks.Preconditions;
import kotlin.collections.EmptyList;
import com.jaldafen.channel.forecast.live.weather.R;
import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import errors.ExceptionUtils;
import app.weather2.WeatherIconMapper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class HourlyForecastAdapter2 extends ListAdapter<ForecastsHourlyModel, RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public List<ForecastsHourlyModel> items = EmptyList.INSTANCE;
    /**
     * Read by both time formatters on every bind; nothing in this class assigns it.
     */
    public TimeZone timeZone;

    public static final class HourlyItemHolder extends RecyclerView.ViewHolder {
        public final ItemHourlyBinding binding;

        public HourlyItemHolder(ItemHourlyBinding itemHourlyBinding) {
            super((FrameLayout) itemHourlyBinding.root);
            Preconditions.decode("");
            this.binding = itemHourlyBinding;
        }
    }

    public HourlyForecastAdapter2(Context context) {
        super(new DiffUtil.ItemCallback<ForecastsHourlyModel>() {

            @Override
            public boolean areContentsTheSame(ForecastsHourlyModel obj, ForecastsHourlyModel obj2) {
                ForecastsHourlyModel forecastsHourlyModel = (ForecastsHourlyModel) obj;
                ForecastsHourlyModel forecastsHourlyModel2 = (ForecastsHourlyModel) obj2;
                Preconditions.decode("");
                Preconditions.decode("");
                return false;
            }

            @Override
            public boolean areItemsTheSame(ForecastsHourlyModel obj, ForecastsHourlyModel obj2) {
                ForecastsHourlyModel forecastsHourlyModel = (ForecastsHourlyModel) obj;
                ForecastsHourlyModel forecastsHourlyModel2 = (ForecastsHourlyModel) obj2;
                Preconditions.decode("");
                Preconditions.decode("");
                return false;
            }
        });
        Preconditions.decode("");
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HourlyItemHolder hourlyItemHolder = (HourlyItemHolder) viewHolder;
        Preconditions.checkParameterNotNull(hourlyItemHolder, Preconditions.decode(""));
        // getItem reads from the ListAdapter's current list, which is the one last submitted.
        ForecastsHourlyModel forecastsHourlyModel = getItem(i);
        ItemHourlyBinding itemHourlyBinding = hourlyItemHolder.binding;
        try {
            // WeatherIconMapper picks the drawable from the forecast's icon code together with
            // isDaylight, so the same code can give a day or a night icon.
            itemHourlyBinding.icon.setImageResource(WeatherIconMapper.instance.getIconRes(forecastsHourlyModel.weatherIcon, forecastsHourlyModel.isDaylight));
            TextView valueText = itemHourlyBinding.valueText;
            // Formats the single argument, the rounded temperature, with the default locale.
            String value = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[]{Integer.valueOf(forecastsHourlyModel.temperature.getRoundedValue())}, 1));
            Preconditions.checkExpressionNotNull(value, Preconditions.decode(""));
            valueText.setText(value);
            View textView2 = (TextView) itemHourlyBinding.periodView;
            Preconditions.checkExpressionNotNull(textView2, Preconditions.decode(""));
            // 8 is View.GONE and 0 is View.VISIBLE, so periodView is shown only when
            // is24HourFormat returns true.
            textView2.setVisibility(!LocalizedDateFormatter.is24HourFormat() ? 8 : 0);
            // epochDateTime is in seconds and is multiplied by 1000 for the formatters, which take
            // milliseconds; for example, 3600 becomes 3600000.
            itemHourlyBinding.timeText.setText(LocalizedDateFormatter.formatAdaptive(Long.valueOf(forecastsHourlyModel.epochDateTime * 1000L), this.timeZone));
            ((TextView) itemHourlyBinding.periodView).setText(LocalizedDateFormatter.formatLocalized(Long.valueOf(forecastsHourlyModel.epochDateTime * 1000L), this.timeZone));
        } catch (Throwable th) {
            String message = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(message, Preconditions.decode(""));
            try {
                // Sends a log line carrying the time elapsed since the Crashlytics session started
                // and the message. Each Crashlytics call has its own catch, so a failure while
                // reporting never escapes onBindViewHolder.
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                // Records the original throwable as a non-fatal report.
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        View inflate = this.inflater.inflate(R.layout.eh, viewGroup, false);
        // idRes always holds the id currently being looked up, so the exception below names
        // whichever child was missing.
        int idRes = R.id.ko;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ko);
        if (imageView != null) {
            idRes = R.id.z4;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.z4);
            if (textView != null) {
                idRes = R.id.a1i;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.a1i);
                if (textView2 != null) {
                    idRes = R.id.a2l;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.a2l);
                    if (textView3 != null) {
                        // The binding holds the root FrameLayout, the ImageView and the three
                        // TextViews, in the order they were found.
                        ItemHourlyBinding itemHourlyBinding = new ItemHourlyBinding((FrameLayout) inflate, imageView, textView, textView2, textView3);
                        Preconditions.decode("");
                        return new HourlyItemHolder(itemHourlyBinding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(idRes);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    public void updateItems(List<ForecastsHourlyModel> list) {
        // Replaces the displayed list. ListAdapter diffs it against the old one on a background
        // thread before updating the rows.
        submitList(list);
    }
}
