/*
 * Shows the details of one daily forecast as a vertical list of two rows, a day row and a night
 * row. The location and the forecast item are read from the fragment arguments by lazy providers
 * that run on first use. A third lazy value combines them into the two DayPart rows. initViews
 * passes those rows to DailyForecastAdapter2, and createBinding builds the binding from the
 * inflated layout, failing when its recycler view is absent.
 */
package app.weather.ui2;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.daily.SunOrMoonModel;
import androidx.arch.cx.weather.data.model.daily.TemperatureModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.List;

import app.weather.ui.DailyForecastAdapter2;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import app.weather.LayoutInflaterUtils;
import lambdas.LambdaBase;
import app.ui.binding.ConstraintRecyclerSheetHolder;
import kotlin.Lazy;
import app.ads.ViewFinder;

public final class DailyDetailFragment extends BaseFragment<ConstraintRecyclerSheetHolder> {

   public static final Companion COMPANION;
   /**
    * Holds the forecast item parcelled into the arguments; Kotlin's lazy computes it once on the
    * first getValue and caches it, so later changes to the arguments are not seen.
    */
   public final Lazy dailyItem;
   /**
    * List of exactly two DayPart rows; the first access also forces both location and dailyItem.
    */
   public final Lazy dayParts;
   /**
    * Location read from the arguments on first access; it has to be non-null because DayPart
    * checks its location parameter.
    */
   public final Lazy location;

   static {
      Preconditions.decode("");
      Preconditions.decode("");
      COMPANION = new Companion();
   }

   /**
    * Only wires up the three lazy values and reads no arguments here, so the bundle may be
    * attached after construction, as long as that happens before a value is first requested.
    */
   public DailyDetailFragment() {
      final class LocationProvider extends LambdaBase implements Function0 {
         public LocationProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // getArguments can return null when no bundle was attached; parcelable then stays null
            // and is what reaches checkNotNull.
            Bundle arguments = DailyDetailFragment.this.getArguments();
            LocationObject parcelable;
            if (arguments != null) {
               parcelable = arguments.getParcelable(Preconditions.decode(""));
            } else {
               parcelable = null;
            }
            Preconditions.checkNotNull(parcelable);
            return parcelable;
         }
      }
      location = (Lazy) LazyKt.lazy(new LocationProvider());

      final class DailyItemProvider extends LambdaBase implements Function0 {
         public DailyItemProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // Same pattern as LocationProvider, but for the forecast item stored under its own
            // key.
            Bundle arguments = DailyDetailFragment.this.getArguments();
            DailyForecastsItemModel parcelable;
            if (arguments != null) {
               parcelable = arguments.getParcelable(Preconditions.decode(""));
            } else {
               parcelable = null;
            }
            Preconditions.checkNotNull(parcelable);
            return parcelable;
         }
      }
      dailyItem = (Lazy) LazyKt.lazy(new DailyItemProvider());

      // Day and night parts of the selected forecast
      final class DayPartsProvider extends LambdaBase implements Function0 {
         public DayPartsProvider() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // The day row comes first and the night row second. Both share the location,
            // temperature and forecast item, and differ only in isDay, sun versus moon, and day
            // versus night half. Each repeated dailyItemOf call returns the same cached item.
            return CollectionsKt.listOf(new DayPart[]{new DayPart(true,
                  (LocationObject) DailyDetailFragment.this.location.getValue(),
                  dailyItemOf(DailyDetailFragment.this).temperature, dailyItemOf(DailyDetailFragment.this).sun,
                  dailyItemOf(DailyDetailFragment.this).day, dailyItemOf(DailyDetailFragment.this)),
                  new DayPart(false, (LocationObject) DailyDetailFragment.this.location.getValue(),
                  dailyItemOf(DailyDetailFragment.this).temperature, dailyItemOf(DailyDetailFragment.this).moon,
                  dailyItemOf(DailyDetailFragment.this).night, dailyItemOf(DailyDetailFragment.this))});
         }
      }
      dayParts = (Lazy) LazyKt.lazy(new DayPartsProvider());
   }

   /**
    * Static accessor used by the providers; the first call runs DailyItemProvider and every later
    * call returns the cached item.
    */
   public static final DailyForecastsItemModel dailyItemOf(DailyDetailFragment fragment) {
      return (DailyForecastsItemModel) fragment.dailyItem.getValue();
   }

   @Override
   public final String getPageName() {
      return Preconditions.decode("");
   }

   @Override
   public final void initViews(View view) {
      Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
      ViewBinding holder = this.binding;
      Preconditions.checkNotNull(holder);
      RecyclerView recyclerView = ((ConstraintRecyclerSheetHolder) holder).recyclerView;
      Context context = getContext();
      // A LinearLayoutManager defaults to vertical orientation, so the day row is shown above the
      // night row.
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      ViewBinding holder1 = this.binding;
      Preconditions.checkNotNull(holder1);
      ((ConstraintRecyclerSheetHolder) holder1).recyclerView.addItemDecoration(new TopBottomSpacingDecoration(this));
      Context context1 = requireContext();
      Preconditions.checkNotNullExpressionValue(context1, Preconditions.decode(""));
      // Reading dayParts here forces the location and forecast item out of the arguments if they
      // were not loaded yet.
      List parts = (List) dayParts.getValue();
      DailyForecastAdapter2 adapter = new DailyForecastAdapter2(context1, parts);
      ViewBinding holder2 = this.binding;
      Preconditions.checkNotNull(holder2);
      ((ConstraintRecyclerSheetHolder) holder2).recyclerView.setAdapter(adapter);
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      // Inflated with attachToRoot false, so the view is returned unattached, and its root is cast
      // to ConstraintLayout below.
      View view = LayoutInflaterUtils.inflate("", inflater, R.layout.d8, group, false);
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.tg);
      // A missing recycler view stops the binding with a NullPointerException whose message ends
      // with the resource name of the id that was looked up.
      if (recyclerView == null) {
         String resourceName = view.getResources().getResourceName(R.id.tg);
         throw new NullPointerException(Preconditions.decode("").concat(resourceName));
      }
      ConstraintRecyclerSheetHolder holder = new ConstraintRecyclerSheetHolder((ConstraintLayout) view, recyclerView);
      Preconditions.decode("");
      return holder;
   }

   public static final class DayPart {
      /**
       * true for the day row built first, false for the night row built second.
       */
      public final boolean isDay;
      public final LocationObject location;
      public final TemperatureModel temperature;
      /**
       * Sun data for the day row, moon data for the night row.
       */
      public final SunOrMoonModel sunOrMoon;
      public final HalfDayModel halfDay;
      public final DailyForecastsItemModel forecast;

      /**
       * Only location goes through checkNotNullParameter; the other values are stored exactly as
       * given.
       */
      public DayPart(boolean isDay, LocationObject location, TemperatureModel temperature, SunOrMoonModel sunOrMoon,
            HalfDayModel halfDay, DailyForecastsItemModel forecast) {
         Preconditions.checkNotNullParameter(location, Preconditions.decode(""));
         this.isDay = isDay;
         this.location = location;
         this.temperature = temperature;
         this.sunOrMoon = sunOrMoon;
         this.halfDay = halfDay;
         this.forecast = forecast;
      }
   }

   public static final class Companion {
   }
}
