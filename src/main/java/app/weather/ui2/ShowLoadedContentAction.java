/*
 * Switches a daily forecast fragment's home layout from its loading state to its loaded state. It
 * attaches the fragment's frame layout first, then shows the header, content, status bar, add
 * button and location list and hides the loading view. The edit control appears only when the
 * location adapter holds at least one location. Finally the fragment's banner ad is created once
 * and loaded into the banner container next to the navigation bar.
 */
package app.weather.ui2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeBinding;
import app.weather.ui.EditableLocationAdapter;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public final class ShowLoadedContentAction extends Lambda implements Function0 {
   public final DailyForecastFragment fragment;

   public ShowLoadedContentAction(DailyForecastFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      DailyForecastFragment host = this.fragment;
      int noFlags = DailyForecastFragment.NO_FLAGS;
      host.attachFrameLayout();
      ViewBinding binding = host.binding;
      // Throws if the fragment's binding is null, so this action must run only while the
      // fragment's view and binding exist; every later step repeats the same check.
      Preconditions.checkNotNull(binding);
      View headerView = ((HomeBinding) binding).headerView;
      Preconditions.checkNotNullExpressionValue(headerView, Preconditions.decode(""));
      // 0 is View.VISIBLE.
      headerView.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      View contentView = ((HomeBinding) binding).contentView;
      Preconditions.checkNotNullExpressionValue(contentView, Preconditions.decode(""));
      contentView.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      ((HomeBinding) binding).statusView.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      ((HomeBinding) binding).statusView.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      FloatingActionButton addButton = ((HomeBinding) binding).addButton;
      Preconditions.checkNotNullExpressionValue(addButton, Preconditions.decode(""));
      addButton.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      RecyclerView.Adapter adapter = ((HomeBinding) binding).locationList.getAdapter();
      // With any other adapter, or none, the edit view is left in whatever state it already had.
      if (adapter instanceof EditableLocationAdapter) {
         List<LocationObject> locations = ((EditableLocationAdapter) adapter).locations;
         int count;
         // A null location list counts as zero locations, so the edit view is not shown.
         if (locations != null) {
            count = locations.size();
         } else {
            count = 0;
         }

         if (count > 0) {
            binding = host.binding;
            Preconditions.checkNotNull(binding);
            View editView = ((HomeBinding) binding).editView;
            Preconditions.checkNotNullExpressionValue(editView, Preconditions.decode(""));
            editView.setVisibility(0);
         }
      }

      binding = host.binding;
      Preconditions.checkNotNull(binding);
      View locationList = ((HomeBinding) binding).locationList;
      Preconditions.checkNotNullExpressionValue(locationList, Preconditions.decode(""));
      locationList.setVisibility(0);
      binding = host.binding;
      Preconditions.checkNotNull(binding);
      View loadingView = ((HomeBinding) binding).loadingView;
      Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
      // 8 is View.GONE, so the loading view also gives up its layout space.
      loadingView.setVisibility(8);
      // The banner is created only when the fragment has none, so repeated calls reuse one
      // instance; load still runs on every call.
      if (host.bannerAd == null) {
         host.bannerAd = new BannerMediationAdx();
      }

      BannerMediationAdx bannerAd = host.bannerAd;
      if (bannerAd != null) {
         binding = host.binding;
         Preconditions.checkNotNull(binding);
         FrameLayout bannerContainer = ((HomeBinding) binding).bannerContainer;
         Preconditions.checkNotNullExpressionValue(bannerContainer, Preconditions.decode(""));
         binding = host.binding;
         Preconditions.checkNotNull(binding);
         NavigationBarView navigationBar = ((HomeBinding) binding).navigationBar;
         Preconditions.checkNotNullExpressionValue(navigationBar, Preconditions.decode(""));
         // The banner gets the container it fills, the navigation bar and the fragment as its
         // host.
         bannerAd.load(bannerContainer, navigationBar, host, Preconditions.decode(""));
      }

      return Unit.INSTANCE;
   }
}
