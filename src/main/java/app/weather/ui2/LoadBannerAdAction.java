/*
 * A no-argument callback that shows the banner area of a location detail screen and starts a
 * banner ad load into it. It calls bindLayout on the fragment, makes the banner layout visible and
 * hides its placeholder. It then creates the fragment's BannerMediationAdx on first use and reuses
 * it after that. Finally it passes the banner container, navigation bar and fragment to the ad's
 * load call. The fragment's binding must be non-null at every read, or checkNotNull throws.
 */
package app.weather.ui2;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.WeatherDetailBinding3;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.adx.BannerMediationAdx;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import androidx.viewbinding.ViewBinding;

public final class LoadBannerAdAction extends LambdaBase implements Function0 {
    public final LocationDetailFragment fragment;

    @Override
    public final Object invoke() {
        LocationDetailFragment locationDetailFragment = this.fragment;
        int i = LocationDetailFragment.DEFAULT_FLAG;
        // bindLayout runs before the first binding read, and the binding is read fresh after it
        // each time.
        locationDetailFragment.bindLayout();
        ViewBinding viewBinding = locationDetailFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        View view = ((WeatherDetailBinding3) viewBinding).bannerLayout;
        Preconditions.checkNotNullExpressionValue(view, Preconditions.text(""));
        // 0 is View.VISIBLE; the 8 below is View.GONE, so the placeholder takes no space once the
        // banner shows.
        view.setVisibility(0);
        ViewBinding viewBinding2 = locationDetailFragment.binding;
        Preconditions.checkNotNull(viewBinding2);
        View view2 = ((WeatherDetailBinding3) viewBinding2).bannerPlaceholder;
        Preconditions.checkNotNullExpressionValue(view2, Preconditions.text(""));
        view2.setVisibility(8);
        // The ad object is stored on the fragment, so repeated invocations load through the same
        // instance instead of building a new one each time.
        if (locationDetailFragment.bannerAd == null) {
            locationDetailFragment.bannerAd = new BannerMediationAdx();
        }
        BannerMediationAdx bannerMediationAdx = locationDetailFragment.bannerAd;
        if (bannerMediationAdx != null) {
            ViewBinding viewBinding3 = locationDetailFragment.binding;
            Preconditions.checkNotNull(viewBinding3);
            FrameLayout frameLayout = ((WeatherDetailBinding3) viewBinding3).bannerContainer;
            Preconditions.checkNotNullExpressionValue(frameLayout, Preconditions.text(""));
            ViewBinding viewBinding4 = locationDetailFragment.binding;
            Preconditions.checkNotNull(viewBinding4);
            NavigationBarView navigationBarView = ((WeatherDetailBinding3) viewBinding4).navigationBar;
            Preconditions.checkNotNullExpressionValue(navigationBarView, Preconditions.text(""));
            bannerMediationAdx.load(frameLayout, navigationBarView, locationDetailFragment, Preconditions.text(""));
        }
        return Unit.INSTANCE;
    }

    public LoadBannerAdAction(LocationDetailFragment locationDetailFragment) {
        super(0);
        this.fragment = locationDetailFragment;
    }
}
