/*
 * Applies a new list of LocationObject entries to a HomeFragment2's pager and its surrounding
 * views. If the adapter is a LocationPagerAdapter, it takes the list and a page is chosen. A
 * pending cityKey wins and is cleared once matched; otherwise the page whose state equals the
 * stored current location is restored. A list of exactly one entry then forces page 0 and stores
 * that entry's state as the location id. Afterwards the indicator, an EmptyView and a StateEvent
 * of type 3 are handled whatever the adapter is.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.weather.ui.LocationPagerAdapter;
import app.base.AppPreferences;
import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import kotlin.Unit;
import app.ui.binding.ViewPagerBinding;
import app.event.EventBus;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.PermissionUtils;
import app.ui.StateEvent;
import app.weather.view.EmptyView;
import app.scheduler.WidgetUpdater;

public final class LocationListUpdateLambda extends LambdaBase implements Function1 {
   public final HomeFragment2 searchFragment;

   @Override
   public final Object invoke(Object o) {
      List list = (List) o;
      ViewBinding binding = this.searchFragment.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView.Adapter adapter = ((ViewPagerBinding) binding).viewPager.getAdapter();
      // With any other adapter, page selection and preference writes are skipped, but the
      // indicator, empty view and event below still run.
      boolean isPagerAdapter = adapter instanceof LocationPagerAdapter;
      int zero = 0;
      ViewParent parent = null;
      if (isPagerAdapter) {
         LocationPagerAdapter pagerAdapter = (LocationPagerAdapter) adapter;
         pagerAdapter.locations = list;
         pagerAdapter.notifyDataSetChanged();
         // A non-empty cityKey takes priority over the stored current location when choosing the
         // page.
         if (!TextUtils.isEmpty(this.searchFragment.cityKey)) {
            // Jump to the page of the pending city key, then clear it
            if (list != null) {
               HomeFragment2 fragment = this.searchFragment;
               int size = list.size();
               for (int index = 0; index < size; index++) {
                  if (TextUtils.equals(fragment.cityKey, ((LocationObject) list.get(index)).key)) {
                     // Clearing the key means a later update falls back to the stored-location
                     // branch instead of jumping to this city again.
                     fragment.cityKey = "";
                     ViewBinding currentBinding = fragment.binding;
                     Preconditions.checkNotNull(currentBinding);
                     // Preferences are written here only when the match is already the current
                     // item; setCurrentItem below runs either way. Example: keys a, b, c with
                     // cityKey b and current item 0 give index 1, so preferences are untouched and
                     // the pager moves to page 1.
                     if (index == ((ViewPagerBinding) currentBinding).viewPager.getCurrentItem()) {
                        AppPreferences preferences = AppPreferences.instance;
                        preferences.setPageIndex(index);
                        preferences.setCurrentLocation(((LocationObject) list.get(index)).state);
                     }
                     ViewBinding pagerBinding = fragment.binding;
                     Preconditions.checkNotNull(pagerBinding);
                     ((ViewPagerBinding) pagerBinding).viewPager.setCurrentItem(index, false);
                     break;
                  }
               }
            }
         } else if (list != null) {
            // Otherwise restore the page of the stored current location
            BaseFragment fragment = this.searchFragment;
            int size = list.size();
            for (int index = 0; index < size; index++) {
               AppPreferences preferences = AppPreferences.instance;
               // Matches on state, not key; for example, if entry 2's state equals the stored
               // current location, the page index becomes 2 and the pager jumps there.
               if (TextUtils.equals(preferences.getCurrentLocation(), ((LocationObject) list.get(index)).state)) {
                  preferences.setPageIndex(index);
                  ViewBinding pagerBinding = fragment.binding;
                  Preconditions.checkNotNull(pagerBinding);
                  ((ViewPagerBinding) pagerBinding).viewPager.setCurrentItem(index, false);
                  break;
               }
            }
         }
         // A single location overrides any page chosen above. Its state becomes the location id,
         // widgets get a refresh check, and page 0 is selected and stored.
         if ((list != null ? list.size() : 0) == 1) {
            AppPreferences preferences = AppPreferences.instance;
            LocationObject first;
            String state;
            // The first entry's state may itself be null, and it is then stored as the location id
            // unchanged.
            if (list != null && (first = (LocationObject) CollectionsKt.firstOrNull(list)) != null) {
               state = first.state;
            } else {
               state = null;
            }
            preferences.setLocationId(state);
            WidgetUpdater updater = WidgetUpdater.INSTANCE;
            Context context = this.searchFragment.requireContext();
            Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
            WidgetUpdater.refreshIfDue$default(updater, context, false, 4);
            ViewBinding pagerBinding = this.searchFragment.binding;
            Preconditions.checkNotNull(pagerBinding);
            ((ViewPagerBinding) pagerBinding).viewPager.setCurrentItem(0, false);
            preferences.setPageIndex(0);
         }
      }
      ViewBinding indicatorBinding = this.searchFragment.binding;
      Preconditions.checkNotNull(indicatorBinding);
      ((ViewPagerBinding) indicatorBinding).indicatorView.setVisibility((list != null ? list.size() : 0) <= 1 ? 8 : 0);
      Preconditions.decode("");
      if (list != null) {
         list.size();
      }
      Preconditions.decode("");
      Preconditions.decode("");
      emptyState: {
         // With no locations and no permission, show the empty view
         if ((list != null ? list.size() : zero) == 0) {
            Context context = this.searchFragment.requireContext();
            Preconditions.checkNotNullExpressionValue(context, Preconditions.decode(""));
            if (!PermissionUtils.hasRequiredPermissions(context)) {
               HomeFragment2 fragment = this.searchFragment;
               // The EmptyView is created once and cached in dataHolder, so later updates reuse
               // it.
               if (fragment.dataHolder == null) {
                  Context holderContext = fragment.requireContext();
                  Preconditions.checkNotNullExpressionValue(holderContext, Preconditions.decode(""));
                  fragment.dataHolder = new EmptyView(holderContext);
               }
               View view = fragment.dataHolder;
               // A null parent means it is not attached yet; adding a view that already has a
               // parent would throw IllegalStateException.
               if ((view != null ? view.getParent() : parent) == null) {
                  ViewBinding rootBinding = fragment.binding;
                  Preconditions.checkNotNull(rootBinding);
                  ((FrameLayout) ((ViewPagerBinding) rootBinding).root
                          .findViewById(R.id.u0)).addView(fragment.dataHolder);
               }
               // Leaving the labeled block skips the removal code that follows it.
               break emptyState;
            }
         }
         HomeFragment2 fragment = this.searchFragment;
         View view = fragment.dataHolder;
         // The empty view is removed only if it is attached; if dataHolder was never created,
         // nothing happens.
         if ((view != null ? view.getParent() : parent) != null) {
            ViewBinding rootBinding = fragment.binding;
            Preconditions.checkNotNull(rootBinding);
            ((FrameLayout) ((ViewPagerBinding) rootBinding).root.findViewById(R.id.u0))
                    .removeView(fragment.dataHolder);
         }
      }
      // Posted on every invocation, whatever the adapter type or list size.
      EventBus.INSTANCE.post(new StateEvent(3));
      return Unit.INSTANCE;
   }

   public LocationListUpdateLambda(HomeFragment2 searchFragment) {
      super(1);
      this.searchFragment = searchFragment;
   }
}
