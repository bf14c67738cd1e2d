/*
 * Shows moon rise, set and window times for the page's location in four text views, and lets a
 * button open PhotographyActivity for that location. When the view model supplies a lifecycle
 * owner, the constructor registers two observers: location changes store the new LocationObject
 * and redraw, and alert changes only redraw. refreshAstroTimes computes the day's lunar times from
 * midnight in the location's zone and formats each time with one shared pattern, using
 * placeholders for absent values.
 */
package app.weather.ui3;

import androidx.activity.result.CallbackInvoker;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldafen.channel.forecast.live.weather.ui.activity.PhotographyActivity;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.LocalizedDateFormatter;
import app.base.AppPreferences;
import app.ui.binding.TimesBinding;
import app.viewmodel.WeatherViewModel;
import app.weather.live.IndexedDispatchObserverA;
import ads.banner.CaseObserver;
import astro.lunar.LunarCalculator;
import astro.lunar.MoonTimes;
import astro.lunar.MoonWindow;
import astro.lunar.TimeRange;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import clicks.ClickBinder;
import extensions.ContextProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The location field is shared state. LocationUpdateHandler writes it, the photo action and
 * refreshAstroTimes read it, and it stays null until the first location arrives.
 */
public final class LocationTimesPresenter extends BaseForecastHolder<TimesBinding> {
   public static final int DEFAULT_MODE = 0;
   public LocationObject location;

   public LocationTimesPresenter(TimesBinding binding, WeatherViewModel viewModel, int mode) {
      super(binding, viewModel, mode);
      Preconditions.checkNotNullParameter(viewModel, Preconditions.decode(""));
      AndTextView photoButton = ((TimesBinding)this.binding).photoButton;
      Preconditions.checkNotNullExpressionValue(photoButton, Preconditions.decode(""));

      // Opens the photography screen for the current location
      final class OpenPhotographyAction extends LambdaBase implements Function0 {
         public OpenPhotographyAction() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The location is read when the button is tapped, so the tap uses the latest stored
            // location; while it is null the tap does nothing.
            LocationObject location = LocationTimesPresenter.this.location;
            if (location != null) {
               Context context = ContextProvider.contextOf(LocationTimesPresenter.this);
               Intent intent = new Intent(context, PhotographyActivity.class);
               intent.putExtra(Preconditions.decode(""), location);
               context.startActivity(intent);
            }

            return Unit.INSTANCE;
         }
      }

