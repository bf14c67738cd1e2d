/*
 * Binds day-part entries (each a day or a night part of a forecast, told apart by isDay) into list
 * rows. onCreateViewHolder inflates the row layout and wraps its required child views in an
 * ItemDailyBinding2 held by a DailyViewHolder. onBindViewHolder then fills the title, weather
 * icon, phrase, high and low temperatures, sun or moon times and a nested detail list. That detail
 * list is a per-row RecyclerView whose InfoListAdapter is created on the first bind of a holder
 * and handed a newly built list of InfoItem rows on every bind. Rows are built through
 * DailyViewHolder.addRow, which reuses the InfoItem objects of the previous list at the same
 * position.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.current.DirectionModel;
import androidx.arch.cx.weather.data.model.daily.AirAndPollenItemModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.daily.SunOrMoonModel;
import androidx.arch.cx.weather.data.model.daily.TemperatureModel;
import androidx.arch.cx.weather.data.model.hourly.Wind2Model;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ads.ViewFinder;
import app.ads.WeatherResources;
import app.ui.binding.ItemDailyBinding2;
import app.weather2.WeatherIconMapper;
import app.base.AppPreferences;
import app.weather.ui2.DailyDetailFragment;
import formatting.WindFormatter;
import checks.Preconditions;
import extensions.ContextProvider;

public final class DailyForecastAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final List<DailyDetailFragment.DayPart> items;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public final LayoutInflater inflater;

    /**
     * Only items is checked for null. The list is stored as given, so getItemCount and
     * onBindViewHolder read whatever it holds at the time they run.
     */
    public DailyForecastAdapter2(Context context, List<DailyDetailFragment.DayPart> items) {
        Preconditions.decode("");
        Preconditions.checkNotNullArgument(items, Preconditions.decode(""));
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullArgument(parent, Preconditions.decode(""));
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = this.inflater.inflate(R.layout.f_, parent, false);
        // id is set before each lookup, so when a lookup returns null it still holds the id of the
        // missing view for the exception thrown after the nested checks.
        int id = R.id.kq;
        ImageView imageView = (ImageView) ViewFinder.find(view, id);
        if (imageView != null) {
            id = R.id.n6;
            WeatherIconImageView weatherIconImageView = (WeatherIconImageView) ViewFinder.find(view, id);
            if (weatherIconImageView != null) {
                id = R.id.p7;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, id);
                if (linearLayout != null) {
                    id = R.id.tg;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, id);
                    if (recyclerView != null) {
                        id = R.id.ws;
                        SunMoonRiseSetView sunMoonRiseSetView = (SunMoonRiseSetView) ViewFinder.find(view, id);
                        if (sunMoonRiseSetView != null) {
                            id = R.id.a0k;
                            AndTextView andTextView = (AndTextView) ViewFinder.find(view, id);
                            if (andTextView != null) {
                                id = R.id.a0l;
                                AndTextView andTextView2 = (AndTextView) ViewFinder.find(view, id);
                                if (andTextView2 != null) {
                                    id = R.id.a0n;
                                    AndTextView andTextView3 = (AndTextView) ViewFinder.find(view, id);
                                    if (andTextView3 != null) {
                                        id = R.id.a2n;
                                        AndTextView andTextView4 = (AndTextView) ViewFinder.find(view, id);
                                        if (andTextView4 != null) {
                                            id = R.id.a3g;
                                            AndTextView andTextView5 = (AndTextView) ViewFinder.find(view, id);
                                            if (andTextView5 != null) {
                                                // Reached only when every lookup succeeded. The
                                                // inflated root itself must be a ConstraintLayout,
                                                // or this cast throws ClassCastException.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                ItemDailyBinding2 binding = new ItemDailyBinding2(constraintLayout, imageView, weatherIconImageView, recyclerView, sunMoonRiseSetView, andTextView, andTextView2, andTextView3, andTextView4, andTextView5);
                                                Preconditions.decode("");
                                                return new DailyViewHolder(binding);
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
        // Control falls through to here from whichever lookup failed. getResourceName turns the
        // remembered id into its resource name, so a layout lacking a required view fails with a
        // NullPointerException that names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String source;
        String iconKey;
        String textKey;
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        DailyViewHolder viewHolder = (DailyViewHolder) holder;
        Preconditions.checkNotNullArgument(viewHolder, Preconditions.decode(""));
        DailyDetailFragment.DayPart dayPartItem = this.items.get(i);
        Preconditions.checkNotNullArgument(dayPartItem, Preconditions.decode(""));
        // The title string resource is chosen by isDay alone.
        viewHolder.binding.title.setText(dayPartItem.isDay ? 2131886475 : R.string.qn);
        WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
        HalfDayModel halfDayModel = dayPartItem.halfDay;
        // A missing halfDay falls back to icon code 0. The mapper also receives isDay and the
        // holder's context to pick and load the image.
        int iconCode = halfDayModel != null ? halfDayModel.icon : 0;
        boolean isDay = dayPartItem.isDay;
        WeatherIconImageView weatherIcon = viewHolder.binding.weatherIcon;
        Preconditions.checkNotNullValue(weatherIcon, Preconditions.decode(""));
        Context context = viewHolder.itemView.getContext();
        Preconditions.checkNotNullValue(context, Preconditions.decode(""));
        weatherIconMapper.loadWeatherIcon(iconCode, isDay, weatherIcon, context);
        TextView descriptionView = viewHolder.binding.description;
        HalfDayModel halfDayModel2 = dayPartItem.halfDay;
        // A null halfDay or a null longPhrase both give an empty description, so a recycled row
        // never keeps the previous item's text.
        if (halfDayModel2 == null || (source = halfDayModel2.longPhrase) == null) {
            source = "";
        }
        descriptionView.setText(source);
        AndTextView andTextView2 = viewHolder.binding.highTemp;
        Locale locale = Locale.getDefault();
        String pattern = Preconditions.decode("");
        TemperatureModel temperatureModel = dayPartItem.temperature;
        AppPreferences appPreferences = AppPreferences.instance;
        // The value falls back to 0 when the temperature model is missing. It is formatted in the
        // default locale together with the short unit key from AppPreferences, and the low
        // temperature below follows the same steps.
        Object[] objArr = {temperatureModel != null ? temperatureModel.e() : 0, appPreferences.getSourceKeyShort()};
        String format = String.format(locale, pattern, Arrays.copyOf(objArr, 2));
        CallbackInvoker.setText("", format, andTextView2, format);
        AndTextView andTextView3 = viewHolder.binding.lowTemp;
        Locale locale2 = Locale.getDefault();
        String pattern2 = Preconditions.decode("");
        TemperatureModel temperatureModel2 = dayPartItem.temperature;
        Object[] objArr2 = {temperatureModel2 != null ? temperatureModel2.j() : 0, appPreferences.getSourceKeyShort()};
        String format2 = String.format(locale2, pattern2, Arrays.copyOf(objArr2, 2));
        CallbackInvoker.setText("", format2, andTextView3, format2);
        // The first argument is 1 for a night part and 0 for a day part. Rise and set epochs are
        // multiplied by 1000L, for example 3600 becomes 3600000, which forces long arithmetic so
        // the product cannot overflow int. A missing sunOrMoon gives 0 for both times.
        viewHolder.binding.sunMoonView.setSunMoonTimes(!dayPartItem.isDay ? 1 : 0, (dayPartItem.sunOrMoon != null ? dayPartItem.sunOrMoon.epochRise : 0) * 1000L, (dayPartItem.sunOrMoon != null ? dayPartItem.sunOrMoon.epochSet : 0) * 1000L, dayPartItem.location.timeZone);
        // Only night parts show the phase icon and text. Both branches set visibility explicitly,
        // VISIBLE or GONE, because a recycled holder may last have shown the other kind of part.
        if (!dayPartItem.isDay) {
            ImageView sunOrMoonIcon = viewHolder.binding.sunOrMoonIcon;
            WeatherResources.WeatherMapper weatherMapper = WeatherResources.instance;
            Context iconContext = viewHolder.itemView.getContext();
            Preconditions.checkNotNullValue(iconContext, Preconditions.decode(""));
            SunOrMoonModel sunOrMoonModel = dayPartItem.sunOrMoon;
            // The phase string is the lookup key for both the icon resource and the description. A
            // missing model or phase becomes an empty key.
            if (sunOrMoonModel == null || (iconKey = sunOrMoonModel.phase) == null) {
                iconKey = "";
            }
            sunOrMoonIcon.setImageResource(weatherMapper.iconResource(iconContext, iconKey));
            TextView sunOrMoonText = viewHolder.binding.sunOrMoonText;
            Context textContext = viewHolder.itemView.getContext();
            Preconditions.checkNotNullValue(textContext, Preconditions.decode(""));
            SunOrMoonModel sunOrMoonModel2 = dayPartItem.sunOrMoon;
            if (sunOrMoonModel2 == null || (textKey = sunOrMoonModel2.phase) == null) {
                textKey = "";
            }
            sunOrMoonText.setText(weatherMapper.description(textContext, textKey));
            viewHolder.binding.sunOrMoonIcon.setVisibility(0);
            viewHolder.binding.sunOrMoonText.setVisibility(0);
        } else {
            viewHolder.binding.sunOrMoonIcon.setVisibility(8);
            viewHolder.binding.sunOrMoonText.setVisibility(8);
        }
        // The previous rows are captured before the new list is built so addRow can reuse their
        // InfoItem objects. On a holder's first bind the adapter is null, so list is null and
        // every row is created new.
        RecyclerView.Adapter adapter = viewHolder.binding.detailsList.getAdapter();
        List<InfoItem> list = adapter instanceof InfoListAdapter ? ((InfoListAdapter) adapter).items : null;
        ArrayList<InfoItem> arrayList = new ArrayList<>();
        DailyForecastsItemModel forecast = dayPartItem.forecast;
        TemperatureModel forecastTemperature = forecast != null ? forecast.realFeelTemperature : null;
        int dayTemperature;
        // The first row's value comes from the whole forecast's realFeelTemperature, using e() for
        // a day part and j() for a night part, with 0 when the forecast or that temperature is
        // missing.
        if (dayPartItem.isDay) {
            dayTemperature = forecastTemperature != null ? forecastTemperature.e() : 0;
        } else {
            dayTemperature = forecastTemperature != null ? forecastTemperature.j() : 0;
        }
        String format3 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{dayTemperature, appPreferences.getSourceKeyShort()}, 2));
        Preconditions.checkNotNullValue(format3, Preconditions.decode(""));
        // The first two rows are always present at positions 0 and 1. The second carries halfDay's
        // precipitation probability, or 0 when halfDay is missing.
        viewHolder.addRow(arrayList, R.mipmap.a9, R.string.t9, format3, list, 0);
        String format4 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{dayPartItem.halfDay != null ? dayPartItem.halfDay.precipitationProbability : 0}, 1));
        Preconditions.checkNotNullValue(format4, Preconditions.decode(""));
        viewHolder.addRow(arrayList, R.mipmap.a7, R.string.rx, format4, list, 1);
        // Position of the next row; rows after the first two are only added when they have data
        int rowIndex = 2;
        // The thunderstorm row is added only for a positive probability and then moves the next
        // position to 3.
        if ((dayPartItem.halfDay != null ? dayPartItem.halfDay.thunderstormProbability : 0) > 0) {
            String format5 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{dayPartItem.halfDay != null ? dayPartItem.halfDay.thunderstormProbability : 0}, 1));
            Preconditions.checkNotNullValue(format5, Preconditions.decode(""));
            viewHolder.addRow(arrayList, R.mipmap.aa, R.string.vt, format5, list, 2);
            rowIndex = 3;
        }
        // Rain, snow and ice each add a row only for a positive amount, with a missing halfDay or
        // amount counting as 0. Each added row takes rowIndex and then advances it. The value and
        // unit text come from WindFormatter, and the unit also uses the holder's context. For
        // example, with no thunderstorm and only rain, rain lands at 2 and the wind rows start at
        // 3.
        if ((dayPartItem.halfDay == null || dayPartItem.halfDay.rain == null ? 0.0f : dayPartItem.halfDay.rain.value) > 0.0f) {
            String format6 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{WindFormatter.instance.formatValue(dayPartItem.halfDay != null ? dayPartItem.halfDay.rain : null), WindFormatter.instance.formatUnit(ContextProvider.contextOf(viewHolder), dayPartItem.halfDay != null ? dayPartItem.halfDay.rain : null)}, 2));
            Preconditions.checkNotNullValue(format6, Preconditions.decode(""));
            viewHolder.addRow(arrayList, R.mipmap.a8, R.string.sx, format6, list, rowIndex);
            rowIndex++;
        }
        if ((dayPartItem.halfDay == null || dayPartItem.halfDay.snow == null ? 0.0f : dayPartItem.halfDay.snow.value) > 0.0f) {
            String format7 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{WindFormatter.instance.formatValue(dayPartItem.halfDay != null ? dayPartItem.halfDay.snow : null), WindFormatter.instance.formatUnit(ContextProvider.contextOf(viewHolder), dayPartItem.halfDay != null ? dayPartItem.halfDay.snow : null)}, 2));
            Preconditions.checkNotNullValue(format7, Preconditions.decode(""));
            viewHolder.addRow(arrayList, R.mipmap.a_, R.string.vb, format7, list, rowIndex);
            rowIndex++;
        }
        if ((dayPartItem.halfDay == null || dayPartItem.halfDay.ice == null ? 0.0f : dayPartItem.halfDay.ice.value) > 0.0f) {
            String format8 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{WindFormatter.instance.formatValue(dayPartItem.halfDay != null ? dayPartItem.halfDay.ice : null), WindFormatter.instance.formatUnit(ContextProvider.contextOf(viewHolder), dayPartItem.halfDay != null ? dayPartItem.halfDay.ice : null)}, 2));
            Preconditions.checkNotNullValue(format8, Preconditions.decode(""));
            viewHolder.addRow(arrayList, R.mipmap.a6, R.string.kl, format8, list, rowIndex);
            rowIndex++;
        }
        // When wind data exists, two rows are always added: the direction text at rowIndex and the
        // formatted wind at the next position. For example, rowIndex 3 puts them at 3 and 4 and
        // leaves rowIndex at 5.
        if ((dayPartItem.halfDay != null ? dayPartItem.halfDay.wind : null) != null) {
            Wind2Model wind2Model = dayPartItem.halfDay.wind;
            DirectionModel directionModel;
            String direction;
            // A missing direction or localized name gives an empty direction text; the row is
            // still added.
            if (wind2Model == null || (directionModel = wind2Model.direction) == null || (direction = directionModel.localized) == null) {
                direction = "";
            }
            int nextIndex = rowIndex + 1;
            viewHolder.addRow(arrayList, R.mipmap.ad, R.string.wx, direction, list, rowIndex);
            String format9 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{WindFormatter.instance.formatDirection(dayPartItem.halfDay.wind), appPreferences.getWind2Description(ContextProvider.contextOf(viewHolder), dayPartItem.halfDay.wind)}, 2));
            Preconditions.checkNotNullValue(format9, Preconditions.decode(""));
            rowIndex = nextIndex + 1;
            viewHolder.addRow(arrayList, R.mipmap.ae, R.string.wy, format9, list, nextIndex);
            // A further row, built from WeatherResources.beaufortScale and a fixed string
            // resource, is left out when the refresh mode is 5.
            if (appPreferences.getRefreshMode() != 5) {
                Wind2Model wind = dayPartItem.halfDay.wind;
                String format10 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{WeatherResources.instance.beaufortScale(wind != null ? wind.f() : 0.0F), ContextProvider.contextOf(viewHolder).getResources().getString(R.string.gt)}, 2));
                Preconditions.checkNotNullValue(format10, Preconditions.decode(""));
                viewHolder.addRow(arrayList, R.mipmap.a5, R.string.ww, format10, list, rowIndex);
                rowIndex++;
            }
        }
        // The air and pollen row appears only on day parts. It also needs forecast.airAndPollen to
        // hold an entry whose lower-cased name equals the lower-cased decoded name. The first
        // match sets the text and ends the search.
        if (dayPartItem.isDay) {
            DailyForecastsItemModel forecastItem = dayPartItem.forecast;
            String str3 = "";
            if (forecastItem != null) {
                List<AirAndPollenItemModel> list2 = forecastItem.airAndPollen;
                if (list2 != null) {
                    Iterator<AirAndPollenItemModel> it = list2.iterator();
                    while (it.hasNext()) {
                        AirAndPollenItemModel next = it.next();
                        // Locale.ROOT keeps lower-casing independent of the device language, so
                        // the comparison behaves the same on every device.
                        String lowerCase = next.name.toLowerCase(Locale.ROOT);
                        Preconditions.checkNotNullValue(lowerCase, Preconditions.decode(""));
                        String lowerCase2 = Preconditions.decode("").toLowerCase(Locale.ROOT);
                        Preconditions.checkNotNullValue(lowerCase2, Preconditions.decode(""));
                        if (TextUtils.equals(lowerCase, lowerCase2)) {
                            String format11 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{next.category, Integer.valueOf(next.value)}, 2));
                            Preconditions.checkNotNullValue(format11, Preconditions.decode(""));
                            str3 = format11;
                            break;
                        }
                    }
                }
            }
            // When there is no match, or the forecast or its list is missing, the text stays empty
            // and no row is added.
            if (!TextUtils.isEmpty(str3)) {
                viewHolder.addRow(arrayList, R.mipmap.ab, R.string.wf, str3, list, rowIndex);
            }
        }
        // On the first bind of this holder, a LinearLayoutManager (vertical by default) and a new
        // InfoListAdapter are attached. Later binds find and reuse them.
        if (adapter == null) {
            RecyclerView recyclerView = viewHolder.binding.detailsList;
            Context listContext = viewHolder.itemView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(listContext));
            Context adapterContext = viewHolder.itemView.getContext();
            Preconditions.checkNotNullValue(adapterContext, Preconditions.decode(""));
            adapter = new InfoListAdapter(adapterContext);
            viewHolder.binding.detailsList.setAdapter(adapter);
        }
        // The new list replaces the old one, and notifyDataSetChanged redraws every row, including
        // items that addRow edited in place. An adapter of any other type is left untouched.
        if (adapter instanceof InfoListAdapter) {
            InfoListAdapter infoListAdapter = (InfoListAdapter) adapter;
            infoListAdapter.items = arrayList;
            infoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the constructor's list as it is when called.
        return this.items.size();
    }

    /**
     * Holds the row's binding, so each bind reaches the child views without repeating the lookups.
     */
    public static final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final ItemDailyBinding2 binding;

        public DailyViewHolder(ItemDailyBinding2 binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }

        // Reuses the row already shown at this position, if there is one
        public final void addRow(List<InfoItem> list, int iconRes, int titleRes, String detail, List<InfoItem> previousItems, int index) {
            InfoItem item;
            // A new item is created when index is negative, past the end, or previousItems is
            // null, and also when the element at index is null. Otherwise the existing object is
            // overwritten in place and moves into the new list.
            if (index >= 0 && index < (previousItems != null ? previousItems.size() : 0)) {
                if (previousItems == null || (item = previousItems.get(index)) == null) {
                    item = new InfoItem(iconRes, titleRes, detail);
                } else {
                    item.iconRes = iconRes;
                    item.titleRes = titleRes;
                    item.description = detail;
                }
            } else {
                item = new InfoItem(iconRes, titleRes, detail);
            }
            list.add(item);
        }
    }
}
