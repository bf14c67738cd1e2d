/*
 * Feeds a RecyclerView with a capped run of hourly forecasts, one card per hour showing local
 * time, weather icon, description, temperature and a nested three-column grid of detail cells. The
 * host sets hourlyModels, maxItems, location and onItemClickListener. getItemCount limits the
 * cards to maxItems, and onBindViewHolder formats each model with the app-wide AppPreferences
 * settings and the location's time zone. Each card's nested list gets its own ForecastListAdapter
 * on first bind, and later binds rebuild its cell list while reusing cell objects already shown.
 * Taps on the card or its action view go through DetailsCardClickAction and
 * DetailsItemClickAction, which call onItemClickListener with the bound position.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.DirectionModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NoRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.binding.DetailsItemBinding;
import clicks.ClickBinder;
import app.weather.ui3.HourlyForecastCard;
import app.weather2.WeatherIconMapper;

public final class DetailsAdapter extends RecyclerView.Adapter {
    /**
     * Source of the time zone for displayed times; when it or its timeZone is null, the device's
     * default zone is used instead.
     */
    public LocationObject location;
    /**
     * Upper bound on the number of cards; as an int field it starts at 0, so nothing is shown
     * until the host sets it.
     */
    public int maxItems;
    /**
     * Forecast rows indexed by adapter position; must be non-null by the time any card is bound.
     */
    public List<ForecastsHourlyModel> hourlyModels;
    /**
     * Called with the bound position when a card or its action view is tapped; the click actions
     * read it at tap time, so it can be set after binding, and null makes taps do nothing.
     */
    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Built once from the constructor's context and used for every card inflation.
     */
    public final LayoutInflater inflater;

    public DetailsAdapter(Context context) {
        super();
        Preconditions.decode("");
        inflater = LayoutInflater.from(context);
    }

    // Reuses the cell already shown at keyIndex (with the new value) when there is one, otherwise creates a new cell.
    public final void addItem(List<HourlyForecastCard.HourlyCell> list, int icon, int title, String value, List<HourlyForecastCard.HourlyCell> cells, int keyIndex) {
        HourlyForecastCard.HourlyCell cell;
        // cells is the list the nested grid currently shows and keyIndex is the slot this cell
        // held there; a null list or an index outside it, such as keyIndex 2 with only two shown
        // cells, gets a fresh cell.
        if (keyIndex >= 0 && keyIndex < (cells != null ? cells.size() : 0)) {
            // A null entry inside the range also gets a fresh cell, which the next line then sets
            // to the same value again.
            if (cells == null || (cell = cells.get(keyIndex)) == null) {
                cell = new HourlyForecastCard.HourlyCell(icon, title, value);
            }
            // A reused cell keeps its original icon and title and only takes the new value; the
            // same object then sits in both the shown list and the new one.
            cell.setValue(value);
        } else {
            cell = new HourlyForecastCard.HourlyCell(icon, title, value);
        }
        list.add(cell);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameterNotNull(parent, Preconditions.decode(""));
        // Inflated without attaching, as RecyclerView requires; the parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.ec, parent, false);
        // missingId always holds the id currently being looked up, so when any lookup returns null
        // the chain falls through carrying the id of the first absent view.
        int missingId = R.id.fm;
        // Views fm, g6, op and a0o are only checked for presence and are not kept in the binding.
        if ((MaterialCardView) ViewFinder.find(view, R.id.fm) != null) {
            missingId = R.id.g6;
            if ((ConstraintLayout) ViewFinder.find(view, R.id.g6) != null) {
                missingId = R.id.n6;
                WeatherIconImageView weatherIcon = (WeatherIconImageView) ViewFinder.find(view, R.id.n6);
                if (weatherIcon != null) {
                    missingId = R.id.op;
                    if ((LinearLayout) ViewFinder.find(view, R.id.op) != null) {
                        missingId = R.id.tg;
                        NoRecyclerView detailsList = (NoRecyclerView) ViewFinder.find(view, R.id.tg);
                        if (detailsList != null) {
                            missingId = R.id.zn;
                            AndTextView temperatureText = (AndTextView) ViewFinder.find(view, R.id.zn);
                            if (temperatureText != null) {
                                missingId = R.id.a0o;
                                if ((AndTextView) ViewFinder.find(view, R.id.a0o) != null) {
                                    missingId = R.id.a2n;
                                    AndTextView timeText = (AndTextView) ViewFinder.find(view, R.id.a2n);
                                    if (timeText != null) {
                                        missingId = R.id.a3g;
                                        AndTextView descriptionText = (AndTextView) ViewFinder.find(view, R.id.a3g);
                                        if (descriptionText != null) {
                                            missingId = R.id.a4d;
                                            View actionView = ViewFinder.find(view, R.id.a4d);
                                            if (actionView != null) {
                                                // The inflated root itself must be a
                                                // ConstraintLayout; it becomes the binding's root
                                                // and therefore the holder's itemView.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                DetailsItemBinding binding = new DetailsItemBinding(layout, weatherIcon,
                                                        detailsList, temperatureText, timeText, descriptionText, actionView);
                                                Preconditions.decode("");
                                                return new DetailsViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the thrown message ends with that view's
        // full resource name, pointing at the layout mismatch.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = Preconditions.decode("").concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
        Preconditions.checkParameterNotNull(holder, Preconditions.decode(""));
        List<ForecastsHourlyModel> models = this.hourlyModels;
        // The list must be set before binding; position stays within it because getItemCount never
        // exceeds its size.
        Preconditions.checkNotNull(models);
        ForecastsHourlyModel model = models.get(position);
        AppPreferences preferences = AppPreferences.INSTANCE;
        // The pattern is the user's date format plus one of two suffixes, chosen by whether the
        // time-format setting is 0 or any other value.
        String pattern = preferences.getTimeFormat() == 0
                ? preferences.getDateFormat() + Preconditions.decode("")
                : preferences.getDateFormat() + Preconditions.decode("");
        TextView timeText = holder.binding.timeText;
        // The model already yields milliseconds here, unlike HourlyForecastAdapter3, which scales
        // epochDateTime by 1000.
        long time = model.getEpochMillis();
        LocationObject currentLocation = location;
        String timeZone;
        // Falls back to the device zone when there is no location or the location has no zone.
        if (currentLocation == null || (timeZone = currentLocation.timeZone) == null) {
            timeZone = TimeZone.getDefault().getID();
        }
        timeText.setText(LocalizedDateFormatter.formatWithZone(time, pattern, timeZone));
        WeatherIconMapper iconMapper = WeatherIconMapper.INSTANCE;
        int iconCode = model.getDisplayIcon();
        boolean isDay = model.isDaylight;
        WeatherIconImageView weatherIcon = holder.binding.weatherIcon;
        Preconditions.checkExpressionNotNull(weatherIcon, Preconditions.decode(""));
        Context itemContext = holder.itemView.getContext();
        Preconditions.checkExpressionNotNull(itemContext, Preconditions.decode(""));
        iconMapper.loadWeatherIcon(iconCode, isDay, weatherIcon, itemContext);
        holder.binding.descriptionText.setText(model.getDisplayPhrase());
        AndTextView temperatureText = holder.binding.temperatureText;
        // The main temperature text combines getTemperatureDisplay with the user's temperature
        // unit, formatted in the default locale.
        String temperature = String.format(Locale.getDefault(), Preconditions.decode(""),
                Arrays.copyOf(new Object[]{Integer.valueOf(model.getTemperatureDisplay()), preferences.getTemperatureUnit()}, 2));
        CallbackInvoker.setText("", temperature, temperatureText, temperature);
        View actionView = holder.binding.actionView;
        Preconditions.checkExpressionNotNull(actionView, Preconditions.decode(""));
        // Both the action view and the whole card report the same position, captured at bind time,
        // so the listener gets the index this holder was last bound to.
        ClickBinder.setOnClick(actionView, new DetailsItemClickAction(this, position));
        ConstraintLayout root = holder.binding.root;
        Preconditions.checkExpressionNotNull(root, Preconditions.decode(""));
        ClickBinder.setOnClick(root, new DetailsCardClickAction(this, position));
        // The nested grid's adapter is created only on a holder's first bind; recycled holders
        // keep theirs, so its current items can be reused below.
        RecyclerView.Adapter adapter = holder.binding.detailsList.getAdapter();
        if (adapter == null) {
            RecyclerView detailsList = holder.binding.detailsList;
            Context gridContext = holder.itemView.getContext();
            // Three columns, so the three detail cells fill one row.
            detailsList.setLayoutManager(new GridLayoutManager(gridContext, 3));
            Context adapterContext = holder.itemView.getContext();
            Preconditions.checkExpressionNotNull(adapterContext, Preconditions.decode(""));
            adapter = new ForecastListAdapter(adapterContext);
            holder.binding.detailsList.setAdapter(adapter);
        }
        boolean isCellAdapter = adapter instanceof ForecastListAdapter;
        // Only a ForecastListAdapter exposes its shown cells; any other adapter yields null, so
        // every cell is built fresh and the result is never pushed to it.
        List shownCells = isCellAdapter ? ((ForecastListAdapter) adapter).items : null;
        ArrayList<HourlyForecastCard.HourlyCell> cells = new ArrayList<>();
        String cellTemperature = String.format(Locale.getDefault(), Preconditions.decode(""),
                Arrays.copyOf(new Object[]{Integer.valueOf(model.getRealFeelDisplay()), preferences.getTemperatureUnit()}, 2));
        Preconditions.checkExpressionNotNull(cellTemperature, Preconditions.decode(""));
        // Cell order is fixed and must match the keyIndex each addItem passes: slot 0 from
        // getRealFeelDisplay, 1 the wind direction, 2 the precipitation probability.
        addItem(cells, R.mipmap.a9, R.string.t9, cellTemperature, shownCells, 0);
        Wind2Model wind = model.wind;
        DirectionModel direction;
        String directionText;
        // Any null link among wind, direction or localized leaves the cell with an empty value
        // rather than failing the bind.
        if (wind == null || (direction = wind.direction) == null || (directionText = direction.localized) == null) {
            directionText = "";
        }
        addItem(cells, R.mipmap.ad, R.string.wx, directionText, shownCells, 1);
        String cellValue = String.format(Locale.getDefault(), Preconditions.decode(""),
                Arrays.copyOf(new Object[]{Integer.valueOf(model.precipitationProbability)}, 1));
        Preconditions.checkExpressionNotNull(cellValue, Preconditions.decode(""));
        addItem(cells, R.mipmap.a7, R.string.rx, cellValue, shownCells, 2);
        // The whole cell list is swapped and redrawn at once; reused cells were already updated in
        // place by addItem.
        if (isCellAdapter) {
            ForecastListAdapter cellAdapter = (ForecastListAdapter) adapter;
            cellAdapter.items = cells;
            cellAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // Caps the count at maxItems: 12 models with maxItems 5 gives 5, 3 models gives 3, and a
        // null list gives 0.
        List<ForecastsHourlyModel> models = this.hourlyModels;
        return Math.min(models != null ? models.size() : 0, maxItems);
    }

    /**
     * Holds the binding so each bind reaches the card's views without new lookups; its itemView is
     * the binding's root.
     */
    public static final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public final DetailsItemBinding binding;

        public DetailsViewHolder(DetailsItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }
}
