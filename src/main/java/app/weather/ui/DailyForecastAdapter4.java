/*
 * Binds daily forecast items into RecyclerView rows. onCreateViewHolder inflates the row layout
 * and checks that every required child exists. onBindViewHolder then fills a row from the item at
 * its position. Dates are converted from epoch seconds and formatted in the adapter's timeZone,
 * falling back to the device's default zone when that field is null; the fallback is repeated
 * before each of the four uses. Icons load through the RequestManager given to the constructor,
 * and only while the row's context is a live Activity. Submitted lists are compared through an
 * ItemDiffCallback, and every row reports the same view type.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.bumptech.glide.RequestManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.ItemDiffCallback;
import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import app.ui.binding.DailyForecastItemBinding;
import checks.Preconditions;
import kotlin.collections.EmptyList;
import extensions.ContextProvider;
import kotlin.jvm.functions.Function2;
import app.weather2.WeatherIconMapper;
import kotlin.Unit;

public final class DailyForecastAdapter4 extends ListAdapter<DailyForecastsItemModel, RecyclerView.ViewHolder> {
    public final RequestManager requestManager;
    /**
     * Receives a position and an item. It is not assigned in the constructor, so it stays null
     * until set from outside.
     */
    public Function2<? super Integer, ? super DailyForecastsItemModel, Unit> itemClickListener;
    /**
     * Starts as Kotlin's shared empty list. Rows are read through getItem, which draws on the list
     * submitted to ListAdapter, not on this field.
     */
    public List<DailyForecastsItemModel> forecasts;
    /**
     * Returned by getItemViewType for every position. It defaults to 0.
     */
    public int viewType;
    /**
     * When this is null, each formatting step in onBindViewHolder uses the device's default zone
     * instead.
     */
    public TimeZone timeZone;

    /**
     * Holds the binding built by onCreateViewHolder, so onBindViewHolder can reach each child view
     * without searching the hierarchy again.
     */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final DailyForecastItemBinding binding;

        public DayViewHolder(DailyForecastItemBinding binding) {
            super(binding.root);
            Preconditions.decode("");
            this.binding = binding;
        }
    }

    /**
     * The RequestManager may be null. Each icon load in onBindViewHolder checks it first and skips
     * only that load when it is.
     */
    public DailyForecastAdapter4(RequestManager requestManager) {
        // When a new list is submitted, the diff callback decides how its items are matched
        // against the current ones to compute row changes.
        super(new ItemDiffCallback<>());
        this.requestManager = requestManager;
        this.forecasts = EmptyList.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns DayViewHolder.
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        Preconditions.checkParameterNotNull(dayViewHolder, Preconditions.decode(""));
        DailyForecastsItemModel dailyForecastsItemModel = getItem(position);
        DailyForecastItemBinding binding = dayViewHolder.binding;
        // epochDate is in seconds while the formatter takes milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000. The 1000L literal makes the product a long so it cannot overflow int.
        long dayTime = dailyForecastsItemModel.epochDate * 1000L;
        TimeZone timeZone = this.timeZone;
        String zoneId = timeZone != null ? timeZone.getID() : null;
        if (zoneId == null) {
            zoneId = TimeZone.getDefault().getID();
        }
        AppPreferences appPreferences = AppPreferences.instance;
        // The theme text preference picks the format. The same format is used for the current time
        // below, so the two strings can be compared directly.
        String formatInZone = LocalizedDateFormatter.formatInZone(dayTime, zoneId, appPreferences.getThemeText());
        // Now and the item are formatted with the same zone and format. A match therefore means
        // both instants fall on the same formatted date, not the same moment. TextUtils.equals
        // would also treat two nulls as equal.
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone currentTimeZone = this.timeZone;
        String currentZoneId = currentTimeZone != null ? currentTimeZone.getID() : null;
        if (currentZoneId == null) {
            currentZoneId = TimeZone.getDefault().getID();
        }
        // The row for the current day gets a fixed label instead of the weekday
        if (TextUtils.equals(formatInZone, LocalizedDateFormatter.formatInZone(currentTimeMillis, currentZoneId, appPreferences.getThemeText()))) {
            binding.weekText.setText(R.string.vw);
        } else {
            TextView textView = binding.weekText;
            long weekTime = dailyForecastsItemModel.epochDate * 1000L;
            TimeZone weekTimeZone = this.timeZone;
            String weekZoneId = weekTimeZone != null ? weekTimeZone.getID() : null;
            if (weekZoneId == null) {
                weekZoneId = TimeZone.getDefault().getID();
            }
            // Rows other than today get the weekday name, computed in the same zone as the date.
            textView.setText(LocalizedDateFormatter.getDayOfWeekName(weekTime, weekZoneId));
        }
        TextView dateText = binding.dateText;
        long dateTime = dailyForecastsItemModel.epochDate * 1000L;
        TimeZone dateTimeZone = this.timeZone;
        String dateZoneId = dateTimeZone != null ? dateTimeZone.getID() : null;
        if (dateZoneId == null) {
            dateZoneId = TimeZone.getDefault().getID();
        }
        // dateText always shows the formatted date, including on the row labelled as today.
        dateText.setText(LocalizedDateFormatter.formatInZone(dateTime, dateZoneId, appPreferences.getThemeText()));
        AndTextView temperatureText = binding.temperatureText;
        Locale locale = Locale.getDefault();
        String pattern = Preconditions.decode("");
        Object[] args = {Integer.valueOf(dailyForecastsItemModel.getTemperatureValue())};
        // String.format fills the pattern using the default locale, so digits follow that locale's
        // numbering. Arrays.copyOf passes a same-length copy of args.
        String format = String.format(locale, pattern, Arrays.copyOf(args, args.length));
        CallbackInvoker.setText("", format, temperatureText, format);
        TextView realFeelText = binding.realFeelText;
        Locale realFeelLocale = Locale.getDefault();
        String realFeelPattern = Preconditions.decode("");
        Object[] realFeelArgs = {Integer.valueOf(dailyForecastsItemModel.getRealFeelShadeValue())};
        // Same formatting path as the temperature, applied to the real-feel shade value. The
        // result is checked for null before it is set.
        String realFeelFormat = String.format(realFeelLocale, realFeelPattern, Arrays.copyOf(realFeelArgs, realFeelArgs.length));
        Preconditions.checkExpressionNotNull(realFeelFormat, Preconditions.decode(""));
        realFeelText.setText(realFeelFormat);
        // Icons and precipitation are set only when the row's context is an Activity that is
        // neither finishing nor destroyed. Otherwise those views keep whatever an earlier bind
        // left in a recycled row, while the texts above and the click listener below are still
        // updated.
        Context context = ContextProvider.getContext(dayViewHolder);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                RequestManager dayIconRequests = this.requestManager;
                if (dayIconRequests != null) {
                    // getIconRes is called with true here for the day icon and with false below
                    // for the night icon.
                    dayIconRequests.load(WeatherIconMapper.instance.getIconRes(dailyForecastsItemModel.getDayValue(), true)).into(binding.dayIcon);
                }
                RequestManager nightIconRequests = this.requestManager;
                if (nightIconRequests != null) {
                    WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
                    HalfDayModel nightModel = dailyForecastsItemModel.night;
                    // A null night half passes icon value 0 to the mapper instead of failing.
                    nightIconRequests.load(weatherIconMapper.getIconRes(nightModel != null ? nightModel.icon : 0, false)).into(binding.nightIcon);
                }
                // Show whichever of rain or snow is more likely
                HalfDayModel dayModel = dailyForecastsItemModel.day;
                // A null day half counts as 0 for both probabilities, and ties take this first
                // branch, which shows rainProbability. For example, rain 40 and snow 40 shows 40,
                // and no day data shows 0.
                if ((dayModel != null ? dayModel.rainProbability : 0) >= (dayModel != null ? dayModel.snowProbability : 0)) {
                    RequestManager dayPrecipRequests = this.requestManager;
                    if (dayPrecipRequests != null) {
                        dayPrecipRequests.load(Integer.valueOf(R.mipmap.cd)).into(binding.dayPrecipIcon);
                    }
                    AndTextView dayPrecipText = binding.dayPrecipText;
                    Locale dayLocale = Locale.getDefault();
                    String dayPattern = Preconditions.decode("");
                    Object[] dayArgs = new Object[1];
                    HalfDayModel dayHalf = dailyForecastsItemModel.day;
                    dayArgs[0] = Integer.valueOf(dayHalf != null ? dayHalf.rainProbability : 0);
                    String dayText = String.format(dayLocale, dayPattern, Arrays.copyOf(dayArgs, dayArgs.length));
                    CallbackInvoker.setText("", dayText, dayPrecipText, dayText);
                } else {
                    RequestManager dayPrecipRequests = this.requestManager;
                    if (dayPrecipRequests != null) {
                        dayPrecipRequests.load(Integer.valueOf(R.mipmap.ck)).into(binding.dayPrecipIcon);
                    }
                    AndTextView dayPrecipText = binding.dayPrecipText;
                    Locale dayLocale = Locale.getDefault();
                    String dayPattern = Preconditions.decode("");
                    Object[] dayArgs = new Object[1];
                    HalfDayModel dayHalf = dailyForecastsItemModel.day;
                    dayArgs[0] = Integer.valueOf(dayHalf != null ? dayHalf.snowProbability : 0);
                    String dayText = String.format(dayLocale, dayPattern, Arrays.copyOf(dayArgs, dayArgs.length));
                    CallbackInvoker.setText("", dayText, dayPrecipText, dayText);
                }
                HalfDayModel nightPrecipModel = dailyForecastsItemModel.night;
                // The night half applies the same rule to its own values, so the day and night
                // columns can show different kinds.
                if ((nightPrecipModel != null ? nightPrecipModel.rainProbability : 0) >= (nightPrecipModel != null ? nightPrecipModel.snowProbability : 0)) {
                    RequestManager nightPrecipRequests = this.requestManager;
                    if (nightPrecipRequests != null) {
                        nightPrecipRequests.load(Integer.valueOf(R.mipmap.cd)).into(binding.nightPrecipIcon);
                    }
                    AndTextView nightPrecipText = binding.nightPrecipText;
                    Locale nightLocale = Locale.getDefault();
                    String nightPattern = Preconditions.decode("");
                    Object[] nightArgs = new Object[1];
                    HalfDayModel nightHalf = dailyForecastsItemModel.night;
                    nightArgs[0] = Integer.valueOf(nightHalf != null ? nightHalf.rainProbability : 0);
                    String nightText = String.format(nightLocale, nightPattern, Arrays.copyOf(nightArgs, nightArgs.length));
                    CallbackInvoker.setText("", nightText, nightPrecipText, nightText);
                } else {
                    RequestManager nightPrecipRequests = this.requestManager;
                    if (nightPrecipRequests != null) {
                        nightPrecipRequests.load(Integer.valueOf(R.mipmap.ck)).into(binding.nightPrecipIcon);
                    }
                    AndTextView nightPrecipText = binding.nightPrecipText;
                    Locale nightLocale = Locale.getDefault();
                    String nightPattern = Preconditions.decode("");
                    Object[] nightArgs = new Object[1];
                    HalfDayModel nightHalf = dailyForecastsItemModel.night;
                    nightArgs[0] = Integer.valueOf(nightHalf != null ? nightHalf.snowProbability : 0);
                    String nightText = String.format(nightLocale, nightPattern, Arrays.copyOf(nightArgs, nightArgs.length));
                    CallbackInvoker.setText("", nightText, nightPrecipText, nightText);
                }
            }
        }
        // A new listener is attached on every bind, capturing this position and item, so a
        // recycled row does not keep the previous item's listener.
        binding.root.setOnClickListener(new DayClickListener(this, position, dailyForecastsItemModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        // attachToRoot is false so the root gets the parent's layout params without being added;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fe, viewGroup, false);
        // missingId always holds the id about to be looked up. When a lookup returns null, the
        // exception below names that first missing child.
        int missingId = R.id.kn;
        ImageView dayIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.kn);
        if (dayIcon != null) {
            missingId = R.id.kr;
            ImageView nightIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.kr);
            if (nightIcon != null) {
                missingId = R.id.kt;
                ImageView dayPrecipIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.kt);
                if (dayPrecipIcon != null) {
                    missingId = R.id.ku;
                    ImageView nightPrecipIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.ku);
                    if (nightPrecipIcon != null) {
                        missingId = R.id.og;
                        // Both layouts must exist for a row to be built, but they are not passed
                        // into the binding.
                        LinearLayout dayLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.og);
                        if (dayLayout != null) {
                            missingId = R.id.oh;
                            LinearLayout nightLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.oh);
                            if (nightLayout != null) {
                                missingId = R.id.zr;
                                AndTextView dateText = (AndTextView) ViewFinder.findChildViewById(view, R.id.zr);
                                if (dateText != null) {
                                    missingId = R.id.zv;
                                    AndTextView temperatureText = (AndTextView) ViewFinder.findChildViewById(view, R.id.zv);
                                    if (temperatureText != null) {
                                        missingId = R.id.a0s;
                                        AndTextView realFeelText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a0s);
                                        if (realFeelText != null) {
                                            missingId = R.id.a1i;
                                            AndTextView dayPrecipText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a1i);
                                            if (dayPrecipText != null) {
                                                missingId = R.id.a1j;
                                                AndTextView nightPrecipText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a1j);
                                                if (nightPrecipText != null) {
                                                    missingId = R.id.a3k;
                                                    AndTextView weekText = (AndTextView) ViewFinder.findChildViewById(view, R.id.a3k);
                                                    if (weekText != null) {
                                                        // The cast requires the row layout's root to be a
                                                        // ConstraintLayout; any other root throws
                                                        // ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        DailyForecastItemBinding binding = new DailyForecastItemBinding(constraintLayout, dayIcon, nightIcon, dayPrecipIcon, nightPrecipIcon, dateText, temperatureText, realFeelText, dayPrecipText, nightPrecipText, weekText);
                                                        Preconditions.decode("");
                                                        return new DayViewHolder(binding);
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException(Preconditions.decode("").concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder, which ignores its viewType
        // argument, builds one kind of row.
        return this.viewType;
    }
}
