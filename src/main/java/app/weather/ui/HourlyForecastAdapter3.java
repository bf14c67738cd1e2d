/*
 * Binds an uncapped list of hourly forecasts to compact cards showing time, an optional date, a
 * weather icon and either the rain or the snow probability. The host sets hourlyModels, location
 * and onItemClickListener, and every model gets a card. Each bind formats the model's epoch
 * seconds in the location's time zone, or the device zone when none is known, using patterns
 * chosen by the AppPreferences time-format setting. Tapping a card's container runs
 * HourlyClickAction, which hands the bound position to onItemClickListener.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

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
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import checks.Preconditions;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.binding.HourlyItemBinding;
import clicks.ClickBinder;
import extensions.ContextProvider;
import app.weather2.WeatherIconMapper;

public final class HourlyForecastAdapter3 extends RecyclerView.Adapter {
    /**
     * Receives the bound position on a container tap; HourlyClickAction reads it at tap time, and
     * null makes taps do nothing.
     */
    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Supplies the time zone for dates and times; a null location or zone falls back to the device
     * default.
     */
    public LocationObject location;
    /**
     * Forecast rows by adapter position; must be set before any card is bound.
     */
    public List<ForecastsHourlyModel> hourlyModels;
    public final Context context;
    public final LayoutInflater inflater;

    public HourlyForecastAdapter3(Context context) {
        super();
        Preconditions.decode("");
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameterNotNull(parent, Preconditions.decode(""));
        View view = inflater.inflate(R.layout.eb, parent, false);
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with a ClassCastException instead of the message thrown below.
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId tracks the id being looked up, so a failed lookup falls through carrying the
        // first absent view's id.
        int missingId = R.id.kt;
        ImageView valueIcon = (ImageView) ViewFinder.find(view, R.id.kt);
        if (valueIcon != null) {
            missingId = R.id.n6;
            WeatherIconImageView weatherIcon = (WeatherIconImageView) ViewFinder.find(view, R.id.n6);
            if (weatherIcon != null) {
                missingId = R.id.og;
                // og, on and zs are checked for presence only and are not kept in the binding.
                if ((LinearLayout) ViewFinder.find(view, R.id.og) != null) {
                    missingId = R.id.on;
                    if ((LinearLayout) ViewFinder.find(view, R.id.on) != null) {
                        missingId = R.id.z4;
                        AndTextView dateText = (AndTextView) ViewFinder.find(view, R.id.z4);
                        if (dateText != null) {
                            missingId = R.id.zs;
                            if ((AndTextView) ViewFinder.find(view, R.id.zs) != null) {
                                missingId = R.id.a1b;
                                AndTextView valueText = (AndTextView) ViewFinder.find(view, R.id.a1b);
                                if (valueText != null) {
                                    missingId = R.id.a2l;
                                    AndTextView timeText = (AndTextView) ViewFinder.find(view, R.id.a2l);
                                    if (timeText != null) {
                                        // The root goes in twice: once as the binding root and
                                        // once as the clickable container.
                                        HourlyItemBinding binding = new HourlyItemBinding(layout, layout, valueIcon,
                                                weatherIcon, dateText, valueText, timeText);
                                        Preconditions.decode("");
                                        return new HourlyViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message ends with that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = Preconditions.decode("").concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HourlyViewHolder holder = (HourlyViewHolder) viewHolder;
        Preconditions.checkParameterNotNull(holder, Preconditions.decode(""));
        List<ForecastsHourlyModel> models = hourlyModels;
        Preconditions.checkNotNull(models);
        ForecastsHourlyModel model = models.get(position);
        // Both text colors are set to px on every bind, so recycled cards start from the same
        // colors.
        holder.binding.timeText.setTextColor(ContextCompat.getColor(ContextProvider.getContext(holder), R.color.px));
        holder.binding.dateText.setTextColor(ContextCompat.getColor(ContextProvider.getContext(holder), R.color.px));
        String timePattern;
        // Time-format setting 0 selects one time pattern and shows a separate date line; any other
        // value selects another pattern and hides the date line.
        if (AppPreferences.INSTANCE.getTimeFormat() == 0) {
            timePattern = Preconditions.decode("");
            TextView dateText = holder.binding.dateText;
            // epochDateTime holds seconds; multiplying by 1000 gives milliseconds, e.g. 3600
            // becomes 3,600,000.
            long time = model.epochDateTime * 1000L;
            String datePattern = Preconditions.decode("");
            LocationObject currentLocation = this.location;
            String timeZone;
            if (currentLocation == null || (timeZone = currentLocation.timeZone) == null) {
                timeZone = TimeZone.getDefault().getID();
            }
            dateText.setText(LocalizedDateFormatter.format(time, datePattern, timeZone));
            holder.binding.dateText.setVisibility(View.VISIBLE);
        } else {
            timePattern = Preconditions.decode("");
            holder.binding.dateText.setVisibility(View.GONE);
        }
        // The time-zone fallback is resolved again because the date branch's locals are out of
        // scope here.
        long time = model.epochDateTime * 1000L;
        LocationObject currentLocation = this.location;
        String timeZone;
        if (currentLocation == null || (timeZone = currentLocation.timeZone) == null) {
            timeZone = TimeZone.getDefault().getID();
        }
        String formattedTime = LocalizedDateFormatter.format(time, timePattern, timeZone);
        // Past the first card, a formatted time equal to a fixed string (ignoring case) is
        // replaced by string resource vy and the date line is hidden; position 0 always shows its
        // formatted time. Date visibility is set on every path, so recycled cards never keep a
        // stale state.
        if (position > 0 && Preconditions.decode("").equalsIgnoreCase(formattedTime)) {
            holder.binding.timeText.setText(R.string.vy);
            holder.binding.dateText.setVisibility(View.GONE);
        } else {
            holder.binding.timeText.setText(formattedTime);
        }
        WeatherIconMapper iconMapper = WeatherIconMapper.INSTANCE;
        int iconCode = model.getDisplayIcon();
        boolean isDay = model.isDaylight;
        WeatherIconImageView weatherIcon = holder.binding.weatherIcon;
        Preconditions.checkExpressionNotNull(weatherIcon, Preconditions.decode(""));
        Context itemContext = holder.itemView.getContext();
        Preconditions.checkExpressionNotNull(itemContext, Preconditions.decode(""));
        iconMapper.setIcon(iconCode, isDay, weatherIcon, itemContext);
        // Only one probability is shown, and rain wins ties: rain 20 with snow 20 shows rain with
        // icon cd, while rain 10 with snow 30 shows snow with icon ck.
        if (model.rainProbability >= model.snowProbability) {
            holder.binding.valueIcon.setImageResource(R.mipmap.cd);
            AndTextView valueText = holder.binding.valueText;
            String value = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[]{Integer.valueOf(model.rainProbability)}, 1));
            CallbackInvoker.setText("", value, valueText, value);
        } else {
            holder.binding.valueIcon.setImageResource(R.mipmap.ck);
            AndTextView valueText = holder.binding.valueText;
            String value = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[]{Integer.valueOf(model.snowProbability)}, 1));
            CallbackInvoker.setText("", value, valueText, value);
        }
        ConstraintLayout container = holder.binding.container;
        Preconditions.checkExpressionNotNull(container, Preconditions.decode(""));
        // The position is captured now, so a tap reports the index this holder was last bound to.
        ClickBinder.setOnClick(container, new HourlyClickAction(this, position));
    }

    @Override
    public final int getItemCount() {
        List<ForecastsHourlyModel> models = hourlyModels;
        // No cap here, unlike DetailsAdapter; a null list counts as 0, so onBindViewHolder is not
        // called until the list is set.
        return models != null ? models.size() : 0;
    }

    /**
     * Keeps the binding so every bind reaches the card's views without repeating the lookups;
     * itemView is the binding's root.
     */
    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final HourlyItemBinding binding;

        public HourlyViewHolder(HourlyItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}
