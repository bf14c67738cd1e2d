/*
 * Shows a header row, a run of daily moon-time rows and a footer row in a RecyclerView for one
 * saved location. getItemCount and getItemViewType split positions into header (0), days (1 to
 * dayCount) and footer (last), and onCreateViewHolder inflates a matching layout for each type.
 * onBindViewHolder fills each day row by computing that day's moon rise, set and two time windows
 * in the location's time zone. The footer's click either grows dayCount by seven and rebinds
 * everything, or opens a ForecastDialogFragment, depending on an AppPreferences check. dayCount is
 * the adapter's only mutable state and drives the item count.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import astro.lunar.LunarCalculator;
import astro.lunar.MoonTimes;
import astro.lunar.TimeRange;
import app.ui.binding.CheckRowBinding;
import app.ui.binding.LinearHolder;
import app.ui.binding.SwitchViewLayoutHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import kotlin.Unit;
import app.dialog.ForecastDialogFragment;
import clicks.ClickBinder;
import extensions.ContextProvider;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.base.AppPreferences;
import app.ads.LocalizedDateFormatter;
import app.ads.ViewFinder;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DailyForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public final LayoutInflater inflater;
    /**
     * Number of day rows; starts at 7 and is only changed by the footer action, which adds 7 per
     * tap when isImperial() is true. The item count is this plus 2.
     */
    public int dayCount;
    /**
     * Supplies the time-zone ID for all dates shown and, through its name and country fields
     * parsed as numbers, the coordinates for the moon calculation.
     */
    public final LocationObject location;

    public DailyForecastAdapter(Context context, LocationObject location) {
        super();
        Preconditions.text("");
        Preconditions.text("");
        this.location = location;
        this.inflater = LayoutInflater.from(context);
        this.dayCount = 7;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, Preconditions.text(""));
        if (holder instanceof DayViewHolder) {
            // Clones the current-time Calendar so the day arithmetic below works on a private
            // copy.
            Object o = Calendar.getInstance().clone();
            Preconditions.checkNotNullForCast(o, Preconditions.text(""));
            Calendar calendar = (Calendar) o;
            // Uses the location's zone ID; if the lookup yields null, the device's default zone is
            // used instead.
            TimeZone timeZone = TimeZone.getTimeZone(this.location.timeZone);
            TimeZone timeZone2 = timeZone != null ? timeZone : TimeZone.getDefault();
            calendar.setTimeZone(timeZone2);
            // Position 0 is the header, so position 1 is today: for example, position 3 gives
            // offset 2, two days ahead.
            int dayOffset = position - 1;
            calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
            // Truncating to midnight in the location's zone makes the moon calculation start at
            // the beginning of that day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The date label is formatted from now plus offset days of 86,400,000 ms each (offset
            // 2 adds 172,800,000 ms), not from the midnight calendar, so it keeps the current time
            // of day.
            DayViewHolder binding = ((DayViewHolder) holder);
            ((AndTextView) binding.binding.dateText).setText(LocalizedDateFormatter.formatWithZone(
                    System.currentTimeMillis() + (86400000L * (long) dayOffset),
                    Preconditions.text(""),
                    this.location.timeZone
            ));
            Context context = ContextProvider.getContext(holder);
            Date time = calendar.getTime();
            TimeZone timeZone3 = calendar.getTimeZone();
            // Latitude is parsed from location.name and longitude from location.country; text that
            // isn't a number falls back to 0.0.
            Double lat = StringsKt.toDoubleOrNull(this.location.name);
            double latitude = lat != null ? lat : 0.0;
            Double lon = StringsKt.toDoubleOrNull(this.location.country);
            // The calendar's midnight instant and zone are passed along so the rise and set
            // results are computed for that day.
            MoonTimes moonTimes = LunarCalculator.computeMoonInfo(context, time, timeZone3, latitude, lon != null ? lon : 0.0);
            // The time pattern used by all four lines below is chosen by whether
            // getSystemThemeMode() returns 0.
            String pattern = Preconditions.text(AppPreferences.instance.getSystemThemeMode() == 0 ? "" : "");
            // The first line pairs the rise start with the set start; a missing range or date
            // becomes placeholder text instead of a time.
            Date riseStart = moonTimes.rise != null ? moonTimes.rise.start : null;
            Date setStart = moonTimes.set != null ? moonTimes.set.start : null;
            AndTextView andTextView = (AndTextView) binding.binding.riseSetText;
            String moonRiseSet = String.format(
                    Locale.getDefault(),
                    Preconditions.text(""),
                    riseStart != null ? LocalizedDateFormatter.formatWithZone(riseStart.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text(""),
                    setStart != null ? LocalizedDateFormatter.formatWithZone(setStart.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text("")
            );
            CallbackInvoker.setText("", moonRiseSet, andTextView, moonRiseSet);
            // The second line reverses the pairing: set end first, then rise end.
            Date setEnd = moonTimes.set != null ? moonTimes.set.end : null;
            Date riseEnd = moonTimes.rise != null ? moonTimes.rise.end : null;
            AndTextView andTextView2 = (AndTextView) binding.binding.setRiseText;
            String moonSetRise = String.format(
                    Locale.getDefault(),
                    Preconditions.text(""),
                    setEnd != null ? LocalizedDateFormatter.formatWithZone(setEnd.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text(""),
                    riseEnd != null ? LocalizedDateFormatter.formatWithZone(riseEnd.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text("")
            );
            CallbackInvoker.setText("", moonSetRise, andTextView2, moonSetRise);
            // The two window lines read moonTimes.window.first and .second as TimeRange; a null
            // window or a missing entry gives the placeholder for both of that line's ends.
            Date firstStart = (moonTimes.window == null || moonTimes.window.first == null) ? null : ((TimeRange) moonTimes.window.first).start;
            Date firstEnd = (moonTimes.window == null || moonTimes.window.first == null) ? null : ((TimeRange) moonTimes.window.first).end;
            AndTextView andTextView3 = binding.binding.firstWindowText;
            String window1 = String.format(
                    Locale.getDefault(),
                    Preconditions.text(""),
                    firstStart != null ? LocalizedDateFormatter.formatWithZone(firstStart.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text(""),
                    firstEnd != null ? LocalizedDateFormatter.formatWithZone(firstEnd.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text("")
            );
            CallbackInvoker.setText("", window1, andTextView3, window1);
            Date secondStart = (moonTimes.window == null || moonTimes.window.second == null) ? null : ((TimeRange) moonTimes.window.second).start;
            Date secondEnd = (moonTimes.window == null || moonTimes.window.second == null) ? null : ((TimeRange) moonTimes.window.second).end;
            AndTextView andTextView4 = (AndTextView) binding.binding.secondWindowText;
            String window2 = String.format(
                    Locale.getDefault(),
                    Preconditions.text(""),
                    secondStart != null ? LocalizedDateFormatter.formatWithZone(secondStart.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text(""),
                    secondEnd != null ? LocalizedDateFormatter.formatWithZone(secondEnd.getTime(), pattern, calendar.getTimeZone().getID()) : Preconditions.text("")
            );
            CallbackInvoker.setText("", window2, andTextView4, window2);
        } else if (holder instanceof FooterViewHolder) {
            // Runs on footer taps; it is declared here so it can use this holder to look up the
            // context.
            final class LoadMoreAction extends LambdaBase implements Function0 {
                LoadMoreAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    DailyForecastAdapter daily = DailyForecastAdapter.this;
                    Objects.requireNonNull(daily);
                    // When isImperial() is true, seven more days are appended and the whole list
                    // rebinds, because the footer's position moves as well.
                    if (AppPreferences.instance.isImperial()) {
                        DailyForecastAdapter.this.dayCount += 7;
                        DailyForecastAdapter.this.notifyDataSetChanged();
                    } else {
                        ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.companion;
                        Context context = ContextProvider.getContext(holder);
                        Preconditions.text("");
                        // The holder's context must be a FragmentActivity, otherwise this cast
                        // throws ClassCastException.
                        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        Preconditions.checkNotNullExpressionValue(fragmentManager, Preconditions.text(""));
                        // Opens the dialog with the argument 6 instead of extending the list;
                        // dayCount stays unchanged on this path.
                        ForecastDialogFragment.Launcher.show(launcher, fragmentManager, 6);
                    }
                    return Unit.INSTANCE;
                }
            }

            final FooterViewHolder binding2 = (FooterViewHolder) holder;
            ((AndTextView) binding2.binding.view).setText(AppPreferences.instance.isImperial() ? R.string.tz : R.string.wb);
            AndTextView view2 = (AndTextView) binding2.binding.view;
            Preconditions.checkNotNullExpressionValue(view2, Preconditions.text(""));
            // Each bind attaches a fresh LoadMoreAction through ClickBinder.
            ClickBinder.bind(view2, new LoadMoreAction());
        }
    }

    @Override
    public int getItemCount() {
        // One header row and one footer row wrap the day rows: dayCount 7 gives 9 items.
        return this.dayCount + 2;
    }

    // -1: header row, -2: footer row, 0: day row
    @Override
    public int getItemViewType(int position) {
        // With 9 items, position 0 is the header, position 8 the footer and positions 1–7 are day
        // rows.
        return position == 0 ? -1 : (position == getItemCount() - 1 ? -2 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, Preconditions.text(""));
        RecyclerView.ViewHolder holder;
        // Dispatches on the type codes from getItemViewType; any code other than -2 and -1 gets a
        // day row.
        if (viewType != -2) {
            if (viewType != -1) {
                View view = this.inflater.inflate(R.layout.er, parent, false);
                // id tracks the view being looked up, so a failure reports the resource name of
                // the first missing child.
                int id = R.id.yi;
                View dateView = ViewFinder.findView(view, R.id.yi);
                if (dateView != null) {
                    AndTextView tvDate = (AndTextView) dateView;
                    id = R.id.yj;
                    View riseSetView = ViewFinder.findView(view, R.id.yj);
                    if (riseSetView != null) {
                        AndTextView tvMoonRiseSet = (AndTextView) riseSetView;
                        id = R.id.ym;
                        View setRiseView = ViewFinder.findView(view, R.id.ym);
                        if (setRiseView != null) {
                            AndTextView tvMoonSetRise = (AndTextView) setRiseView;
                            id = R.id.yt;
                            View sunView1 = ViewFinder.findView(view, R.id.yt);
                            if (sunView1 != null) {
                                AndTextView tvSun1 = (AndTextView) sunView1;
                                id = R.id.yu;
                                View sunView2 = ViewFinder.findView(view, R.id.yu);
                                if (sunView2 != null) {
                                    AndTextView tvSun2 = (AndTextView) sunView2;
                                    LinearLayout root = (LinearLayout) view;
                                    // The row is wrapped only when all five children are found;
                                    // they are passed in the order they were looked up.
                                    CheckRowBinding rowBinding = new CheckRowBinding(root, tvDate, tvMoonRiseSet, tvMoonSetRise, tvSun1, tvSun2);
                                    Preconditions.text("");
                                    return new DayViewHolder(rowBinding);
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; the message ends with that view's
                // resource name.
                throw new NullPointerException(Preconditions.text("").concat(view.getResources().getResourceName(id)));
            } else {
                // The header layout is wrapped as it is; onBindViewHolder never fills header rows.
                View view = this.inflater.inflate(R.layout.et, parent, false);
                if (view == null) {
                    throw new NullPointerException(Preconditions.text(""));
                }
                LinearHolder holder2 = new LinearHolder((LinearLayout) view);
                Preconditions.text("");
                holder = new HeaderViewHolder(holder2);
            }
        } else {
            // The footer has one text view, looked up by id, which becomes the tap target for
            // LoadMoreAction.
            View view = this.inflater.inflate(R.layout.es, parent, false);
            int id = R.id.f8;
            View loadMoreView = ViewFinder.findView(view, R.id.f8);
            if (loadMoreView != null) {
                AndTextView tvLoadMore = (AndTextView) loadMoreView;
                SwitchViewLayoutHolder footerBinding = new SwitchViewLayoutHolder((ConstraintLayout) view, tvLoadMore, 2);
                Preconditions.text("");
                holder = new FooterViewHolder(footerBinding);
            } else {
                throw new NullPointerException(Preconditions.text("").concat(view.getResources().getResourceName(id)));
            }
        }
        return holder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(LinearHolder binding) {
            super(binding.root);
            Preconditions.text("");
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final SwitchViewLayoutHolder binding;

        public FooterViewHolder(SwitchViewLayoutHolder binding) {
            super(binding.getLayout());
            Preconditions.text("");
            this.binding = binding;
        }
    }

    /**
     * Keeps the five-view binding so onBindViewHolder can set texts without looking views up
     * again.
     */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final CheckRowBinding binding;

        public DayViewHolder(CheckRowBinding binding) {
            super(binding.getLayout());
            Preconditions.text("");
            this.binding = binding;
        }
    }
}
