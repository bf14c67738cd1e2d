/*
 * Feeds a RecyclerView with a daily forecast: row 0 shows the forecast headline, and each later
 * row n shows the day at index n-1 of the forecast's daily list. A caller builds the adapter with
 * a Context, assigns location and the row limits, then calls setForecast, which makes the list
 * rebind every row. getItemViewType and onCreateViewHolder both read the notifications preference
 * to choose between a detailed day/night layout and a compact layout. onBindViewHolder fills each
 * holder from the shared forecast and location fields. Tapping a day row runs a Function0 action
 * that opens WeatherDetailActivity with the location, the forecast (trimmed to the shown days in
 * default-limit mode) and the tapped day's index.
 */
package app.weather.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.CallbackInvoker;
import app.task.HolderPostTask;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.daily.HeadlineModel;
import androidx.arch.cx.weather.data.model.daily.SunOrMoonModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import app.ui.binding.CompactItemBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.HeadlineItemBinding;
import app.base.AppPreferences;
import app.content.ContextColors;
import kotlin.jvm.functions.Function0;
import app.lambda.BaseLambda;
import app.post.HolderCallback;
import kotlin.Unit;
import app.text.TextViewHelper;
import checks.Preconditions;
import clicks.ClickBinder;
import extensions.ContextProvider;
import app.weather2.WeatherIconMapper;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherDetailActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherIconImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Has three row kinds, and the holder classes below decide which bind branch runs. A new row kind
 * therefore needs a holder class, a view type and a branch in both onCreateViewHolder and
 * onBindViewHolder.
 */
