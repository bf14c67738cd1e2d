/*
 * Runs as a no-argument callback for a HomeFragment. It calls bindLayout, then shows recyclerView
 * and hides loadingView. It then makes sure the fragment holds a BannerMediationAdx, creating one
 * on first use and keeping it in adView, and asks it to load into adContainer, passing
 * navigationBar as well. Every view is reached through fragment.binding, which must be non-null by
 * the time each read happens.
 */
package app.weather.ui2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import kotlin.Unit;
import databinding.WeatherListBinding;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class BannerAdLoadLambda extends LambdaBase implements Function0 {
   public final HomeFragment fragment;

   @Override
   public final Object invoke() {
      HomeFragment fragment = this.fragment;
      int flag = HomeFragment.NAVIGATION_BACK_ID;
      fragment.bindLayout();
      ViewBinding binding = fragment.binding;
      Preconditions.checkNotNull(binding);
      View recyclerView = ((WeatherListBinding) binding).recyclerView;
      Preconditions.checkNotNullExpressionValue(recyclerView, Preconditions.decode(""));
      // 0 is View.VISIBLE and the 8 below is View.GONE, so the list takes the place of the loading
      // indicator.
      recyclerView.setVisibility(0);
      ViewBinding loadingBinding = fragment.binding;
      Preconditions.checkNotNull(loadingBinding);
      View loadingView = ((WeatherListBinding) loadingBinding).loadingView;
      Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
      loadingView.setVisibility(8);
      // The ad object is created lazily and stored on the fragment, so repeated invocations reuse
      // one instance rather than building a new one each time.
      if (fragment.adView == null) {
         fragment.adView = new BannerMediationAdx();
      }
      BannerMediationAdx adx = fragment.adView;
      if (adx != null) {
         ViewBinding containerBinding = fragment.binding;
         Preconditions.checkNotNull(containerBinding);
         FrameLayout adContainer = ((WeatherListBinding) containerBinding).adContainer;
         Preconditions.checkNotNullExpressionValue(adContainer, Preconditions.decode(""));
         ViewBinding navigationBinding = fragment.binding;
         Preconditions.checkNotNull(navigationBinding);
         NavigationBarView navigationBar = ((WeatherListBinding) navigationBinding).navigationBar;
         Preconditions.checkNotNullExpressionValue(navigationBar, Preconditions.decode(""));
         // Loads into adContainer; the navigation bar, the fragment and a decoded string are
         // passed as further arguments.
         adx.load(adContainer, navigationBar, fragment, Preconditions.decode(""));
      }
      return Unit.INSTANCE;
   }

   /**
    * super(0) here and super(1) in the one-argument callbacks match the number of arguments their
    * invoke takes.
    */
   public BannerAdLoadLambda(HomeFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
