/*
 * Lays out an hourly forecast detail list in a RecyclerView: position 0 is a header built from the
 * forecast and location fields, and every later position is a cell row taken from cells at
 * position minus one. getItemViewType returns 1 for the header and 2 otherwise; onCreateViewHolder
 * picks layout and holder from that, while onBindViewHolder branches on the holder class. forecast
 * and location must be set before the header binds, or getForecast and the location check throw;
 * cells may stay null, leaving only the header.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.DateHelper;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.ui.binding.EmptyHolder;
import app.ui.binding.HourlyItemBinding;
import app.weather.ui3.HourlyForecastCard;
import app.weather2.WeatherIconMapper;
import checks.Preconditions;
import extensions.ContextProvider;

public final class HourlyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public ForecastsHourlyModel forecast;
    public LocationObject location;
    /**
     * Rows after the header; null counts as empty in getItemCount.
     */
    public List<HourlyForecastCard.HourlyCell> cells;

    public HourlyForecastAdapter(Context context) {
        Preconditions.decode("");
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameter(parent, Preconditions.decode(""));
        // Type 1 comes only from position 0 in getItemViewType; any other type gets the cell
        // layout.
        if(viewType == 1) {
            final View view = inflater.inflate(R.layout.ef, parent, false);
            // Each lookup records its id first, so the thrown exception names the first view
            // missing from R.layout.ef.
            int missingId = R.id.nz;
            // The R.id.nz LinearLayout has to exist but is not kept in the binding.
            if ((LinearLayout) ViewFinder.findView(view, R.id.nz) != null) {
                missingId = R.id.zn;
                final AndTextView temperatureText = (AndTextView) ViewFinder.findView(view, R.id.zn);
                if (temperatureText != null) {
                    missingId = R.id.zo;
                    final AndTextView sourceText = (AndTextView) ViewFinder.findView(view, R.id.zo);
                    if (sourceText != null) {
                        missingId = R.id.zr;
                        final AndTextView timeText = (AndTextView) ViewFinder.findView(view, R.id.zr);
                        if (timeText != null) {
                            missingId = R.id.a3f;
                            final ImageView iconView = (ImageView) ViewFinder.findView(view, R.id.a3f);
                            if (iconView != null) {
                                missingId = R.id.a3g;
                                final AndTextView phraseText = (AndTextView) ViewFinder.findView(view, R.id.a3g);
                                if (phraseText != null) {
                                    final ConstraintLayout layout = (ConstraintLayout) view;
                                    final EmptyHolder binding = new EmptyHolder(layout, temperatureText, sourceText, timeText, iconView, phraseText);
                                    Preconditions.decode("");
                                    return new HeaderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException(Preconditions.decode("").concat(resourceName));
        }
        final View view = inflater.inflate(R.layout.ee, parent, false);
        int missingId = R.id.mf;
        final ImageView iconView = (ImageView) ViewFinder.findView(view, R.id.mf);
        if (iconView != null) {
            missingId = R.id.nn;
            final View divider = ViewFinder.findView(view, R.id.nn);
            if (divider != null) {
                missingId = R.id.a2o;
                final AndTextView labelText = (AndTextView) ViewFinder.findView(view, R.id.a2o);
                if (labelText != null) {
                    missingId = R.id.a36;
                    final AndTextView valueText = (AndTextView) ViewFinder.findView(view, R.id.a36);
                    if (valueText != null) {
                        final ConstraintLayout layout = (ConstraintLayout) view;
                        final HourlyItemBinding binding = new HourlyItemBinding(layout, iconView, divider, labelText, valueText);
                        Preconditions.decode("");
                        return new ItemViewHolder(binding);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions.checkParameter(holder, Preconditions.decode(""));

        if (holder instanceof HeaderViewHolder) {
            final var header = (HeaderViewHolder) holder;

            final var binding = header.binding;

            final TextView timeText = binding.timeText;
            final DateHelper dateHelper = DateHelper.INSTANCE;
            final long epochMillis = getForecast().getEpochMillis();
            final AppPreferences preferences = AppPreferences.INSTANCE;
            // The date pattern depends on whether the saved update-interval index is 0, and the
            // time is formatted in the location's own time zone rather than the device's.
            final String pattern = Preconditions.decode(preferences.getUpdateIntervalIndex() == 0 ? "" : "");
            final LocationObject location = this.location;
            // location must be assigned before the header binds; otherwise throwUninitialized is
            // called with a decoded name.
            if (location == null) {
                Preconditions.throwUninitialized(Preconditions.decode(""));
                throw null;
            }
            timeText.setText(dateHelper.formatDate(epochMillis, pattern, TimeZone.getTimeZone(location.timeZone)));
        
            final var context = ContextProvider.getContext(holder);

            // The icon resource comes from the forecast's display icon plus its daylight flag,
            // loaded through Glide with the holder's context.
            Glide.with(context).load(WeatherIconMapper.INSTANCE.getIconRes(getForecast().getDisplayIcon(), getForecast().isDaylight)).into(binding.iconView);

            binding.phraseText.setText(getForecast().getDisplayPhrase());

            final AndTextView andTextView = binding.temperatureText;
            // The temperature display fills the first argument; the second is left empty in dark
            // mode and otherwise filled from a decoded string.
            final String format = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{getForecast().getTemperatureDisplay(), preferences.isDarkMode() ? "" : Preconditions.decode("")}, 2));
            CallbackInvoker.setText("", format, andTextView, format);

            final AndTextView andTextView3 = binding.sourceText;
            // The current source key from preferences fills a one-argument pattern.
            final String format2 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{preferences.getSourceKey()}, 1));
            CallbackInvoker.setText("", format2, andTextView3, format2);

            // The header is done, so the cell branch below is skipped.
            return;
        }

        if (holder instanceof ItemViewHolder) {
            final List<HourlyForecastCard.HourlyCell> cells = this.cells;
            // With cells null getItemCount is 1, so only the header exists and no cell position
            // reaches here for that count.
            Preconditions.checkNotNull(cells);

            // Position 0 is the header, so cells start at position 1
            final var cell = cells.get(position - 1);

            final var item = (ItemViewHolder) holder;

            final var binding = item.binding;

            // Each cell supplies an icon resource, a label string resource and a ready-made value
            // string; position 3, for example, binds cells.get(2).
            binding.valueIcon.setImageResource(cell.iconRes);
            binding.labelText.setText(cell.labelRes);
            binding.valueText.setText(cell.value);
        }
    }

    /**
     * Used for every header field; throws through throwUninitialized instead of returning null
     * when forecast is unset.
     */
    public final ForecastsHourlyModel getForecast() {
        final ForecastsHourlyModel forecastsHourlyModel = forecast;
        if (forecastsHourlyModel != null) return forecastsHourlyModel;
        Preconditions.throwUninitialized(Preconditions.decode(""));
        throw null;
    }

    @Override
    public int getItemCount() {

        // One extra for the header: null or empty cells give 1, three cells give 4.
        final var count = cells == null ? 0 : cells.size();

        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Holds the header's temperature, source, time, icon and phrase views.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    
        public final EmptyHolder binding;

        public HeaderViewHolder(EmptyHolder binding) {
            super(binding.layout);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    /**
     * Holds one cell row's icon, divider, label and value views.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        
        public final HourlyItemBinding binding; 

        public ItemViewHolder(HourlyItemBinding binding) {
            super(binding.layout);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}