public final class DailyForecastAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string lookups while binding, and passed as the Context to the detail screen when a
     * row is tapped.
     */
    public final Context context;
    /**
     * Built once from the constructor's Context and reused for every row that onCreateViewHolder
     * inflates.
     */
    public final LayoutInflater inflater;
    /**
     * Supplies the time zone for the date, the weekday name and the sunrise and sunset times. It
     * must be set before a row is tapped, because both click actions pass it to checkNotNull.
     * Assigning it does not refresh the rows.
     */
    public LocationObject location;
    /**
     * setForecast assigns this and requests a rebind. A null forecast or a null daily list gives
     * zero rows.
     */
    public ForecastsDailyModel forecast;
    /**
     * -1 means no custom limit, so defaultLimit applies. Any other value caps the total row count,
     * headline included.
     */
    public int customLimit;
    /**
     * When customLimit is -1, caps the number of day rows, not counting the headline. Left at 0,
     * it allows the headline row alone whenever at least one day exists.
     */
    public int defaultLimit;

    public DailyForecastAdapter3(final Context context) {
        super();
        Preconditions.decode("");
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The adapter starts in default-limit mode until a caller assigns customLimit.
        this.customLimit = -1;
    }

    /**
     * Replaces the forecast and calls notifyDataSetChanged, so getItemCount is read again and
     * every row, headline included, is rebound from the new data.
     */
    public final void setForecast(final ForecastsDailyModel forecastsDailyModel) {
        this.forecast = forecastsDailyModel;
        this.notifyDataSetChanged();
    }

    /**
     * The headline row is counted only when there is at least one day, so an empty forecast shows
     * nothing at all rather than a lone headline.
     */
    @Override
    public final int getItemCount() {
        final ForecastsDailyModel forecast = this.forecast;
        // A missing forecast or daily list counts as zero days, which makes both branches below
        // return 0.
        final int size = (forecast != null && forecast.dailyForecasts != null) ? forecast.dailyForecasts.size() : 0;
        final int customLimit = this.customLimit;
        if (customLimit == -1) {
            // Example: 15 days with defaultLimit 5 gives min(15, 5) + 1 = 6 rows, the headline
            // plus five days. With defaultLimit 0 the same forecast gives 1 row.
            return (size > 0) ? (Math.min(size, this.defaultLimit) + 1) : 0;
        }
        // Here the limit includes the headline. Example: 15 days with customLimit 8 gives min(16,
        // 8) = 8 rows, which is seven days. 3 days gives min(4, 8) = 4 rows. A customLimit of 0
        // gives no rows.
        return Math.min(size > 0 ? (size + 1) : 0, customLimit);
    }

    /**
     * Chooses the branch by the holder's class rather than by view type. Row n maps to day index
     * n-1 because row 0 is always the headline, so a day row needs n of at least 1 and n-1 inside
     * the daily list.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        Preconditions.checkParameterNotNull(holder, Preconditions.decode(""));
        if (holder instanceof HeadlineViewHolder) {
            final ForecastsDailyModel forecast = this.forecast;
            // The headline text may be null when the forecast or its headline is missing. The
            // divider is hidden with GONE (8) only on the last row and is otherwise VISIBLE (0),
            // so a headline-only list shows no trailing divider.
            final HeadlineModel headline = (forecast != null) ? forecast.headline : null;
            ((AndTextView)((HeadlineViewHolder)holder).binding.headline).setText((headline != null) ? headline.text : null);
            ((HeadlineViewHolder)holder).binding.divider.setVisibility((n == this.getItemCount() - 1) ? 8 : 0);
        }
        else if (holder instanceof CompactViewHolder) {
            final ForecastsDailyModel forecast = this.forecast;
            ArrayList<DailyForecastsItemModel> days;
            if (forecast != null) {
                days = forecast.dailyForecasts;
            }
            else {
                days = null;
            }
            // The daily list must exist here. getItemCount returns day rows only when the list has
            // entries.
            Preconditions.checkNotNull(days);
            // Row n reads day n-1, so row 1 shows the first day of the list.
            final Object value = days.get(n - 1);
            Preconditions.checkExpressionNotNull(value, Preconditions.decode(""));
            final DailyForecastsItemModel dailyForecastsItemModel = (DailyForecastsItemModel)value;
            final CompactViewHolder compactHolder = (CompactViewHolder)holder;
            // The phrase is reset to 14sp on every bind (unit 2 is TypedValue.COMPLEX_UNIT_SP). A
            // recycled view therefore starts from the same size before the task posted at the end
            // of this branch runs.
            TextViewHelper.prepareTextSize(compactHolder.binding.phrase);
            compactHolder.binding.phrase.setTextSize(2, 14.0f);
            final WeatherIconMapper iconMapper = WeatherIconMapper.instance;
            final HalfDayModel day = dailyForecastsItemModel.day;
            // A missing day half falls back to icon code 0. The true flag matches the one the
            // detail row passes for its day icon; night icons there pass false.
            final int icon = (day != null) ? day.icon : 0;
            final WeatherIconImageView iconView = compactHolder.binding.icon;
            Preconditions.checkExpressionNotNull(iconView, Preconditions.decode(""));
            final Context itemContext = holder.itemView.getContext();
            Preconditions.checkExpressionNotNull(itemContext, Preconditions.decode(""));
            iconMapper.loadWeatherIcon(icon, true, iconView, itemContext);
            final ForecastsDailyModel forecast2 = this.forecast;
            ArrayList<DailyForecastsItemModel> days2;
            if (forecast2 != null) {
                days2 = forecast2.dailyForecasts;
            }
            else {
                days2 = null;
            }
            Preconditions.checkNotNull(days2);
            final Object value2 = days2.get(n - 1);
            Preconditions.checkExpressionNotNull(value2, Preconditions.decode(""));
            final DailyForecastsItemModel dailyForecastsItemModel2 = (DailyForecastsItemModel)value2;
            // epochDate is in seconds and is scaled to milliseconds; for example 86400 becomes
            // 86400000.
            final long dayMillis = dailyForecastsItemModel2.epochDate * 1000L;
            final LocationObject location2 = this.location;
            final String zone = (location2 != null) ? location2.timeZone : null;
            final AppPreferences preferences = AppPreferences.instance;
            // The day's date string in the location's zone, kept for the today comparison below.
            final String formatInZone = LocalizedDateFormatter.formatInZone(dayMillis, zone, preferences.getThemeText());
            final long currentTimeMillis = System.currentTimeMillis();
            final LocationObject location3 = this.location;
            // Today is found by formatting the current time with the same zone and pattern and
            // comparing the two strings. Two instants on the same formatted date match even at
            // different hours, and TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(formatInZone, LocalizedDateFormatter.formatInZone(currentTimeMillis, (location3 != null) ? location3.timeZone : null, preferences.getThemeText()))) {
                // Today's row shows a fixed string instead of the weekday name and paints the day
                // name and date with the vf color. Other rows get the weekday name and the px
                // color. Both branches set both colors, so a recycled view never keeps the other
                // branch's color.
                compactHolder.binding.dayName.setText(this.context.getString(R.string.vw));
                compactHolder.binding.dayName.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
                compactHolder.binding.date.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
            }
            else {
                final TextView dayName = compactHolder.binding.dayName;
                final long dayMillis2 = dailyForecastsItemModel2.epochDate * 1000L;
                final LocationObject location4 = this.location;
                String zoneId2;
                // With no location or zone, the device's default zone ID is used, so
                // getDayOfWeekName always gets a non-null zone.
                if (location4 == null || (zoneId2 = location4.timeZone) == null) {
                    zoneId2 = TimeZone.getDefault().getID();
                }
                dayName.setText(LocalizedDateFormatter.getDayOfWeekName(dayMillis2, zoneId2));
                compactHolder.binding.dayName.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
                compactHolder.binding.date.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
            }
            final TextView date = compactHolder.binding.date;
            final long dayMillis3 = dailyForecastsItemModel2.epochDate * 1000L;
            final LocationObject location5 = this.location;
            // The date line uses the same zone and pattern as the today check, so the label and
            // the date agree.
            date.setText(LocalizedDateFormatter.formatInZone(dayMillis3, (location5 != null) ? location5.timeZone : null, preferences.getThemeText()));
            final HalfDayModel day2 = dailyForecastsItemModel.day;
            final int icon2 = (day2 != null) ? day2.icon : 0;
            final WeatherIconImageView iconView2 = compactHolder.binding.icon;
            Preconditions.checkExpressionNotNull(iconView2, Preconditions.decode(""));
            final Context itemContext2 = holder.itemView.getContext();
            Preconditions.checkExpressionNotNull(itemContext2, Preconditions.decode(""));
            iconMapper.loadWeatherIcon(icon2, true, iconView2, itemContext2);
            final TextView phrase = compactHolder.binding.phrase;
            final HalfDayModel day3 = dailyForecastsItemModel2.day;
            String w;
            // A missing day half or long phrase shows an empty string rather than leaving a
            // recycled view's old text.
            if (day3 == null || (w = day3.longPhrase) == null) {
                w = "";
            }
            phrase.setText(w);
            final AndTextView temperatures = compactHolder.binding.temperatures;
            // The item's f() and j() values, in that order, fill the decoded pattern using the
            // device locale.
            final String format = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[] { dailyForecastsItemModel2.f(), dailyForecastsItemModel2.j() }, 2));
            CallbackInvoker.setText("", format, temperatures, format);
            final AndTextView precipitation = compactHolder.binding.precipitation;
            final Locale locale = Locale.getDefault();
            final String precipitationFormat = Preconditions.decode("");
            final Object[] args = new Object[1];
            final HalfDayModel day4 = dailyForecastsItemModel.day;
            // The probability defaults to 0 when the day half is missing. The autoboxed int is the
            // only format argument.
            args[0] = (day4 != null) ? day4.precipitationProbability : 0;
            final String format2 = String.format(locale, precipitationFormat, Arrays.copyOf(args, 1));
            CallbackInvoker.setText("", format2, precipitation, format2);
            final View precipitationView = compactHolder.binding.precipitation;
            final HalfDayModel day5 = dailyForecastsItemModel.day;
            // The text is set even when it is hidden. It is VISIBLE (0) only when the day half
            // reports precipitation, and GONE (8) otherwise, including when the half is null.
            precipitationView.setVisibility((day5 != null && day5.hasPrecipitation) ? 0 : 8);
            // Posting queues the task on the phrase view's message queue, so it runs after this
            // bind returns. It gets the holder and the code 1.
            compactHolder.binding.phrase.post(new HolderPostTask(holder, 1));
            final View itemView = holder.itemView;
            Preconditions.checkExpressionNotNull(itemView, Preconditions.decode(""));
            // The action keeps the position n bound here. Each bind installs a new action, so a
            // later rebind replaces a stale position.
            ClickBinder.setOnClick(itemView, new OpenDetailDayAction(holder, this, n));
        }
        else if (holder instanceof DetailViewHolder) {
            // Detail rows show both the day and night halves of one item. Position n maps to index
            // n-1 as in the compact branch.
            final ForecastsDailyModel forecast = this.forecast;
            ArrayList<DailyForecastsItemModel> days;
            if (forecast != null) {
                days = forecast.dailyForecasts;
            }
            else {
                days = null;
            }
            Preconditions.checkNotNull(days);
            final Object value = days.get(n - 1);
            Preconditions.checkExpressionNotNull(value, Preconditions.decode(""));
            final DailyForecastsItemModel dailyForecastsItemModel = (DailyForecastsItemModel)value;
            final DetailViewHolder detailHolder = (DetailViewHolder)holder;
            // Both phrase views are reset to 16sp on every bind, before the tasks posted at the
            // end of this branch run.
            TextViewHelper.prepareTextSize(detailHolder.binding.dayPhrase);
            detailHolder.binding.dayPhrase.setTextSize(2, 16.0f);
            TextViewHelper.prepareTextSize(detailHolder.binding.nightPhrase);
            detailHolder.binding.nightPhrase.setTextSize(2, 16.0f);
            final long dayMillis = dailyForecastsItemModel.epochDate * 1000L;
            final LocationObject location = this.location;
            final String zone = (location != null) ? location.timeZone : null;
            final AppPreferences preferences = AppPreferences.instance;
            final String formatInZone = LocalizedDateFormatter.formatInZone(dayMillis, zone, preferences.getThemeText());
            final long currentTimeMillis = System.currentTimeMillis();
            final LocationObject location2 = this.location;
            // Same today test as the compact row. Here the chosen color also tints the day and
            // night header labels, and both branches set all four colors.
            if (TextUtils.equals(formatInZone, LocalizedDateFormatter.formatInZone(currentTimeMillis, (location2 != null) ? location2.timeZone : null, preferences.getThemeText()))) {
                detailHolder.binding.dayName.setText(this.context.getString(R.string.vw));
                detailHolder.binding.dayName.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
                detailHolder.binding.date.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
                detailHolder.binding.dayHeaderLabel.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
                detailHolder.binding.nightHeaderLabel.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.vf));
            }
            else {
                final TextView dayName = detailHolder.binding.dayName;
                final long dayMillis2 = dailyForecastsItemModel.epochDate * 1000L;
                final LocationObject location3 = this.location;
                String zoneId;
                if (location3 == null || (zoneId = location3.timeZone) == null) {
                    zoneId = TimeZone.getDefault().getID();
                }
                dayName.setText(LocalizedDateFormatter.getDayOfWeekName(dayMillis2, zoneId));
                detailHolder.binding.dayName.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
                detailHolder.binding.date.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
                detailHolder.binding.dayHeaderLabel.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
                detailHolder.binding.nightHeaderLabel.setTextColor(ContextColors.getColor(ContextProvider.from(holder), R.color.px));
            }
            final TextView date = detailHolder.binding.date;
            final long dayMillis3 = dailyForecastsItemModel.epochDate * 1000L;
            final LocationObject location4 = this.location;
            date.setText(LocalizedDateFormatter.formatInZone(dayMillis3, (location4 != null) ? location4.timeZone : null, preferences.getThemeText()));
            final WeatherIconMapper iconMapper = WeatherIconMapper.instance;
            final HalfDayModel day = dailyForecastsItemModel.day;
            final int dayIcon = (day != null) ? day.icon : 0;
            final WeatherIconImageView dayIconView = detailHolder.binding.dayIcon;
            Preconditions.checkExpressionNotNull(dayIconView, Preconditions.decode(""));
            final Context itemContext = holder.itemView.getContext();
            Preconditions.checkExpressionNotNull(itemContext, Preconditions.decode(""));
            // Day icon: a missing day half gives code 0 and the flag true.
            iconMapper.loadWeatherIcon(dayIcon, true, dayIconView, itemContext);
            final HalfDayModel night = dailyForecastsItemModel.night;
            final int nightIcon = (night != null) ? night.icon : 0;
            final WeatherIconImageView nightIconView = detailHolder.binding.nightIcon;
            Preconditions.checkExpressionNotNull(nightIconView, Preconditions.decode(""));
            final Context itemContext2 = holder.itemView.getContext();
            Preconditions.checkExpressionNotNull(itemContext2, Preconditions.decode(""));
            // Night icon: same fallback to 0, but the second argument is false.
            iconMapper.loadWeatherIcon(nightIcon, false, nightIconView, itemContext2);
            final AndTextView dayPrecipitation = detailHolder.binding.dayPrecipitation;
            final Locale locale = Locale.getDefault();
            final String dayPrecipitationFormat = Preconditions.decode("");
            final Object[] array = new Object[1];
            final HalfDayModel day2 = dailyForecastsItemModel.day;
            // The day probability defaults to 0 when the day half is missing.
            array[0] = (day2 != null) ? day2.precipitationProbability : 0;
            final String format3 = String.format(locale, dayPrecipitationFormat, Arrays.copyOf(array, 1));
            CallbackInvoker.setText("", format3, dayPrecipitation, format3);
            final View dayPrecipitationView = detailHolder.binding.dayPrecipitation;
            final HalfDayModel day3 = dailyForecastsItemModel.day;
            // Each half's precipitation line is visible only when that half reports precipitation,
            // so a row may show the day line, the night line, both or neither.
            dayPrecipitationView.setVisibility((day3 != null && day3.hasPrecipitation) ? 0 : 8);
            final AndTextView nightPrecipitation = detailHolder.binding.nightPrecipitation;
            final Locale locale2 = Locale.getDefault();
            final String nightPrecipitationFormat = Preconditions.decode("");
            final Object[] array2 = new Object[1];
            final HalfDayModel night2 = dailyForecastsItemModel.night;
            // The night probability defaults to 0 when the night half is missing.
            array2[0] = (night2 != null) ? night2.precipitationProbability : 0;
            final String format4 = String.format(locale2, nightPrecipitationFormat, Arrays.copyOf(array2, 1));
            CallbackInvoker.setText("", format4, nightPrecipitation, format4);
            final View nightPrecipitationView = detailHolder.binding.nightPrecipitation;
            final HalfDayModel night3 = dailyForecastsItemModel.night;
            nightPrecipitationView.setVisibility((night3 != null && night3.hasPrecipitation) ? 0 : 8);
            final TextView dayPhrase = detailHolder.binding.dayPhrase;
            final HalfDayModel day4 = dailyForecastsItemModel.day;
            String w2;
            // Missing phrases become empty strings so a recycled row never shows another day's
            // text.
            if (day4 == null || (w2 = day4.longPhrase) == null) {
                w2 = "";
            }
            dayPhrase.setText(w2);
            final TextView nightPhrase = detailHolder.binding.nightPhrase;
            final HalfDayModel night4 = dailyForecastsItemModel.night;
            String w3;
            if (night4 == null || (w3 = night4.longPhrase) == null) {
                w3 = "";
            }
            nightPhrase.setText(w3);
            // One pattern, picked by whether getSystemThemeMode returns 0, is shared by the
            // sunrise and sunset lines.
            final String timePattern = Preconditions.decode(preferences.getSystemThemeMode() == 0 ? "" : "");
            final TextView sunrise = detailHolder.binding.sunrise;
            final SunOrMoonModel sun = dailyForecastsItemModel.sun;
            // A missing sun model gives 0 seconds, which is formatted as the epoch instant in the
            // chosen zone rather than leaving the view blank.
            final long sunriseMillis = ((sun != null) ? sun.epochRise : 0) * 1000L;
            final LocationObject location7 = this.location;
            String zoneId4;
            // Same zone fallback as the weekday name: the location's zone, or else the device
            // default.
            if (location7 == null || (zoneId4 = location7.timeZone) == null) {
                zoneId4 = TimeZone.getDefault().getID();
            }
            sunrise.setText(LocalizedDateFormatter.formatWithZone(sunriseMillis, timePattern, zoneId4));
            final TextView sunset = detailHolder.binding.sunset;
            final SunOrMoonModel sun2 = dailyForecastsItemModel.sun;
            final long sunsetMillis = ((sun2 != null) ? sun2.epochSet : 0) * 1000L;
            final LocationObject location8 = this.location;
            String zoneId5;
            if (location8 == null || (zoneId5 = location8.timeZone) == null) {
                zoneId5 = TimeZone.getDefault().getID();
            }
            sunset.setText(LocalizedDateFormatter.formatWithZone(sunsetMillis, timePattern, zoneId5));
            final AndTextView maxTemperature = detailHolder.binding.maxTemperature;
            // The maximum temperature line uses only f().
            final String format5 = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[] { dailyForecastsItemModel.f() }, 1));
            CallbackInvoker.setText("", format5, maxTemperature, format5);
            final TextView minTemperature = detailHolder.binding.minTemperature;
            // The minimum line uses only j() and is set straight on the TextView.
            final String format6 = String.format(Locale.getDefault(), Preconditions.decode(""),
                    Arrays.copyOf(new Object[] { dailyForecastsItemModel.j() }, 1));
            Preconditions.checkExpressionNotNull(format6, Preconditions.decode(""));
            minTemperature.setText(format6);
            if (n == this.getItemCount() - 1) {
                detailHolder.binding.divider.setAlpha(0.3f);
            }
            else {
                detailHolder.binding.divider.setAlpha(0.3f);
            }
            // The day phrase posts a HolderCallback with code 3 and the night phrase a
            // HolderPostTask with code 4. Both run after this bind returns.
            detailHolder.binding.dayPhrase.post(new HolderCallback(holder, 3));
            detailHolder.binding.nightPhrase.post(new HolderPostTask(holder, 4));
            final View itemView = holder.itemView;
            Preconditions.checkExpressionNotNull(itemView, Preconditions.decode(""));
            // Detail rows use OpenDetailHeadlineAction, which trims the forecast differently from
            // the OpenDetailDayAction that compact rows use.
            ClickBinder.setOnClick(itemView, new OpenDetailHeadlineAction(holder, this, n));
        }
    }

    /**
     * Inflates one of three layouts and wraps it in a binding and holder. Every required child is
     * looked up in turn, and the first missing one throws a NullPointerException, so a layout
     * change that drops or retypes an id fails here rather than during binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        // view types 0 and 2 are the headline row
        if (n != 0 && n != 2) {
            // The day layout is chosen from the preference as read now, not from n. It matches the
            // view type only while the preference is unchanged between getItemViewType and this
            // call.
            if (AppPreferences.instance.isNotificationsOn()) {
                // Detailed layout: the children are checked in a fixed order, and each failure
                // branch below names the id it was checking.
                final View inflate = this.inflater.inflate(R.layout.e5, viewGroup, false);
                // m0, mo and mq must be present even though they are not passed to the binding.
                if ((ImageView)ViewFinder.findView(inflate, R.id.m0) != null) {
                    if ((ImageView)ViewFinder.findView(inflate, R.id.mo) != null) {
                        if ((ImageView)ViewFinder.findView(inflate, R.id.mq) != null) {
                            final WeatherIconImageView weatherIconImageView = (WeatherIconImageView)ViewFinder.findView(inflate, R.id.n9);
                            if (weatherIconImageView != null) {
                                final WeatherIconImageView weatherIconImageView2 = (WeatherIconImageView)ViewFinder.findView(inflate, R.id.n_);
                                if (weatherIconImageView2 != null) {
                                    final View dividerView = ViewFinder.findView(inflate, R.id.nn);
                                    if (dividerView != null) {
                                        final AndTextView andTextView = (AndTextView)ViewFinder.findView(inflate, R.id.zr);
                                        if (andTextView != null) {
                                            final AndTextView andTextView2 = (AndTextView)ViewFinder.findView(inflate, R.id.zs);
                                            if (andTextView2 != null) {
                                                final AndTextView andTextView3 = (AndTextView)ViewFinder.findView(inflate, R.id.a0r);
                                                if (andTextView3 != null) {
                                                    final AndTextView andTextView4 = (AndTextView)ViewFinder.findView(inflate, R.id.a1e);
                                                    if (andTextView4 != null) {
                                                        final AndTextView andTextView5 = (AndTextView)ViewFinder.findView(inflate, R.id.a1f);
                                                        if (andTextView5 != null) {
                                                            // a20 and a22 are likewise required but not kept.
                                                            if ((AndTextView)ViewFinder.findView(inflate, R.id.a20) != null) {
                                                                final AndTextView andTextView6 = (AndTextView)ViewFinder.findView(inflate, R.id.a21);
                                                                if (andTextView6 != null) {
                                                                    if ((AndTextView)ViewFinder.findView(inflate, R.id.a22) != null) {
                                                                        final AndTextView andTextView7 = (AndTextView)ViewFinder.findView(inflate, R.id.a23);
                                                                        if (andTextView7 != null) {
                                                                            final AndTextView andTextView8 = (AndTextView)ViewFinder.findView(inflate, R.id.a2c);
                                                                            if (andTextView8 != null) {
                                                                                final AndTextView andTextView9 = (AndTextView)ViewFinder.findView(inflate, R.id.a2f);
                                                                                if (andTextView9 != null) {
                                                                                    final AndTextView andTextView10 = (AndTextView)ViewFinder.findView(inflate, R.id.a3c);
                                                                                    if (andTextView10 != null) {
                                                                                        final AndTextView andTextView11 = (AndTextView)ViewFinder.findView(inflate, R.id.a3d);
                                                                                        if (andTextView11 != null) {
                                                                                            final AndTextView andTextView12 = (AndTextView)ViewFinder.findView(inflate, R.id.a3k);
                                                                                            if (andTextView12 != null) {
                                                                                                final View bottomView = ViewFinder.findView(inflate, R.id.a4i);
                                                                                                if (bottomView != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                    // layout's root view must be one.
                                                                                                    final DetailItemBinding detailItemBinding = new DetailItemBinding((ConstraintLayout)inflate, weatherIconImageView, weatherIconImageView2, dividerView, andTextView, andTextView2, andTextView3, andTextView4, andTextView5, andTextView6, andTextView7, andTextView8, andTextView9, andTextView10, andTextView11, andTextView12, bottomView);
                                                                                                    Preconditions.decode("");
                                                                                                    return new DetailViewHolder(detailItemBinding);
                                                                                                }
                                                                                                // Every failure branch joins the decoded prefix with
                                                                                                // the full resource name of the missing view, so the
                                                                                                // message identifies the absent id.
                                                                                                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a4i)));
                                                                                            }
                                                                                            throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a3k)));
                                                                                        }
                                                                                        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a3d)));
                                                                                    }
                                                                                    throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a3c)));
                                                                                }
                                                                                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a2f)));
                                                                            }
                                                                            throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a2c)));
                                                                        }
                                                                        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a23)));
                                                                    }
                                                                    throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a22)));
                                                                }
                                                                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a21)));
                                                            }
                                                            throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a20)));
                                                        }
                                                        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a1f)));
                                                    }
                                                    throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a1e)));
                                                }
                                                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.a0r)));
                                            }
                                            throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.zs)));
                                        }
                                        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.zr)));
                                    }
                                    throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.nn)));
                                }
                                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.n_)));
                            }
                            throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.n9)));
                        }
                        throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.mq)));
                    }
                    throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.mo)));
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate.getResources().getResourceName(R.id.m0)));
            }
            // Compact layout, used while the preference is off. It follows the same
            // lookup-and-throw pattern with fewer children, and m0 is again required but not kept.
            final View inflate2 = this.inflater.inflate(R.layout.e4, viewGroup, false);
            if ((ImageView)ViewFinder.findView(inflate2, R.id.m0) != null) {
                final WeatherIconImageView weatherIconImageView3 = (WeatherIconImageView)ViewFinder.findView(inflate2, R.id.n6);
                if (weatherIconImageView3 != null) {
                    final View dividerView2 = ViewFinder.findView(inflate2, R.id.nn);
                    if (dividerView2 != null) {
                        final AndTextView andTextView14 = (AndTextView)ViewFinder.findView(inflate2, R.id.zr);
                        if (andTextView14 != null) {
                            final AndTextView andTextView15 = (AndTextView)ViewFinder.findView(inflate2, R.id.a1b);
                            if (andTextView15 != null) {
                                final AndTextView andTextView16 = (AndTextView)ViewFinder.findView(inflate2, R.id.a2g);
                                if (andTextView16 != null) {
                                    final AndTextView andTextView17 = (AndTextView)ViewFinder.findView(inflate2, R.id.a3b);
                                    if (andTextView17 != null) {
                                        final AndTextView andTextView18 = (AndTextView)ViewFinder.findView(inflate2, R.id.a3k);
                                        if (andTextView18 != null) {
                                            // The compact binding also needs a ConstraintLayout
                                            // root.
                                            final CompactItemBinding compactItemBinding = new CompactItemBinding((ConstraintLayout)inflate2, weatherIconImageView3, dividerView2, andTextView14, andTextView15, andTextView16, andTextView17, andTextView18);
                                            Preconditions.decode("");
                                            return new CompactViewHolder(compactItemBinding);
                                        }
                                        throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.a3k)));
                                    }
                                    throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.a3b)));
                                }
                                throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.a2g)));
                            }
                            throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.a1b)));
                        }
                        throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.zr)));
                    }
                    throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.nn)));
                }
                throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.n6)));
            }
            throw new NullPointerException(Preconditions.decode("").concat(inflate2.getResources().getResourceName(R.id.m0)));
        }
        // Headline layout for view types 0 and 2. It needs only the divider and one text view.
        final View inflate3 = this.inflater.inflate(R.layout.e8, viewGroup, false);
        final View dividerView3 = ViewFinder.findView(inflate3, R.id.nn);
        if (dividerView3 != null) {
            final AndTextView andTextView19 = (AndTextView)ViewFinder.findView(inflate3, R.id.a08);
            if (andTextView19 != null) {
                // The trailing 1 is passed to the binding as given.
                final HeadlineItemBinding headlineItemBinding = new HeadlineItemBinding((ConstraintLayout)inflate3, dividerView3, andTextView19, 1);
                Preconditions.decode("");
                return new HeadlineViewHolder(headlineItemBinding);
            }
            throw new NullPointerException(Preconditions.decode("").concat(inflate3.getResources().getResourceName(R.id.a08)));
        }
        throw new NullPointerException(Preconditions.decode("").concat(inflate3.getResources().getResourceName(R.id.nn)));
    }

    /**
     * Types 0 and 1 mark the headline and day rows while the notifications preference is on, and 2
     * and 3 mark them while it is off. Separate types for each mode keep RecyclerView from reusing
     * a holder built for the other layout after the preference changes.
     */
    @Override
    public final int getItemViewType(final int n) {
        if (AppPreferences.instance.isNotificationsOn()) {
            if (n == 0) {
                return 0;
            }
            return 1;
        }
        else {
            if (n == 0) {
                return 2;
            }
            return 3;
        }
    }

    /**
     * Wraps a compact row binding. The binding's root becomes itemView, and onBindViewHolder reads
     * its views directly.
     */
    public static final class CompactViewHolder extends RecyclerView.ViewHolder
    {
        public final CompactItemBinding binding;

        /**
         * The binding must be built from the inflated layout before this is called; the holder
         * only keeps it.
         */
        public CompactViewHolder(final CompactItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    /**
     * Wraps the detailed day/night row binding, which onBindViewHolder fills.
     */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder
    {
        public final DetailItemBinding binding;

        public DetailViewHolder(final DetailItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    /**
     * Wraps the headline row binding. It is used for position 0 in both preference modes.
     */
    public static final class HeadlineViewHolder extends RecyclerView.ViewHolder
    {
        public final HeadlineItemBinding binding;

        public HeadlineViewHolder(final HeadlineItemBinding binding) {
            super(binding.getRoot());
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    /**
     * Click action for compact rows. It captures the holder, the adapter and the bound position,
     * and passes arity 0 to BaseLambda to match Function0.
     */
    public static final class OpenDetailDayAction extends BaseLambda implements Function0
    {
        public final RecyclerView.ViewHolder holder;
        public final DailyForecastAdapter3 adapter;
        public final int position;

        public OpenDetailDayAction(final RecyclerView.ViewHolder holder, final DailyForecastAdapter3 adapter, final int position) {
            super(0);
            this.holder = holder;
            this.adapter = adapter;
            this.position = position;
        }

        /**
         * Opens the detail screen only while the holder's view still has a Context. The forecast
         * it passes depends on the adapter's limit mode at the time of the tap, not at bind time.
         */
        @Override
        public final Object invoke() {
            if (this.holder.itemView.getContext() != null) {
                final DailyForecastAdapter3 adapter = this.adapter;
                final int position = this.position;
                final WeatherDetailActivity.Companion companion = WeatherDetailActivity.Companion;
                final Context context = adapter.context;
                final LocationObject location = adapter.location;
                // A tap before location is assigned stops at this check.
                Preconditions.checkNotNull(location);
                ForecastsDailyModel forecast;
                // In default-limit mode the detail screen gets only the days the list shows.
                if (adapter.customLimit == -1) {
                    final ForecastsDailyModel forecast2 = adapter.forecast;
                    ArrayList<DailyForecastsItemModel> days;
                    int size;
                    if (forecast2 != null && (days = forecast2.dailyForecasts) != null) {
                        size = days.size();
                    }
                    else {
                        size = 0;
                    }
                    final int min = Math.min(size, adapter.defaultLimit);
                    final ForecastsDailyModel forecast3 = adapter.forecast;
                    ArrayList<DailyForecastsItemModel> days2;
                    int size2;
                    if (forecast3 != null && (days2 = forecast3.dailyForecasts) != null) {
                        size2 = days2.size();
                    }
                    else {
                        size2 = 0;
                    }
                    // When the limit covers every day, the original forecast object is passed as
                    // is; otherwise a new model is built. Example: 15 days with defaultLimit 5
                    // gives min 5, which is not 15, so the first five days go into a new model
                    // with the same headline.
                    if (min == size2) {
                        forecast = adapter.forecast;
                        Preconditions.checkNotNull(forecast);
                    }
                    else {
                        final ForecastsDailyModel forecast4 = adapter.forecast;
                        ArrayList<DailyForecastsItemModel> list = null;
                        final HeadlineModel headline = (forecast4 != null) ? forecast4.headline : null;
                        // With min 0 the new model gets a null day list.
                        if (min > 0) {
                            final ForecastsDailyModel forecast5 = adapter.forecast;
                            Preconditions.checkNotNull(forecast5);
                            final ArrayList<DailyForecastsItemModel> days3 = forecast5.dailyForecasts;
                            Preconditions.checkNotNull(days3);
                            // subList is copied into a new ArrayList, so the model passed on is
                            // not a view backed by the adapter's list.
                            list = new ArrayList<>(days3.subList(0, min));
                        }
                        forecast = new ForecastsDailyModel(headline, list);
                    }
                }
                else {
                    // With a custom limit the full forecast is passed, even when the list shows
                    // fewer rows.
                    forecast = adapter.forecast;
                    Preconditions.checkNotNull(forecast);
                }
                // position - 1 turns the row index into a day index, so tapping row 1 opens day 0.
                companion.startDetail(context, location, forecast, position - 1);
            }
            // Returns Unit.INSTANCE as Function0 requires, whether or not the screen was opened.
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for detail rows. It captures the same three values as OpenDetailDayAction.
     */
    public static final class OpenDetailHeadlineAction extends BaseLambda implements Function0
    {
        public final RecyclerView.ViewHolder holder;
        public final DailyForecastAdapter3 adapter;
        public final int position;

        public OpenDetailHeadlineAction(final RecyclerView.ViewHolder holder, final DailyForecastAdapter3 adapter, final int position) {
            super(0);
            this.holder = holder;
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final Object invoke() {
            // As in the compact action, nothing opens once the holder's view has no Context.
            if (this.holder.itemView.getContext() != null) {
                final DailyForecastAdapter3 adapter = this.adapter;
                final int position = this.position;
                final WeatherDetailActivity.Companion companion = WeatherDetailActivity.Companion;
                final Context context = adapter.context;
                final LocationObject location = adapter.location;
                // location must be assigned before a detail row is tapped.
                Preconditions.checkNotNull(location);
                ForecastsDailyModel forecast;
                // Unlike OpenDetailDayAction, default-limit mode always builds a new trimmed
                // model, even when the limit covers every day.
                if (adapter.customLimit == -1) {
                    final ForecastsDailyModel forecast2 = adapter.forecast;
                    ArrayList<DailyForecastsItemModel> days;
                    int size;
                    if (forecast2 != null && (days = forecast2.dailyForecasts) != null) {
                        size = days.size();
                    }
                    else {
                        size = 0;
                    }
                    final int min = Math.min(size, adapter.defaultLimit);
                    final ForecastsDailyModel forecast3 = adapter.forecast;
                    ArrayList<DailyForecastsItemModel> list = null;
                    final HeadlineModel headline = (forecast3 != null) ? forecast3.headline : null;
                    // Example: 3 days with defaultLimit 5 gives min 3, so all three days are
                    // copied into the new model. With defaultLimit 0 the model gets a null list.
                    if (min > 0) {
                        final ForecastsDailyModel forecast4 = adapter.forecast;
                        Preconditions.checkNotNull(forecast4);
                        final ArrayList<DailyForecastsItemModel> days2 = forecast4.dailyForecasts;
                        Preconditions.checkNotNull(days2);
                        list = new ArrayList<>(days2.subList(0, min));
                    }
                    forecast = new ForecastsDailyModel(headline, list);
                }
                else {
                    // With a custom limit the adapter's own forecast is passed without trimming.
                    forecast = adapter.forecast;
                    Preconditions.checkNotNull(forecast);
                }
                // The row index is turned into a day index by subtracting 1, as in the compact
                // action.
                companion.startDetail(context, location, forecast, position - 1);
            }
            return Unit.INSTANCE;
        }
    }
}