      ClickBinder.bindClick(photoButton, new OpenPhotographyAction());
      WeatherViewModel model = this.viewModel;
      // The view model's locationLiveData serves as the LifecycleOwner. When it is null, neither
      // observer below is registered.
      LifecycleOwner owner = model.locationLiveData;
      if (owner != null) {
         LiveData locationSource = model.pageLocation;
         LocationUpdateHandler locationHandler = new LocationUpdateHandler(this);
         // Each pageLocation value goes to LocationUpdateHandler, which stores it in location
         // before calling refreshAstroTimes.
         locationSource.observe(owner, new CaseObserver(locationHandler, 8));
         LiveData alertLiveData = this.viewModel.getAlertLiveData();
         TimesRefreshHandler refreshHandler = new TimesRefreshHandler(this);
         // TimesRefreshHandler ignores the alert value and reruns refreshAstroTimes with the
         // location already stored.
         alertLiveData.observe(owner, new IndexedDispatchObserverA(refreshHandler, 8));
      }
   }

   /**
    * With no stored location it returns before touching any view, so the earlier text remains.
    * Otherwise each of the four text views gets two formatted times placed into a format string.
    */
   public final void refreshAstroTimes() {
      LocationObject location = this.location;
      if (location == null) {
         return;
      }

      Object copy = Calendar.getInstance().clone();
      Preconditions.checkNotNull(copy, Preconditions.decode(""));
      Calendar calendar = (Calendar)copy;
      TimeZone timeZone = TimeZone.getTimeZone(location.timeZone);
      // The calendar takes the location's zone, or the device default when getTimeZone yields
      // null. Every later time is formatted with this calendar's zone ID.
      calendar.setTimeZone(timeZone == null ? TimeZone.getDefault() : timeZone);
      // start of the day at the location
      calendar.set(11, 0);
      // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing all four
      // gives 00:00:00.000 in the location's zone, even when the device runs in another zone.
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.set(14, 0);
      Context context = ContextProvider.contextOf(this);
      Date time = calendar.getTime();
      TimeZone zone = calendar.getTimeZone();
      // location.name is parsed as the latitude and location.country as the longitude. For
      // example, "51.5" becomes 51.5, while empty or non-numeric text becomes 0.0 instead of
      // failing.
      Double latitude = StringsKt.toDoubleOrNull(location.name);
      double latitudeValue = latitude != null ? latitude.doubleValue() : 0.0;
      Double longitude = StringsKt.toDoubleOrNull(location.country);
      // The result's rise, set and window can each be null, and the steps below treat any missing
      // part as an unknown time.
      MoonTimes times = LunarCalculator.computeMoonInfo(context, time, zone, latitudeValue,
              longitude != null ? longitude.doubleValue() : 0.0);
      // One pattern, picked by whether getSystemThemeMode() returns 0, formats all eight times
      // below.
      String pattern = Preconditions.decode(AppPreferences.instance.getSystemThemeMode() == 0 ? "" : "");

      // A missing range leaves its date null, and a null date is shown as a fixed placeholder
      // string instead of a formatted time.
      TimeRange moonrise = times.rise;
      Date riseStart;
      if (moonrise != null) {
         riseStart = moonrise.start;
      } else {
         riseStart = null;
      }

      TimeRange moonset = times.set;
      Date setStart;
      if (moonset != null) {
         setStart = moonset.start;
      } else {
         setStart = null;
      }

      AndTextView rangeStartsText = ((TimesBinding)this.binding).rangeStartsText;
      // The starts line puts the moonrise start first and the moonset start second.
      String starts = String.format(Locale.getDefault(), Preconditions.decode(""),
              Arrays.copyOf(new Object[]{riseStart != null
              ? LocalizedDateFormatter.formatWithZone(riseStart.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode(""),
              setStart != null
              ? LocalizedDateFormatter.formatWithZone(setStart.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode("")}, 2));
      CallbackInvoker.setText("", starts, rangeStartsText, starts);

      TimeRange setRange = times.set;
      Date setEnd;
      if (setRange != null) {
         setEnd = setRange.end;
      } else {
         setEnd = null;
      }

      TimeRange riseRange = times.rise;
      Date riseEnd;
      if (riseRange != null) {
         riseEnd = riseRange.end;
      } else {
         riseEnd = null;
      }

      AndTextView rangeEndsText = ((TimesBinding)this.binding).rangeEndsText;
      Locale locale = Locale.getDefault();
      String endsFormat = Preconditions.decode("");
      Object[] endsArgs = new Object[2];
      String setEndText;
      if (setEnd != null) {
         setEndText = LocalizedDateFormatter.formatWithZone(setEnd.getTime(), pattern, calendar.getTimeZone().getID());
      } else {
         setEndText = Preconditions.decode("");
      }

      // The ends line reverses that order: the moonset end is the first argument and the moonrise
      // end the second.
      endsArgs[0] = setEndText;
      endsArgs[1] = riseEnd != null
              ? LocalizedDateFormatter.formatWithZone(riseEnd.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode("");
      String ends = String.format(locale, endsFormat, Arrays.copyOf(endsArgs, 2));
      CallbackInvoker.setText("", ends, rangeEndsText, ends);

      MoonWindow window = times.window;
      TimeRange first;
      Date firstStart;
      // window.first is cast to TimeRange; a null window or a null first range leaves both of its
      // dates null.
      if (window != null && (first = (TimeRange)window.first) != null) {
         firstStart = first.start;
      } else {
         firstStart = null;
      }

      TimeRange firstAgain;
      Date firstEnd;
      // window.first is read again for the end, so the start and end come from the same range.
      if (window != null && (firstAgain = (TimeRange)window.first) != null) {
         firstEnd = firstAgain.end;
      } else {
         firstEnd = null;
      }

      AndTextView windowFirstText = ((TimesBinding)this.binding).windowFirstText;
      String firstWindow = String.format(Locale.getDefault(), Preconditions.decode(""),
              Arrays.copyOf(new Object[]{firstStart != null
              ? LocalizedDateFormatter.formatWithZone(firstStart.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode(""),
              firstEnd != null
              ? LocalizedDateFormatter.formatWithZone(firstEnd.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode("")}, 2));
      CallbackInvoker.setText("", firstWindow, windowFirstText, firstWindow);

      MoonWindow secondWindowRange = times.window;
      TimeRange second;
      Date secondStart;
      // The second window line repeats the first-window steps using window.second.
      if (secondWindowRange != null && (second = (TimeRange)secondWindowRange.second) != null) {
         secondStart = second.start;
      } else {
         secondStart = null;
      }

      TimeRange secondAgain;
      Date secondEnd;
      if (secondWindowRange != null && (secondAgain = (TimeRange)secondWindowRange.second) != null) {
         secondEnd = secondAgain.end;
      } else {
         secondEnd = null;
      }

      AndTextView windowSecondText = ((TimesBinding)this.binding).windowSecondText;
      String secondWindow = String.format(Locale.getDefault(), Preconditions.decode(""),
              Arrays.copyOf(new Object[]{secondStart != null
              ? LocalizedDateFormatter.formatWithZone(secondStart.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode(""),
              secondEnd != null
              ? LocalizedDateFormatter.formatWithZone(secondEnd.getTime(), pattern, calendar.getTimeZone().getID())
              : Preconditions.decode("")}, 2));
      CallbackInvoker.setText("", secondWindow, windowSecondText, secondWindow);
   }
}
